package com.dortelio.melover.soul.man;

import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.soul.PageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The girl has turned the man down: the page that takes him back to the girls.
 */
public class SoulManRejectFragment extends MichatBaseFragment {

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_reject;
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
        EventBus.getDefault().post(new PageEvent(SoulManWatchGirlFragment.TAG));
    }
}
