/*
 * Full-screen guide dialog with no setup of its own; tapping the cst_view area dismisses it.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseDialog;

public class MlppGuideDialog extends BaseDialog {
    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return params;
    }

    /**
     * The click is wired up by MlppGuideDialog_ViewBinding, which requires a cst_view in the
     * inflated layout.
     */
    @OnClick(R.id.cst_view)
    public void Onclick() {
        dismiss();
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mlpp_guide;
    }

    @Override
    public void initView() {
    }
}
