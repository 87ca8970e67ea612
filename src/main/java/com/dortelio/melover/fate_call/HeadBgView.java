/*
 * Draws four stacked, centred 90x93 dp copies of one background shape and runs the
 * head_bg_view_animation resource on them one after another, starting 100 ms after construction.
 * start(0) begins a run; each step animates one child and then schedules the next child 500 ms
 * later, sleeping on a pool thread and posting back to the UI thread. end clears the flag and
 * every child's animation, and start(0) increases the generation, so steps left pending from an
 * earlier run stop at their next check.
 */
package com.dortelio.melover.fate_call;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.utils.DimenUtil;

public class HeadBgView extends RelativeLayout {

    private boolean animating = false;
    /**
     * A pending step goes on only if this still matches the value it captured, so a restart never
     * leaves two chains running side by side.
     */
    private int generation = 0;

    public HeadBgView(Context context) {
        super(context);
        init(context);
    }

    public HeadBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public HeadBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        for (int i = 0; i < 4; i++) {
            View view = new View(context);
            view.setBackgroundResource(R.drawable.view_head_bg_shape);
            LayoutParams layoutParams = new LayoutParams(
                    DimenUtil.dp2px(context, 90), DimenUtil.dp2px(context, 93));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(view, layoutParams);
        }
        postDelayed(() -> start(0), 100);


    }

    public void start(int i) {
        if (i == 0) {
            end();
            animating = true;
            generation++;
        }
        final int gen = generation;
        int childCount = getChildCount();
        // Past the last child the chain just stops, and no further step is scheduled.
        if (i < childCount && childCount > 0) {
            View childAt = getChildAt(i);
            childAt.startAnimation(getViewAnimation());
            ThreadManager.getShortPool().execute(() -> {
                try {
                    // The delay runs on a pool thread so that the UI thread is not blocked between
                    // steps.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                post(() -> {
                    // Checked on the UI thread, so an end or restart that happens during the sleep
                    // stops this chain.
                    if (animating && gen == generation) {
                        start(i + 1);
                    }
                });
            });
        }
    }

    public void end() {
        animating = false;
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                try {
                    childAt.clearAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    private Animation getViewAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.head_bg_view_animation);
    }


}
