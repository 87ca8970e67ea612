/*
 * A page in the man's soul matching flow with a single action. Tapping next_tv posts a PageEvent
 * carrying SoulManInMatchingFragment's TAG on the default EventBus, which leaves the page change
 * to whoever subscribes. The layout comes from getContentView, and the other hooks do nothing.
 */
package com.dortelio.melover.soul.man;

import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.soul.PageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The man's choice made: the page that starts the soul matching.
 */
public class SoulManSelectFragment extends MichatBaseFragment {

    public static final String TAG = SoulManSelectFragment.class.getSimpleName();

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_select;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {
    }

    @OnClick(R.id.next_tv)
    public void next() {
        // The event names the next page by its TAG, which is that class's simple name.
        EventBus.getDefault().post(new PageEvent(SoulManInMatchingFragment.TAG));
    }
}
