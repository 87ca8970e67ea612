/*
 * Draws a light strip that sweeps across this layout in a loop. init inflates view_auth_light,
 * finds light_view and schedules start 100 ms later. start builds an endless linear float animator
 * whose updates set light_view's translationX, and each repeat pauses it for one second. end
 * cancels the animator and clears the animating flag, and the cleared flag also stops any pending
 * resume. Detaching ends the sweep and records whether it was running, so the next attach can
 * restart it.
 */
package com.dortelio.melover.fate_call;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.utils.DimenUtil;

/**
 * 扫光动画
 */
public class AuthLightView extends RelativeLayout {
    private ValueAnimator valueAnimator;
    private View lightView;
    private boolean animating = false;
    /**
     * Set on detach to whether a sweep was running, and used up on the next attach.
     */
    private boolean resumeOnAttach = false;

    public AuthLightView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AuthLightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthLightView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToRoot false and then added by hand, so its root becomes a child of
        // this layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_auth_light, this, false);
        addView(inflate);
        lightView = inflate.findViewById(R.id.light_view);
        //延迟执行， 否则取不到动画界限
        postDelayed(this::start, 100);
    }


    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        resumeOnAttach = animating;
        end();
        super.onDetachedFromWindow();
    }

    public void end() {
        animating = false;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    public void start() {
        // Cancels any earlier animator first, so repeated calls never leave two animators moving
        // light_view.
        end();
        animating = true;
        // The range runs from 20 dp left of the view to 20 dp past its measured width. For
        // example, if 20 dp is 40 px and the width is 300 px, translationX goes from -40 to 340 in
        // 1000 ms.
        valueAnimator = ObjectAnimator.ofFloat(-DimenUtil.dp2px(getContext(), 20.0F),
                getMeasuredWidth() + DimenUtil.dp2px(getContext(), 20.0F));
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);

        valueAnimator.addUpdateListener(animation -> lightView.setTranslationX((Float) animation.getAnimatedValue()));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // pause one second between sweeps
                animation.pause();
                // The resume is skipped if end ran during the pause, because end clears animating.
                postDelayed(()->{
                    if (isAnimating()) {
                        animation.resume();
                    }
                }, 1000);

            }
        });

        valueAnimator.start();
    }
}
