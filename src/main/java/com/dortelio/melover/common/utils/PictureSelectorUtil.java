package com.dortelio.melover.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the gallery (with the camera) for one picture, compressed; the result comes to the
 * activity's onActivityResult with the given request code.
 */
public class PictureSelectorUtil {

    /**
     * The photo sent in answer to a photo request in a chat.
     */
    public static void selectPictureForDemandPho(Activity activity, int code) {
        selectOnePicture(activity, code, false);
    }

    /**
     * The picture of a gift the user makes, cropped.
     */
    public static void TakePictureForTailorGift(Activity activity, int code) {
        selectOnePicture(activity, code, true);
    }

    private static void selectOnePicture(Activity activity, int code, boolean crop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .isCamera(true)
                .enableCrop(crop)
                .compress(true)
                .forResult(code);
    }
}
