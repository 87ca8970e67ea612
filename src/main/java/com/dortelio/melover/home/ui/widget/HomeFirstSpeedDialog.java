/*
 * Full-screen dimmed dialog that shows a single image at a caller-chosen distance from the top and
 * closes when that image is tapped. getInstance stores the offset in the arguments bundle,
 * getBundle reads it back into height, and initView loads the image and applies the offset as the
 * image's top margin.
 */
package com.dortelio.melover.home.ui.widget;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.base.BaseDialog;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.utils.DimenUtil;

public class HomeFirstSpeedDialog extends BaseDialog {

    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Top margin in pixels for the image; 0 selects the default offset in initView.
     */
    private int height = 0;

    /**
     * Passes height through the arguments bundle under the key "height", which getBundle reads
     * back.
     */
    public static HomeFirstSpeedDialog getInstance(int height) {
        HomeFirstSpeedDialog homeFirstSpeedDialog = new HomeFirstSpeedDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        homeFirstSpeedDialog.setArguments(bundle);
        return homeFirstSpeedDialog;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return params;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0.8f;
    }

    @Override
    public void getBundle(Bundle arguments) {
        // A missing key yields 0, which initView treats as the default position.
        height = arguments.getInt("height", 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_home_first_speed;
    }

    @Override
    public void initView() {
        // The image is chosen by whether AppConstants.SELF_SEX equals "2".
        if ("2".equals(AppConstants.SELF_SEX)) {
            GlideInstance.with(this).load(R.mipmap.home_first_speed_dialog_image_woman).into(iv);
        } else {
            GlideInstance.with(this).load(R.mipmap.home_first_speed_dialog_image_man).into(iv);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        // Example: height 0 gives 246 dp converted to pixels for the current screen density;
        // height 300 gives a 300 px top margin.
        if (height == 0) {
            layoutParams.topMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 246);
        } else {
            layoutParams.topMargin = height;
        }
        iv.setLayoutParams(layoutParams);

    }

    /**
     * Tapping the image dismisses the dialog.
     */
    @OnClick({R.id.iv})
    public void onBack() {
        dismiss();
    }

}
