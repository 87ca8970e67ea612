// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector): the kinds of media
// the gallery opens for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
