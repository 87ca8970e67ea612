// Stand-in for Tencent IM's TIMSoundElem (com.tencent, IM SDK): a voice element, by its file's path and its
// length in seconds.
package com.tencent;

public class TIMSoundElem extends TIMElem {
    private String path = "";
    private long duration;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }
}
