package com.dortelio.melover.common.activity;

import android.webkit.WebView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.base.WebVIewSetting;

/**
 * Shows the web page of the "URI" extra under the "title" extra. WebVIewSetting handles the links
 * on the page: in:// links go to PaseJsonData, goto:// links are swallowed, and same-host http links
 * carry the user's headers.
 */
public class WebActivity extends MichatBaseActivity {

    public static final String URI = "URI";
    public static final String TITLE = "title";

    WebView webView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected String getBarTitle() {
        // The title bar is set up before getIntentData runs, so the title is read here.
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        webView = (WebView) findViewById(R.id.webview);
        new WebVIewSetting(webView).setWebviewSetting();
        webView.loadUrl(getPageUrl());
    }

    /** The address the page loads. */
    protected String getPageUrl() {
        return getIntent().getStringExtra(URI);
    }
}
