/*
 * Activity whose layout hosts a single one-key login fragment, added under its tag only when the
 * fragment manager does not already hold one.
 */
package com.dortelio.melover.new_login.ui.activity;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.new_login.ui.fragment.OneKeyLoginFragment;

/**
 * The login screen: shows the one-key login page.
 */
public class LoginActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // After the activity is recreated, the manager restores the earlier fragment under its
        // tag; adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag(OneKeyLoginFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_fragment_container, new OneKeyLoginFragment(), OneKeyLoginFragment.TAG)
                    .commit();
        }
    }
}
