package com.dortelio.melover.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortelio.melover.R;

/**
 * Base of the screens that show a person: the layout sits in rlRootLayout below a title bar with
 * the person's main and sub title, and onLineStatusView (hidden at first) marks them online.
 * Views added to rlRootLayout at index 0 lie behind everything else.
 */
public abstract class GiftBaseActivity extends MichatBaseActivity {

    protected RelativeLayout rlRootLayout;
    protected View onLineStatusView;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_gift_base);
        rlRootLayout = findViewById(R.id.gift_base_root_layout);
        titleBar = findViewById(R.id.gift_base_title_bar);
        titleBar.setTitleBarCall(this);
        onLineStatusView = findViewById(R.id.gift_base_online_status);
        getLayoutInflater().inflate(getLayoutResId(), (ViewGroup) findViewById(R.id.gift_base_content), true);
        if (hasTitleBar()) {
            initTopTitleBar();
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    /** Shows getMainSubBarTitle in the title bar. */
    protected void initTopTitleBar() {
        String[] title = getMainSubBarTitle();
        titleBar.setCenterMainSubText(title[0], title[1]);
    }

    /** The main and the sub title. */
    protected String[] getMainSubBarTitle() {
        return new String[]{getBarTitle(), ""};
    }
}
