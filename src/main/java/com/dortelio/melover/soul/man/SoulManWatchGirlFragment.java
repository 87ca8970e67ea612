/*
 * Shows a banner of three cards and moves on to the choice page when next_tv is tapped, through a
 * PageEvent carrying SoulManSelectFragment's TAG. lazyFetchData starts the banner, which then
 * advances one card every three seconds and wraps from the last card back to the first.
 * onDestroyView pauses it.
 */
package com.dortelio.melover.soul.man;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.soul.PageEvent;
import com.dortelio.melover.soul.view.banner.SoulManBannerTransformer;
import com.dortelio.melover.soul.view.banner.SoulUserBannerHolder;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * After the intro: the girls' hidden cards pass by in a banner until the man chooses, which opens
 * the choice page.
 */
public class SoulManWatchGirlFragment extends MichatBaseFragment {

    public static final String TAG = SoulManWatchGirlFragment.class.getSimpleName();

    @BindView(R.id.soul_user_banner)
    SoulUserBannerView<String> soulUserBannerView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_watch_girl;
    }

    @Override
    protected void initView() {
        // Three hidden cards, as the matching page shows them.
        List<String> cards = new ArrayList<>();
        cards.add("");
        cards.add("");
        cards.add("");
        // The transformer reads this banner's own pager for its left padding, so the centred card
        // is treated as position 0.
        soulUserBannerView.setPages(cards, SoulUserBannerHolder::new, new SoulManBannerTransformer(soulUserBannerView.getmViewPager()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {
        // The field is null once the binding has been undone, because unbind clears it.
        if (soulUserBannerView != null) {
            soulUserBannerView.start();
        }
    }

    @OnClick(R.id.next_tv)
    public void next() {
        EventBus.getDefault().post(new PageEvent(SoulManSelectFragment.TAG));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pausing removes the pending advance, which would otherwise keep posting itself again
        // every three seconds.
        if (soulUserBannerView != null) {
            soulUserBannerView.pause();
        }
    }
}
