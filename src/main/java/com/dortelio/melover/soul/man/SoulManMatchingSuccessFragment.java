package com.dortelio.melover.soul.man;

import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;

/**
 * The soul matching has found the man's girl: the page that tells him so and closes the soul
 * screens.
 */
public class SoulManMatchingSuccessFragment extends MichatBaseFragment {

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_man_matching_success;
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
        getActivity().finish();
    }
}
