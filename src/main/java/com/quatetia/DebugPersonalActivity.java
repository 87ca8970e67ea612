/*
 * A debug host activity that inflates its layout through the base class, shows no title bar, and
 * places one DebugPersonalFragment into the frameLayout container.
 */
package com.quatetia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zallero.findmee.R;
import com.dortelio.melover.common.base.MichatBaseActivity;

public class DebugPersonalActivity extends MichatBaseActivity {

    @Override
    protected void initView() {
        super.initView();
        FragmentManager fm = getSupportFragmentManager();
        // If a fragment already occupies the container, as when the manager restores it after
        // recreation, adding another would stack a duplicate on top of it.
        if (fm.findFragmentById(R.id.frameLayout) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = new DebugPersonalFragment();
        transaction.add(R.id.frameLayout, fragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug_personla;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
}
