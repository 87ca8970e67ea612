/*
 * Hosts a single OtherUserInfoFragment4 in R.id.frame_layout, wires the back button to finish, and
 * forwards activity results to that fragment. The fragment is built from the intent's userid extra
 * and the data that DataHolder returns for this intent.
 */
package com.dortelio.melover.douyin;

import android.content.Intent;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.utils.DataHolder;

public class OtherUserInfoActivity extends MichatBaseActivity {

    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        // If the container already holds the fragment, for instance after the system restored it,
        // that fragment is reused so that no second copy is added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof OtherUserInfoFragment4) {
            infoFragment = (OtherUserInfoFragment4) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        } else {
            infoFragment = OtherUserInfoFragment4.getInstance(intent.getStringExtra("userid"), DataHolder.getInstance().getIntentData(intent));
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, infoFragment).commit();
        }

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // infoFragment is assigned only in initView, so this check covers a result that arrives
        // while it is still unset.
        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
}
