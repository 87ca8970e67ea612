/*
 * Shows a user banner and an animated loading line while matching runs. initView gives the banner
 * its pages, a holder factory and a transformer. lazyFetchData starts the banner and the text
 * loop, and onDestroyView pauses the banner. The isRun flag makes showLoading return while an
 * update is still pending.
 */
package com.dortelio.melover.soul.man;

import android.widget.TextView;

import butterknife.BindView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.soul.view.banner.SoulManBannerTransformer;
import com.dortelio.melover.soul.view.banner.SoulUserBannerHolder;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;
import com.dortelio.melover.utils.LifeCycleUtil;

import java.util.ArrayList;
import java.util.List;

public class SoulManInMatchingFragment extends MichatBaseFragment {

    public static final String TAG = SoulManInMatchingFragment.class.getSimpleName();

    @BindView(R.id.soul_user_banner)
    SoulUserBannerView<String> soulUserBannerView;

    @BindView(R.id.loading_tv)
    TextView loadTv;

    private volatile boolean isRun = false;

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_in_matching;
    }

    @Override
    protected void initView() {
        List<String> bannerNames = new ArrayList<>();
        bannerNames.add("");
        bannerNames.add("");
        bannerNames.add("");
        // SoulUserBannerHolder::new is the factory for each page's holder, and the transformer
        // works on the banner's own ViewPager.
        soulUserBannerView.setPages(bannerNames, SoulUserBannerHolder::new, new SoulManBannerTransformer(soulUserBannerView.getmViewPager()));
    }

    @Override
    protected void lazyFetchData() {
        if (soulUserBannerView != null) {
            soulUserBannerView.start();
            showLoading();

        }
    }

    // Cycles the trailing dots of the loading text every 800 ms while attached
    private void showLoading() {
        if (isRun || !LifeCycleUtil.isAttach(this)) {
            return;
        }

        isRun = true;

        ThreadManager.postDelayed(() -> {
            if (!LifeCycleUtil.isAttach(SoulManInMatchingFragment.this)) {
                isRun = false;
                return;
            }

            String loadStr = loadTv.getText().toString();
            // The checks run longest first because ". . ." also contains ". ." and ".". The text
            // steps from no dots to one, two and three, then back to none.
            if (loadStr.contains(". . .")) {
                loadTv.setText("正 在 灵 魂 匹 配 中 ");
            } else if (loadStr.contains(". .")) {
                loadTv.setText("正 在 灵 魂 匹 配 中 " + ". . .");
            } else if (loadStr.contains(".")) {
                loadTv.setText("正 在 灵 魂 匹 配 中 " + ". .");
            } else {
                loadTv.setText("正 在 灵 魂 匹 配 中 " + ".");
            }

            // Cleared before the recursive call so that the call is not rejected by its own guard.
            // A detached fragment also clears the flag, which ends the loop.
            isRun = false;
            showLoading();

        }, 800);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (soulUserBannerView != null) {
            soulUserBannerView.pause();
        }
    }
}
