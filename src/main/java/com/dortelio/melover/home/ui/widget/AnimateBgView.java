/*
 * A repeating ValueAnimator drives a fraction from 0 to 1, and each update stores it and
 * invalidates the view. onDraw turns that fraction into three filled circles, each with its own
 * offset, whose radius grows and whose alpha fades as its offset fraction rises. The animator
 * field also serves as the running flag: onDraw draws nothing while it is null, so end must null
 * it.
 */
package com.dortelio.melover.home.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Waves spreading out from the centre behind the record button while it records or plays: start
 * runs them (after startDelay ms), end stops them and clears the view.
 */
public class AnimateBgView extends View {

    private static final int WAVE_COUNT = 3;
    /**
     * One cycle lasts this many milliseconds, so each wave grows from radius 0 to full size in 1.5
     * s.
     */
    private static final long DURATION = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction = 0f;

    public AnimateBgView(Context context) {
        super(context);
        paint.setColor(0xFFF7B500);
    }

    public AnimateBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF7B500);
    }

    public void start(int startDelay) {
        // Cancels any animator already running, so that calling start twice never leaves two
        // animators writing fraction.
        end();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setStartDelay(startDelay);
        // The animator never finishes by itself; only end (or the next start) stops it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void end() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resetting fraction and invalidating makes onDraw run once more with animator null, which
        // wipes the circles off the view.
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        // Half the shorter side, so the largest circle fits inside the view; for example, a
        // 200x120 view gives 60.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Each wave is a third of a cycle behind the one before it.
            float waveFraction = (fraction + i * 1f / WAVE_COUNT) % 1f;
            // Alpha is at most half opacity and falls to nothing at the edge; waveFraction 0 gives
            // 127, 0.5 gives 63, and just under 1 gives 0.
            paint.setAlpha((int) (255 * (1 - waveFraction) * 0.5f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * waveFraction, paint);
        }
    }
}
