/*
 * Supplies fragment_one_key_login as the layout to MichatBaseFragment and leaves the lazy fetch,
 * data and view hooks empty, so the screen shows only that layout.
 */
package com.dortelio.melover.new_login.ui.fragment;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;

public class OneKeyLoginFragment extends MichatBaseFragment {
    public static final String TAG = "OneKeyLoginFragment";

    @Override
    protected int getContentView() {
        return R.layout.fragment_one_key_login;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

}
