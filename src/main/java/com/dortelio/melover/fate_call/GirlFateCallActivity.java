/*
 * Shows a full-width incoming fate call card built from the PayTipBean stored in DataHolder2 under
 * "fateCallBoy", and reports the user's answer through sendResult. initV fills in the avatar, name
 * and info text, picks the voice or no-voice layout and shows the verify light; if there is no
 * data, the screen closes at once. Accept checks login, camera and audio permissions, and running
 * speed-call services before sending type 1, while close sends type 2. Exits go through recycle,
 * which resets MiChatApplication.fate_call_status to 0, stops the three animations and finishes.
 */
package com.dortelio.melover.fate_call;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.base.BaseActivity;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.chat.bean.PayTipBean;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.activity.FastPayWebActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.newcall.service.FloatingSpeedDisplayService;
import com.dortelio.melover.newcall.service.FloatingSpeedVideoDisplayService;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.DataHolder2;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.MediaPlayerAudioUtils;
import com.dortelio.melover.utils.NotificationsUtils;
import com.dortelio.melover.utils.PermissionUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

public class GirlFateCallActivity extends BaseActivity {

    @BindView(R.id.head_bg_view)
    HeadBgView headBgView;
    @BindView(R.id.auth_iv)
    AuthLightView authLightView;
    @BindView(R.id.voice_animate_view)
    VoiceAnimateView voiceAnimateView;
    @BindView(R.id.user_head_iv)
    CircleImageView user_head_iv;
    @BindView(R.id.nick_name_tv)
    TextView nick_name_tv;
    @BindView(R.id.user_info_tv)
    TextView user_info_tv;
    @BindView(R.id.accept_tv)
    TextView accept_tv;
    @BindView(R.id.mometext_time_tv)
    TextView mometext_time_tv;
    @BindView(R.id.nick_name_tv_no_voice)
    TextView nick_name_tv_no_voice;
    @BindView(R.id.user_info_tv_no_voice)
    TextView user_info_tv_no_voice;
    @BindView(R.id.voice_view)
    View voice_view;

    /**
     * Read once in initV; the click handlers and sendResult use it without a null check.
     */
    private PayTipBean fateCallBoy;
    /** Set when an accepted call is being opened; the card closes once the call screen covers it. */
    private boolean calling;

