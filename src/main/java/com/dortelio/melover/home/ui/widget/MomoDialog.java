package com.dortelio.melover.home.ui.widget;

import android.view.View;

import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseDialog;

/**
 * Asks whether to greet a user with a gift. Both buttons close it; only the right one (greet)
 * tells the listener.
 */
public class MomoDialog extends BaseDialog {

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_momo;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        hideDialog();
        if (view.getId() == R.id.right_tv && onClickListener != null) {
            onClickListener.onClick();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
