package com.dortelio.melover.common.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.base.WebVIewSetting;

/**
 * The quick pay page: the page of the "URI" extra (with the "wx_pay" query, as PayWebActivity adds
 * it) without a title bar, closed by its close image. It never reports a purchase, so it answers
 * unpaid.
 */
public class FastPayWebActivity extends MichatBaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.im_fast_vip_close)
    ImageView ImClose;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_pay_web;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        ImClose.setOnClickListener(v -> finish());
        new WebVIewSetting(webView).setWebviewSetting();
        webView.loadUrl(PayWebActivity.payUrl(getIntent()));
    }
}
