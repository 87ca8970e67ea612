package com.dortelio.melover.common.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dortelio.melover.R;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.common.widget.TitleBarView;

/**
 * Base of the app's screens. onCreate runs, in this order: beforeCreate, the layout with the title
 * bar, the ButterKnife binding, getIntentData, initView and initData; so the bound views, the
 * title bar and the intent's data are all in place when initView runs.
 */
public abstract class MichatBaseActivity extends AppCompatActivity implements TitleBarView.TitleBarCall {

    /** Shown above the layout when hasTitleBar is true; never null after onCreate. */
    protected TitleBarView titleBar;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        initContentView();
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    /** Runs before anything is added to the window, so window features can still be requested. */
    protected void beforeCreate(Bundle savedInstanceState) {
    }

    /** Sets the layout, under a title bar showing getBarTitle when hasTitleBar is true. */
    protected void initContentView() {
        titleBar = new TitleBarView(this);
        titleBar.setTitleBarCall(this);
        if (!hasTitleBar()) {
            setContentView(getLayoutResId());
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.title_bar_height));
        getLayoutInflater().inflate(getLayoutResId(), root, true);
        titleBar.setCenterText(getBarTitle());
        setContentView(root);
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected String getBarTitle() {
        return "";
    }

    protected void getIntentData() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** The left image of the title bar closes the screen. */
    @Override
    public void left_1_click(boolean isDoubleClick) {
        finish();
    }

    @Override
    public void right_1_click() {
    }

    /** Draws the layout under a transparent status bar. */
    protected void setImmersive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** Colours the status bar; darkFont asks for dark status bar icons on a light colour. */
    protected void setImmersive(int statusBarColor, boolean darkFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(darkFont
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected String getResourceString(int resId) {
        return getResources().getString(resId);
    }

    protected void showLoading(String message) {
        LoadDialog.showLoadDialog(getSupportFragmentManager(), message);
    }

    protected void dismissLoading() {
        LoadDialog.hideLoadDialog();
    }

    protected void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
