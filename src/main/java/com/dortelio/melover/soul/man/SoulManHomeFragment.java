/*
 * Plays a timed intro. 800 ms after initView, the first text fades in while sliding up. 600 ms
 * later the second and third texts follow together. When the third finishes, a PageEvent for
 * SoulManWatchGirlFragment is handed to ThreadManager.postEventDelayed with a 1000 ms delay.
 */
package com.dortelio.melover.soul.man;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.soul.PageEvent;

public class SoulManHomeFragment extends MichatBaseFragment {
    public static final String TAG = SoulManHomeFragment.class.getSimpleName();

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_home;
    }

    @Override
    protected void initView() {
        ThreadManager.postDelayed(() -> {
            showAnimation(tv1, null);
            ThreadManager.postDelayed(() -> {
                showAnimation(tv2, null);
                // Only tv3 carries a listener, because tv2 starts at the same moment with the same
                // 800 ms length.
                showAnimation(tv3, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ThreadManager.postEventDelayed(new PageEvent("SoulManWatchGirlFragment"), 1000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }, 600);
        }, 800);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    private void showAnimation(View view, Animation.AnimationListener listener) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The view starts two view heights below its final place: a view 40 px tall begins 80 px
        // down and rises to 0 while fading in. If the view has not been laid out, its height is 0
        // and it only fades.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 2 * view.getHeight(), 0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // The duration is set on the whole set, and with true passed to the constructor both parts
        // share the set's interpolator.
        animationSet.setDuration(800);
        if (listener != null) {
            animationSet.setAnimationListener(listener);
        }
        view.startAnimation(animationSet);

    }
}
