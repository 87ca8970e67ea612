package com.dortelio.melover.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the screens without a title bar. onCreate sets layoutRes, binds the views with
 * ButterKnife and then runs initV, initView and initData in this order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int layoutRes();

    public abstract void initV();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        ButterKnife.bind(this);
        initV();
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public FragmentManager getFm() {
        return getSupportFragmentManager();
    }

    /**
     * Draws the layout under a transparent status bar; darkFont asks for dark status bar icons.
     * It stands in place of Activity's VR immersive mode, which none of these screens uses.
     */
    @Override
    public void setImmersive(boolean darkFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
