package com.quatetia;

import android.app.Activity;

import com.zallero.findmee.R;
import com.dortelio.melover.common.utils.ImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorUtil {

    /**
     * Opens the gallery for 1 to 9 images with compression and no crop. The result goes to the
     * activity's onActivityResult with the given code, or with 188 when code is zero or below.
     */
    public static void selectPictureForPhoalbum(Activity activity, int code) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(new ImageEngine())
                .maxSelectNum(9)// maxSelectNum 请置为>= minSelectNum
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2).previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .forResult(code > 0 ? code : 188);
    }
}
