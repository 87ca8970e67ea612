// Stand-in for Tencent IM's TIMVideoElem (com.tencent, IM SDK): a video element, by the paths of the video file
// and of its snapshot, with what it says of the video.
package com.tencent;

public class TIMVideoElem extends TIMElem {
    private String videoPath = "";
    private String snapshotPath = "";
    private TIMVideo videoInfo = new TIMVideo();

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setVideo(TIMVideo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public TIMVideo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Video;
    }
}
