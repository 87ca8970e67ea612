/*
 * Shows a full-screen incoming match card for the profile stored in DataHolder2 under
 * "fateCallBoy" and reports the user's choice to the server. initV sizes the window, vibrates once
 * and fills the card; if the data is missing or any field fails to parse, it closes the card
 * through recycle. Close sends result 2 and closes at once. Accept checks login, camera and
 * microphone permission, and that neither floating call service is running, then sends result 1
 * and acts on the reply's errno. recycle is the only path that finishes the screen: it resets
 * MiChatApplication.fate_call_status to 0, stops both animations and calls finish.
 */
package com.dortelio.melover.fate_call;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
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

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV2Activity extends BaseActivity {

    @BindView(R.id.head_bg_view)
    HeadBgView headBgView;
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.charm_value_tv)
    TextView charmValueTv;
    @BindView(R.id.connection_rate_tv)
    TextView connectionRateTv;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.user_info_tv)
    TextView userInfoTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.voice_animate_view)
    VoiceAnimateView voiceAnimateView;
    @BindView(R.id.mometext_time_tv)
    TextView mometextTimeTv;
    @BindView(R.id.voice_view)
    LinearLayout voiceView;
    @BindView(R.id.auth_view)
    View authView;
    @BindView(R.id.accept_tv)
    View acceptView;
    @BindView(R.id.fate_call_voice_play_icon)
    ImageView fate_call_voice_play_icon;
    /**
     * Read once in initV; when it is null, sendResult closes the screen without making any
     * request.
     */
    private PayTipBean fateCallBoy;
    /** Set when an accepted call is being opened; the card closes once the call screen covers it. */
    private boolean calling;
    /**
     * Stays null if the service lookup throws, and then initV skips the vibration.
     */
    private Vibrator vibrator;

    /**
     * 创建缩放动画
     *
     * @param view  要变换的控件
     * @param scale 要变换的大小
     */
    private void showScaleAnimation(View view, float scale) {
        // Each axis animates over 200 ms from its current scale, so a release during the shrink
        // grows back from wherever the shrink had reached.
        ObjectAnimator.ofFloat(view, "scaleX", scale).setDuration(200).start();
        ObjectAnimator.ofFloat(view, "scaleY", scale).setDuration(200).start();
    }

    @Override
    public void initV() {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Forces the window to full width and height, whatever size the theme gives it.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
            // The typed getSystemService(Class) exists only from API 23; older releases need the
            // string lookup and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vibrator = this.getSystemService(Vibrator.class);
            } else {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationsUtils.cancel(102);
        if (vibrator != null) {
            // One 600 ms buzz; from API 26 it goes through a VibrationEffect, and on older
            // releases through the plain duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(600, VibrationEffect.DEFAULT_AMPLITUDE);
                //开始震动
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(600);
            }
        }

        // Shrinks the accept button to 80% on press and restores it on release or cancel;
        // returning false lets the click still reach AcceptTv.
        acceptView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                showScaleAnimation(acceptView, 0.8f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                showScaleAnimation(acceptView, 1f);
            }

            return false;
        });
        fateCallBoy = DataHolder2.getInstance().getData("fateCallBoy", PayTipBean.class);
        if (fateCallBoy != null) {
            // Any exception while filling the card closes the screen rather than showing a
            // half-filled card, for example a non-numeric assess_num or response rate.
            try {
                GlideInstance.with(this)
                        .load(fateCallBoy.getGirl_avatar())
                        .placeholder(R.drawable.girl_default)
                        .error(R.drawable.girl_default)
                        .into(userHeadIv);
                nickNameTv.setText(fateCallBoy.getGirl_name());
                userInfoTv.setText("蜜蜜号：" + fateCallBoy.getGirl_user_id());
                String girl_memosound = fateCallBoy.getGirl_memosound();
                String s = fateCallBoy.getGirl_memomemotime() + "s";

                // The voice row appears only when a memo URL exists; its label is the memo time
                // with an "s" appended, so 12 shows as "12s".
                if (girl_memosound == null || girl_memosound.length() == 0) {
                    voiceView.setVisibility(View.GONE);
                } else {
                    voiceView.setVisibility(View.VISIBLE);
                    mometextTimeTv.setText(s);
                }
                // Only the string "1" shows the verified badge; INVISIBLE keeps the badge's space,
                // so the layout does not shift.
                if ("1".equals(fateCallBoy.getGirl_verify())) {
                    authView.setVisibility(View.VISIBLE);
                } else {
                    authView.setVisibility(View.INVISIBLE);
                }

                FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
                recyclerView.setLayoutManager(manager);
                GirlFlexBoxLabelAdapter flexBoxLabelAdapter = new GirlFlexBoxLabelAdapter();
                recyclerView.setAdapter(flexBoxLabelAdapter);
                // Every label gets 5 dp on the right and 4 dp above and below, converted with the
                // application context.
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 5f);
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 4f);
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 4f);
                    }
                });
                flexBoxLabelAdapter.setList(fateCallBoy.getGirl_info());
                ratingBar.setRating(Float.parseFloat(fateCallBoy.getAssess_num()));
                charmValueTv.setText("魅力值:" + fateCallBoy.getCharmvalue());
                // The rate is read as a fraction: "0.856" becomes 85.6, Math.round gives 86, and
                // the label ends in "86%".
                connectionRateTv.setText("接通率:" + Math.round(Float.valueOf(fateCallBoy.getResponseRate()) * 100) + "%");
            } catch (Exception e) {
                recycle();
            }
        } else {
            recycle();
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_girl_fate_call_v3;
    }

    @OnClick(R.id.iv_close)
    public void Close() {
        // The close code is sent, and the screen closes right away without waiting for the reply.
        sendResult(2);
        recycle();
    }

    /**
     * Every exit goes through here, so the global status is reset and both animation chains are
     * stopped before finishing.
     */
    private void recycle() {
        MiChatApplication.fate_call_status = 0;
        headBgView.end();
        voiceAnimateView.end();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops memo playback whenever the screen leaves the foreground, including when the call
        // or pay screen opens.
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only after a call has started: the call screen covering this one triggers onStop, and
        // the card closes then. Other stops, such as the quick pay page, leave it open.
        if (calling) {
            recycle();
        }
    }

    @OnClick(R.id.voice_view)
    public void voicePlay() {
        // The animation state doubles as the playing flag: a tap while it is animating stops
        // playback, and otherwise a tap starts it.
        if (voiceAnimateView.isAnimating()) {
            MediaPlayerAudioUtils.getInstance().stop(true);
            voiceAnimateView.end();
        } else {
            voiceAnimateView.start();
            fate_call_voice_play_icon.setImageResource(R.drawable.fate_call_voice_pause_icon);
            // The completion callback ends the animation and restores the play icon when the memo
            // finishes.
            MediaPlayerAudioUtils.getInstance().play(fateCallBoy.getGirl_memosound(), mediaPlayer -> {
                voiceAnimateView.end();
                fate_call_voice_play_icon.setImageResource(R.drawable.fate_call_voice_play_icon);
            });
        }
    }

    private void sendResult(int type) {
        // Without a profile or user id, no request is sent and the screen closes.
        if (fateCallBoy != null && fateCallBoy.getGirl_user_id() != null) {
            UserService.getInstance().sendFateCallResult(fateCallBoy.getGirl_user_id(), String.valueOf(type), fateCallBoy.getLog_id(), new ReqCallback<SendFateCallResultBean>() {
                @Override
                public void onSuccess(SendFateCallResultBean sendFateCallResultBean) {
                    // For type 2 the screen is already closing, so a successful reply is ignored.
                    if (type == 2) return;
                    // The loading dialog shown by accept is hidden one second after the reply
                    // arrives.
                    ThreadManager.postDelayed(LoadDialog::hideLoadDialog, 1000);
                    // Errno 0 starts the call; the screen closes once the call screen covers it
                    // (the call check needs it open). Errno 100 opens the quick pay page and
                    // leaves this screen open. Any other errno changes nothing here.
                    if (sendFateCallResultBean.getErrno() == 0) {
                        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                                GirlFateCallV2Activity.this,
                                GirlFateCallV2Activity.this,
                                1000, fateCallBoy.getGirl_user_id(),
                                "userinfo",
                                2
                        );
                        calling = true;
                    } else if (sendFateCallResultBean.getErrno() == 100) {
                        Intent i = new Intent(GirlFateCallV2Activity.this, FastPayWebActivity.class);
                        // The quick pay URL comes from the reply's data and is passed under "URI",
                        // with an extra "wx_pay" string in the bundle.
                        i.putExtra("URI", sendFateCallResultBean.getData().getQuick_pay());
                        Bundle b = new Bundle();
                        b.putString("wx_pay", "isH5Pay=isH5Pay");
                        i.putExtras(b);
                        startActivity(i);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    // On failure the dialog hides at once, the server message is shown only for an
                    // accept, and the screen closes in both cases.
                    LoadDialog.hideLoadDialog();
                    if (type == 1) {
                        ToastUtil.showShortToastCenter(msg);
                    }
                    recycle();
                }
            });
        } else {
            recycle();
        }
    }

    @OnClick(R.id.accept_tv)
    public void AcceptTv() {
        // A user who is not logged in gets no further action from this tap.
        if (!UserLoginHelper.isLogin(this)) {
            return;
        }
        // Video calling needs both the camera and the microphone, so both permissions are
        // requested together.
        List<String> camera = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
        camera.add(Manifest.permission.RECORD_AUDIO);
        PermissionUtil.requestPermission(camera, this,
                "同意使用相机录音权限后，才能正常使用视频通话功能",
                "需要同意使用相机录音权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        // An accept is refused while either floating speed-call service is
                        // running.
                        if (!FloatingSpeedVideoDisplayService.isStarted &&
                                !FloatingSpeedDisplayService.isStarted) {
                            // The dialog is shown before the request and is hidden by sendResult's
                            // success or failure callback.
                            LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在加载...");
                            sendResult(1);
                        } else {
                            ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                        }
                    }

                    @Override
                    public void OnCancel() {
                    }

                    @Override
                    public void OnClose() {
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the card can only be left through close, a failed send, or
        // the stop that follows a started call.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
