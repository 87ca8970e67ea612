// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector): one picked file, with the
// compressed copy when the selection asked for one. This stand-in picks images and crops none, so
// there is no cut file, cover or duration.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public String getCoverPath() {
        return null;
    }

    public long getDuration() {
        return 0;
    }
}