    @Override
    public void initV() {

        try {
            // Stretches the window to the screen width. Any failure is only logged, so the card
            // still shows at its default width.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = DimenUtil.getScreenWidth(this);
            getWindow().setAttributes(layoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationsUtils.cancel(102);
        // A missing entry closes the screen through recycle instead of showing an empty card.
        fateCallBoy = DataHolder2.getInstance().getData("fateCallBoy", PayTipBean.class);
        if (fateCallBoy != null) {
            GlideInstance.with(this)
                    .load(fateCallBoy.getGirl_avatar())
                    .placeholder(R.drawable.girl_default)
                    .error(R.drawable.girl_default)
                    .into(user_head_iv);

            nick_name_tv.setText(fateCallBoy.getGirl_name());
            nick_name_tv_no_voice.setText(fateCallBoy.getGirl_name());
            // The same text goes to both info views; for example, user id 12345 and age 22 give
            // 蜜蜜号：12345,22岁.
            String tips = "蜜蜜号：" + fateCallBoy.getGirl_user_id() + "," + fateCallBoy.getGirl_age() + "岁";
            user_info_tv.setText(tips);
            user_info_tv_no_voice.setText(tips);

            String mometext = fateCallBoy.getGirl_memosound();
            // The duration gets an s suffix, so 8 becomes 8s; it is shown only in the voice
            // layout.
            String momeTime = fateCallBoy.getGirl_memomemotime() + "s";
            // A null or empty memo selects the no-voice pair of name and info views and hides the
            // play block. Otherwise the pair beside the voice block is shown, so exactly one pair
            // is visible.
            if (mometext == null || mometext.length() == 0) {
                voice_view.setVisibility(View.GONE);
                nick_name_tv.setVisibility(View.GONE);
                user_info_tv.setVisibility(View.GONE);
                nick_name_tv_no_voice.setVisibility(View.VISIBLE);
                user_info_tv_no_voice.setVisibility(View.VISIBLE);
            } else {
                voice_view.setVisibility(View.VISIBLE);
                nick_name_tv_no_voice.setVisibility(View.GONE);
                user_info_tv_no_voice.setVisibility(View.GONE);
                nick_name_tv.setVisibility(View.VISIBLE);
                user_info_tv.setVisibility(View.VISIBLE);
                mometext_time_tv.setText(momeTime);
            }

            // Only the string "1" shows the light. INVISIBLE rather than GONE keeps its space in
            // the layout.
            if ("1".equals(fateCallBoy.getGirl_verify())) {
                authLightView.setVisibility(View.VISIBLE);
            } else {
                authLightView.setVisibility(View.INVISIBLE);
            }

        } else {

            recycle();
        }
    }

    @OnClick(R.id.close_fate_tv)
    public void Close() {
        //挂断
        sendResult(2);
        recycle();
    }

    /**
     * Shared exit used by initV, Close, onStop and both sendResult callbacks.
     */
    private void recycle() {
        MiChatApplication.fate_call_status = 0;
        headBgView.end();
        authLightView.end();
        voiceAnimateView.end();
        finish();
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_girl_fate_call;
    }

    @Override
    protected void onPause() {
        // Stops any memo playback whenever the screen is paused, including when the call screen
        // opens.
        super.onPause();
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes only when an accepted call is opening; otherwise a stopped card stays and can
        // still be answered.
        if (calling) {
            recycle();
        }
    }

    @OnClick(R.id.voice_view)
    public void voicePlay() {

        // The voice animation doubles as the playing flag: while it runs, a tap stops the audio;
        // otherwise the animation starts and the completion callback ends it.
        if (voiceAnimateView.isAnimating()) {
            MediaPlayerAudioUtils.getInstance().stop(true);
        } else {
            voiceAnimateView.start();
            MediaPlayerAudioUtils.getInstance().play(fateCallBoy.getGirl_memosound(), mp -> voiceAnimateView.end());
        }
    }

    /**
     * type 1 is sent by accept and 2 by hang-up. On success, errno 0 starts a call through
     * MiChatActivity (the screen closes once the call screen covers it: the call check needs it
     * open), errno 100 opens FastPayWebActivity with the quick_pay URL and the screen closes.
     */
    private void sendResult(int type) {
        UserService.getInstance().sendFateCallResult(fateCallBoy.getGirl_user_id(), String.valueOf(type),fateCallBoy.getLog_id(), new ReqCallback<SendFateCallResultBean>() {
            @Override
            public void onSuccess(SendFateCallResultBean result) {
                // Hang-up already closed the screen in Close, so its success needs nothing more.
                if(type==2){
                    return;
                }
                // Hidden one second later rather than at once, which leaves the dialog up while
                // the next screen opens.
                ThreadManager.postDelayed(() -> {
                    LoadDialog.hideLoadDialog();
                }, 1000);
                if (result.getErrno() == 0) {
                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(GirlFateCallActivity.this, GirlFateCallActivity.this, 1000, fateCallBoy.getGirl_user_id(), "userinfo", 2);
                    // Set after the call request so that onStop, run once the call screen covers
                    // this one, closes the card; the return skips recycle here.
                    calling = true;
                    return;
                }else if (result.getErrno()==100){

                    Intent intent = new Intent(GirlFateCallActivity.this, FastPayWebActivity.class);
                    intent.putExtra("URI", result.getData().getQuick_pay());
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);


                }

                // Reached for errno 100 after the pay page starts, and for any other errno, which
                // closes the card with no message.
                recycle();
            }

            @Override
            public void onFail(int errorType, String message) {
                // Hidden at once here; the toast appears only for accept, since hang-up has
                // already closed the screen.
                LoadDialog.hideLoadDialog();

                if (type == 1) {
                    ToastUtil.showShortToastCenter(message);
                }
                recycle();
            }

        });
    }

    @OnClick(R.id.accept_tv)
    public void AcceptTv() {

        // When not logged in, the method returns without sending any result.
        if (!UserLoginHelper.isLogin(this)) {
            return;
        }

        List<String> permissionList = PermissionUtil.newPermissionList("android.permission.CAMERA");
        permissionList.add("android.permission.RECORD_AUDIO");

        PermissionUtil.requestPermission(permissionList, this, "同意使用相机录音权限后，才能正常使用视频通话功能", "需要同意使用相机录音权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
            @Override
            public void OnOpen() {


                // A running floating speed-call service blocks the call with a toast and sends no
                // request.
                if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                    ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                    return;
                }
                // Shown before the request; both sendResult callbacks hide it.
                LoadDialog.showLoadDialog(GirlFateCallActivity.this.getSupportFragmentManager(), "正在加载...");
                sendResult(1);
            }

            @Override
            public void OnClose() {

            }

            @Override
            public void OnCancel() {

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed, so the card cannot be dismissed without answering.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
