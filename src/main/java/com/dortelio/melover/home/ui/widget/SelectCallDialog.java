/*
 * BaseDialog supplies the dialog itself, and this subclass gives it its layout, its animation
 * style, and a full-width window placed at the bottom of the screen. Butter Knife binds the three
 * items' clicks to onViewClicked.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseDialog;

/**
 * Bottom sheet choosing how to call: item1 a video call, item2 a voice call, item3 cancels. Each
 * item closes it; the first two then tell the listener.
 */
public class SelectCallDialog extends BaseDialog {

    @BindView(R.id.item1)
    TextView itemTv1;
    @BindView(R.id.item2)
    TextView itemTv2;

    /**
     * This may be null; the items still close the dialog then.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_call;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getAnimation() {
        return R.style.SelectHeadPicDialogAnimation;
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        // The window spans the full screen width.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        // Changes the params BaseDialog passes in and returns them, so that the sheet sits at the
        // bottom.
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3})
    public void onViewClicked(View view) {
        // The dialog is hidden before the listener check, so every item closes it even when no
        // listener is set.
        hideDialog();
        if (onClickListener == null) {
            return;
        }
        // item3 has no case here, so all it does is close the dialog.
        switch (view.getId()) {
            case R.id.item1:
                onClickListener.callVideo();
                break;
            case R.id.item2:
                onClickListener.callVoice();
                break;
        }
    }

    public interface OnClickListener {
        void callVideo();

        void callVoice();
    }
}
