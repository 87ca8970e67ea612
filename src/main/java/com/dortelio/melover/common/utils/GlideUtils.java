package com.dortelio.melover.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Short forms of the app's Glide calls.
 */
public class GlideUtils {

    /**
     * Frees the pictures Glide keeps in memory; lists call it after long scrolls and screens when
     * they leave view. Main thread only.
     */
    public static void GuideClearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void loadImageView(Context context, String url, ImageView imageView) {
        GlideInstance.with(context).load(url).into(imageView);
    }
}
