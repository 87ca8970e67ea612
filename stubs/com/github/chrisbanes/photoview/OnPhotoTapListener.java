// Stand-in for com.github.chrisbanes.photoview.OnPhotoTapListener (PhotoView): hears a tap on the
// photo, at x and y as fractions (0 to 1) of the photo's shown width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
