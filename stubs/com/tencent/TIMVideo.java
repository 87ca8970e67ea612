// Stand-in for Tencent IM's TIMVideo (com.tencent, IM SDK): what a video element says of its
// video, here its length in seconds (the SDK's own spelling, getDuaration).
package com.tencent;

public class TIMVideo {
    private long duaration;

    public long getDuaration() {
        return duaration;
    }

    public void setDuaration(long duaration) {
        this.duaration = duaration;
    }
}
