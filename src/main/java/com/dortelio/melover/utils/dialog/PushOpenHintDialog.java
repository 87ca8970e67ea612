/*
 * Gives BaseDialog its layout, a full-width window and an animation style, and forwards taps on
 * two views to an optional listener after hiding the dialog. The click handlers are attached by
 * the binding class, not in initView.
 */
package com.dortelio.melover.utils.dialog;

import android.view.WindowManager;

import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseDialog;

/**
 * 开启消息推送提醒
 */
public class PushOpenHintDialog extends BaseDialog {

    private OnClickListener onClickListener;

    /**
     * Can be set at any time before a tap; while it is null, taps only hide the dialog.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @OnClick(R.id.submit_iv)
    public void onSubmitTvClicked() {
        // The dialog is hidden before the listener runs.
        hideDialog();
        if (onClickListener != null) {
            onClickListener.OnCloseClick();
        }
    }

    @OnClick(R.id.cancel_tv)
    public void onCancelTvClicked() {
        hideDialog();
        if (onClickListener != null) {
            onClickListener.OnYseClick();
        }
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_push_open_hint;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    /**
     * OnYseClick is called from cancel_tv, and OnCloseClick from submit_iv.
     */
    public interface OnClickListener {
        void OnYseClick();

        void OnCloseClick();
    }
}
