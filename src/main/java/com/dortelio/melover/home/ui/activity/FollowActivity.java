/*
 * Reads the user id from the intent, fills the name and photo from OtherUserInfoDB when that user
 * is cached, and routes both buttons to onClick. The close button finishes the screen. Any other
 * click sends followUser, and on success the cache is set to isfollow "Y" before the toast and
 * finish; a failure only toasts the message.
 */
package com.dortelio.melover.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

/**
 * Asks to follow the user of the "userid" extra, shown from the peer cache. Follow follows through
 * FriendshipService, keeps it in the cache and closes; close closes.
 */
public class FollowActivity extends MichatBaseActivity implements View.OnClickListener {

    public static final String EXTRA_USERID = "userid";

    private String userid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_follow;
    }

    @Override
    protected boolean hasTitleBar() {
        // This screen has no title bar, and the close icon finishes it.
        return false;
    }

    @Override
    protected void getIntentData() {
        userid = getIntent().getStringExtra(EXTRA_USERID);
    }

    @Override
    protected void initView() {
        OtherUserInfoReqParam info = OtherUserInfoDB.getOtherUserInfo(userid);
        // For a user not in the cache, the name and photo stay as the layout has them.
        if (info != null) {
            ((TextView) findViewById(R.id.tv_nickname)).setText(info.nickname);
            GlideInstance.with(this).load(info.headpho).error(R.drawable.head_default)
                    .into((CircleImageView) findViewById(R.id.civ_friendhead));
        }
        RoundButton rbFollow = (RoundButton) findViewById(R.id.rb_follow);
        rbFollow.setOnClickListener(this);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons use this listener, so any id other than iv_close is the follow
        // button.
        if (v.getId() == R.id.iv_close) {
            finish();
            return;
        }
        new FriendshipService().followUser(userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The cache is written before the lifecycle check, so the follow is recorded even
                // when the screen is already closing.
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "Y");
                if (LifeCycleUtil.isFinishing(FollowActivity.this)) {
                    return;
                }
                ToastUtil.showShortToastCenter(FollowActivity.this, getResourceString(R.string.followed));
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The screen stays open after a failure, so follow can be tapped again.
                ToastUtil.showShortToastCenter(FollowActivity.this, errMsg);
            }
        });
    }
}
