/*
 * Draws a row of thin white bars sitting on a common bottom line and, once started, moves each bar
 * between its own low and high height. Heights are kept in pixels in three parallel arrays. The
 * animators write into nowHeightArray and request a redraw, and onDraw paints from it. start
 * cancels the previous set first, while end only cancels, leaving the bars frozen at their last
 * heights.
 */
package com.dortelio.melover.douyin.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dortelio.melover.utils.DimenUtil;

public class VoiceAnimateView2 extends View {
    private Paint paint;
    private int itemWidth, itemInterval, itemBottom;
    /**
     * Heights in dp, converted to pixels in place by init; both arrays need the same fifteen
     * entries as nowHeightArray.
     */
    private int[] maxHeightArray = { 11, 15, 18, 18, 12, 6, 6, 12, 18, 18, 12, 11, 9 ,4, 1};
    private int[] minHeightArray = { 4, 3, 6, 2, 5, 3, 5, 4, 8, 7, 3, 6, 3, 7, 5 };
    private int[] nowHeightArray = new int[maxHeightArray.length];
    private boolean animating = false;
    private AnimatorSet animatorSet;

    public VoiceAnimateView2(Context context) {
        super(context);
        init(context);
    }

    public VoiceAnimateView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceAnimateView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        itemWidth = DimenUtil.dp2px(context, 2);
        itemInterval = DimenUtil.dp2px(context, 4);
        itemBottom = DimenUtil.dp2px(context, 26);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        for (int i = 0; i < minHeightArray.length; i++) {
            minHeightArray[i] = DimenUtil.dp2px(context, minHeightArray[i]);
        }

        for (int i = 0; i < maxHeightArray.length; i++) {
            maxHeightArray[i] = DimenUtil.dp2px(context, maxHeightArray[i]);
        }

        // Before any animation, the bars show their maximum heights.
        System.arraycopy(maxHeightArray, 0, nowHeightArray, 0, nowHeightArray.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < nowHeightArray.length; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bar i starts at i * (itemWidth + itemInterval), so bar 3 with 2 dp bars and 4 dp
                // gaps spans 18 to 20 dp. This float overload needs API 21, so older versions draw
                // square bars.
                canvas.drawRoundRect(i * itemWidth + i * itemInterval,
                        itemBottom - nowHeightArray[i],
                        (i + 1) * itemWidth + i * itemInterval,
                        itemBottom,
                        200, 200, paint);
            } else {
                canvas.drawRect(i * itemWidth + i * itemInterval,
                        itemBottom - nowHeightArray[i],
                        (i + 1) * itemWidth + i * itemInterval,
                        itemBottom, paint);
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
        // Cancels any earlier set first, so repeated calls never stack animators.
        end();
        setAnimating(true);
        animatorSet = new AnimatorSet();

        for (int i = 0; i < nowHeightArray.length; i++) {
            // Even bars fall from max to min while odd bars rise, so neighbours move in opposite
            // directions.
            ValueAnimator valueAnimator = ObjectAnimator.ofInt(i % 2 == 0 ? maxHeightArray[i] : minHeightArray[i],
                    i % 2 == 0 ? minHeightArray[i] : maxHeightArray[i]);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);

            // Durations cycle through 500, 600 and 400 ms by index, keeping the bars out of step.
            switch (i % 3) {
                case 0:
                    valueAnimator.setDuration(500);
                    break;
                case 1:
                    valueAnimator.setDuration(600);
                    break;
                case 2:
                    valueAnimator.setDuration(400);
                    break;
            }
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            int finalI = i;
            valueAnimator.addUpdateListener(animation -> {
                // Each bar writes only its own slot, and every update schedules a redraw.
                nowHeightArray[finalI] = (int) valueAnimator.getAnimatedValue();
                postInvalidate();
            });
            // Each animator is played on its own, with no with or before, so all bars start
            // together when the set starts.
            animatorSet.play(valueAnimator);
        }
        animatorSet.start();
    }

    public void end() {
        setAnimating(false);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
