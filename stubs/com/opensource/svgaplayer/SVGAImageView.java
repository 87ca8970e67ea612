// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGA player): an ImageView that plays the
// SVGADrawable it shows, frame by frame at the movie's frame rate, looping until it leaves the
// window.
package com.opensource.svgaplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        final SVGADrawable drawable = (SVGADrawable) getDrawable();
        SVGAVideoEntity videoItem = drawable.getVideoItem();
        if (videoItem.frames <= 0 || videoItem.fps <= 0) return;
        stopAnimation();
        animator = ValueAnimator.ofInt(0, videoItem.frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(videoItem.frames * 1000L / videoItem.fps);
        // Always repeats forever; the library's view instead plays the number of times set by its
        // loops attribute or property, with zero meaning forever.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> drawable.setCurrentFrame((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
