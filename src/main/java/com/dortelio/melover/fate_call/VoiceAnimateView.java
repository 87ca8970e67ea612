/*
 * Draws a row of 15 white vertical bars that stand on a shared baseline and whose heights move
 * between a per-bar maximum and minimum. init converts the dp height tables to pixels in place and
 * starts each bar at its maximum. start builds one endlessly reversing animator per bar; each
 * animator writes the bar's current height into nowHeightArray and asks for a redraw, and onDraw
 * paints from that array. end cancels the running set.
 */
package com.dortelio.melover.fate_call;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dortelio.melover.utils.DimenUtil;

public class VoiceAnimateView extends View {

    /**
     * Both tables are in dp until init converts them, and they must be the same length, because
     * start indexes minHeightArray with maxHeightArray's indices. Being instance fields, each view
     * converts its own arrays.
     */
    private int[] maxHeightArray = {10, 13, 15, 15, 10, 5, 5, 10, 15, 15, 10, 10, 8, 4, 3};
    private int[] minHeightArray = {5, 6, 7, 4, 14, 8, 9, 7, 8, 7, 3, 14, 3, 10, 8};
    private int[] nowHeightArray;
    private Paint paint;

    /**
     * Set by start and end and read only through isAnimating; drawing does not look at it.
     */
    private boolean animating = false;

    private int itemWidth;
    private int itemInterval;
    /**
     * Pixel y of the bars' shared bottom edge, from which each height is drawn upward.
     */
    private int itemBottom;

    private AnimatorSet animatorSet;

    public VoiceAnimateView(Context context) {
        super(context);
        init(context);
    }

    public VoiceAnimateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceAnimateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        itemWidth = DimenUtil.dp2px(context, 2);
        itemInterval = DimenUtil.dp2px(context, 3);
        itemBottom = DimenUtil.dp2px(context, 23);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);
        for (int i = 0; i < minHeightArray.length; i++) {
            minHeightArray[i] = DimenUtil.dp2px(context, minHeightArray[i]);
        }
        for (int i = 0; i < maxHeightArray.length; i++) {
            maxHeightArray[i] = DimenUtil.dp2px(context, maxHeightArray[i]);
        }

        nowHeightArray = new int[maxHeightArray.length];
        // Before start runs, or if it never runs, the bars are drawn at full height.
        System.arraycopy(maxHeightArray, 0, nowHeightArray, 0, nowHeightArray.length);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < nowHeightArray.length; i++) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Bar i spans x from i*(itemInterval+itemWidth) for itemWidth pixels: with
                // itemWidth 4 and itemInterval 6, bar 2 spans 20 to 24.
                canvas.drawRoundRect(
                        i * itemInterval + i * itemWidth,
                        itemBottom - nowHeightArray[i],
                        i * itemInterval + (i + 1) * itemWidth,
                        itemBottom,
                        200,
                        200,
                        paint);
            } else {
                // The float drawRoundRect overload needs API 21, so older devices get square-ended
                // bars in the same place.
                canvas.drawRect(
                        i * itemInterval + i * itemWidth,
                        itemBottom - nowHeightArray[i],
                        i * itemInterval + (i + 1) * itemWidth,
                        itemBottom,
                        paint);
            }
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void start() {
        // Cancelling first means a repeated start leaves only one animator set running.
        end();
        setAnimating(true);
        animatorSet = new AnimatorSet();
        for (int i = 0; i < nowHeightArray.length; i++) {
            ValueAnimator animator = ValueAnimator.ofInt(maxHeightArray[i], minHeightArray[i]);
            animator.setInterpolator(new LinearInterpolator());
            // each bar bounces endlessly between its max and min height
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);

            // Durations cycle 500, 600 and 400 ms by index, so neighbouring bars move out of step.
            switch (i % 3) {
                case 0:
                    animator.setDuration(500);
                    break;
                case 1:
                    animator.setDuration(600);
                    break;
                case 2:
                    animator.setDuration(400);
                    break;
            }

            final int index = i;
            animator.addUpdateListener((animation) -> {
                // Each update writes only this bar's height; postInvalidate then schedules onDraw
                // to repaint all bars.
                nowHeightArray[index] = (int) animation.getAnimatedValue();
                postInvalidate();
            });
            animatorSet.play(animator);
        }
        animatorSet.start();
    }

    /**
     * Cancelling leaves each bar at whatever height it had reached, not at its maximum.
     */
    public void end() {
        setAnimating(false);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

}
