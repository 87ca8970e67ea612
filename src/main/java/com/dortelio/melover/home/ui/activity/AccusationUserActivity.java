/*
 * Reads the reported user's id from the launching intent and sets up the back button, the reason
 * group and the commit button. Commit sends the checked reason's label, prefixed by the report
 * title, through UserService under that id. A successful reply is toasted and closes the screen,
 * while a failure only shows the server message.
 */
package com.dortelio.melover.home.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ToastUtil;

/**
 * Reports the user of the "userid" extra: one reason is chosen and sent to the service team
 * through the feedback request (UserService.UserReturn, the reported user's id as its link and the
 * reason as its text); the screen closes when the server takes it.
 */
public class AccusationUserActivity extends MichatBaseActivity {

    public static final String EXTRA_USERID = "userid";

    private String userid;
    private RadioGroup rgReason;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_accusation_user;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.report);
    }

    @Override
    protected void getIntentData() {
        // Null when the extra is absent, and then passed to UserService unchanged.
        userid = getIntent().getStringExtra(EXTRA_USERID);
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        rgReason = (RadioGroup) findViewById(R.id.rg_reason);
        TextView commit = (TextView) findViewById(R.id.commit);
        commit.setOnClickListener(this::commit);
    }

    private void commit(View view) {
        // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById finds no view,
        // so the null check below asks for a reason instead of sending.
        RadioButton reason = (RadioButton) findViewById(rgReason.getCheckedRadioButtonId());
        if (reason == null) {
            ToastUtil.showShortToastCenter(this, getResourceString(R.string.accusation_choose_reason));
            return;
        }
        // The sent text is the report title, then ": ", then the label of the checked button.
        new UserService().UserReturn(userid, getResourceString(R.string.report) + ": " + reason.getText(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive while the screen is already closing, and then nothing is
                // shown.
                if (LifeCycleUtil.isFinishing(AccusationUserActivity.this)) {
                    return;
                }
                ToastUtil.showShortToastCenter(AccusationUserActivity.this, result);
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The screen stays open after a failure, so the user can commit again.
                ToastUtil.showShortToastCenter(AccusationUserActivity.this, errMsg);
            }
        });
    }
}
