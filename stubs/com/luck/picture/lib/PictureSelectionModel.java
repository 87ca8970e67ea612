// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector): the settings of one
// gallery opening. The system's picker shows its own gallery, so the settings of the library's
// own one (theme, image engine, columns, preview, camera cell, thumbnail size) have nothing to set.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {

    private static final int SELECTION_MODE_MULTIPLE = 2;

    private final PictureSelector selector;
    final int mimeType;
    Context context;
    int maxSelectNum = 9;
    boolean compress;
    private int selectionMode = SELECTION_MODE_MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system's picker hands back at least one file or none. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** 1 picks one file, 2 several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** This stand-in crops nothing. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Opens the system's picker; its answer comes to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SELECTION_MODE_MULTIPLE && maxSelectNum > 1);
        PictureSelector.lastSelection = this;
        if (selector.fragment != null) {
            context = selector.fragment.requireContext().getApplicationContext();
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            context = selector.activity.getApplicationContext();
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
