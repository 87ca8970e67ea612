/*
 * Shows the no-match page of the girl-side flow as a SoulUserBannerView carousel. initView fills
 * it with three pages using SoulUserBannerHolder and SoulGirlBannerTransformer, lazyFetchData
 * starts it, and onDestroyView pauses it.
 */
package com.dortelio.melover.soul.girl;

import butterknife.BindView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.soul.view.banner.SoulGirlBannerTransformer;
import com.dortelio.melover.soul.view.banner.SoulUserBannerHolder;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:   心灵标签没有匹配结果fragment
 */
public class SoulGirlLabelNoResultFragment extends MichatBaseFragment {

    /**
     * Equals the key SoulGirlActivity uses for this page and the action extra that
     * SoulIntentManager sets.
     */
    public static final String TAG = "SoulGirlLabelNoResultFragment";

    @BindView(R.id.soul_user_banner)
    SoulUserBannerView<String> soulUserBanner;

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_girl_label_no_result;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Three entries give the banner three pages.
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        // The transformer is built from the banner's own ViewPager, so the banner must be bound
        // before this runs.
        soulUserBanner.setPages(data, SoulUserBannerHolder::new, new SoulGirlBannerTransformer(soulUserBanner.getmViewPager()));

    }

    @Override
    protected void lazyFetchData() {
        // If the view is not bound, nothing starts.
        if (soulUserBanner != null) {
            soulUserBanner.start();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paused when the view is destroyed, so the carousel does not keep running without it.
        if (soulUserBanner != null) {
            soulUserBanner.pause();
        }
    }
}
