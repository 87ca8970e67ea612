package com.dortelio.melover.common.imageloader;

import android.widget.ImageView;

/**
 * How the message list shows its pictures: the screen that owns the list supplies the loads.
 */
public interface ImageLoader {

    /**
     * @param string a url, or "R.drawable.<name>" for a picture in the app.
     */
    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string);
}
