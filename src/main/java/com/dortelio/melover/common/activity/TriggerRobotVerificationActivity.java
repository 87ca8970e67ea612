/*
 * Runs a drag-to-position check in a window stretched to screen width. showLocation places a
 * target marker at a point derived from the location string, parks the draggable AuthMoveView near
 * its start, locks touch during the move and stamps openTime. When a drag ends, its offset (as a
 * percentage of the view's range) and the elapsed time go to UserService.verifyCheck. A zero errno
 * shows a toast and closes the screen, another errno starts a new round with the returned
 * location, and a request failure closes it. The back key is swallowed, so the close icon or a
 * passed check are the ways out.
 */
package com.dortelio.melover.common.activity;

import android.app.Service;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.widget.AuthMoveView;
import com.dortelio.melover.personal.entity.VerifyCheckBean;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.CUtils;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ToastUtil;

public class TriggerRobotVerificationActivity extends BaseActivity {

    @BindView(com.luck.picture.lib.R.id.seekbar)
    View seekBar;
    @BindView(R.id.auth_move_view)
    AuthMoveView auth_move_view;
    @BindView(R.id.verification_true_icon)
    View verification_true_icon;
    @BindView(R.id.verification_location_icon)
    View verification_location_icon;
    private long openTime;

    @Override
    public int layoutRes() {
        return R.layout.activity_trigger_robot_verification;
    }

    /**
     * Stays null if the service lookup throws; the drag listener checks for null before vibrating.
     */
    private Vibrator vibrator;

    @Override
    public void initV() {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window's attributes are copied, widened to the screen width and written back,
            // because editing the copy alone has no effect.
            params.width = DimenUtil.getScreenWidth(TriggerRobotVerificationActivity.this);
            window.setAttributes(params);
            vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hidden until showLocation has placed it, so the marker never shows at a stale position.
        verification_location_icon.setAlpha(0);
        auth_move_view.setOnListener(offset -> {
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
            // Turns the drag offset into a percentage of the view's maximum X; for example, an
            // offset of 150 with a maximum of 300 gives 50.
            float out2 = (100 * offset) / auth_move_view.getMaxX();
            // Time since showLocation last placed the target, so each retry is timed from
            // its own new target.
            long inTime = System.currentTimeMillis() - openTime;
            upData(out2, inTime);
        });
        auth_move_view.bindView(verification_true_icon);
        // The first target comes from the launching intent; each failed check replaces it with the
        // server's new value.
        location = getIntent().getStringExtra(EXTRA_LOCATION);
        showLocation();
    }

    /**
     * Slider start position, computed as 6% of the view's range once the view can be measured.
     */
    private int startTranX = 0;
    String location;

    void showLocation() {
        // Everything runs after a 100 ms delay; the slider move is posted once more to the view's
        // own queue.
        ThreadManager.postDelayed(() -> {
            auth_move_view.post(() -> {
                startTranX = auth_move_view.getTranX(0.06f);
                auth_move_view.animate().translationX(startTranX).setDuration(200).start();
                verification_true_icon.animate().translationX(startTranX).setDuration(200).start();
                // Touch comes back only after 200 ms, the same length as the slide animations, so
                // the user cannot drag while the slider is moving.
                auth_move_view.postDelayed(() -> auth_move_view.setCanTouch(true), 200);
            });
            verification_location_icon.setAlpha(1f);
            // The marker is placed at the fraction given by the CUtils value divided by 100; for
            // example, a value of 40 places it at 0.4 of the range.
            verification_location_icon.setTranslationX(auth_move_view.getTranX(CUtils.getInstance().getC(location) / 100f));
            // This runs before the posted block above, so touch is off from the moment a new round
            // starts.
            auth_move_view.setCanTouch(false);
            openTime = System.currentTimeMillis();
        }, 100);
    }

    //提交校验结果
    private void upData(float out2, long inTime) {
        UserService.getInstance().verifyCheck(out2, inTime, new ReqCallback<VerifyCheckBean>() {
            @Override
            public void onSuccess(VerifyCheckBean result) {
                // The response can arrive after the screen has started closing, so UI work is
                // skipped then.
                if (LifeCycleUtil.isFinishing(TriggerRobotVerificationActivity.this)) {
                    return;
                }
                // An errno of 0 means the check passed; any other value is treated as a failed
                // attempt.
                if (result.getErrno() == 0) {
                    ToastUtil.showShortToastCenter(result.getContent());
                    // The screen closes 300 ms after the toast, and the finishing check is
                    // repeated because the activity may have closed during the delay.
                    ThreadManager.postDelayed(() -> {
                        if (LifeCycleUtil.isFinishing(TriggerRobotVerificationActivity.this)) {
                            return;
                        }
                        finish();
                    }, 300);
                } else {
                    // The server's new location string drives the next round, which also resets
                    // openTime.
                    location = result.getData().getVerify();
                    showLocation();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A failed request ends the check instead of retrying.
                ToastUtil.showShortToastCenter(errMsg);
                finish();
            }
        });
    }

    //禁止返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on its down event, so it cannot dismiss the check.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Intent extra key holding the initial location string read in initV.
     */
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";

    /**
     * Bound to the close icon, the only manual way to leave the screen.
     */
    @OnClick(R.id.close_iv)
    public void OnClose() {
        finish();
    }
}
