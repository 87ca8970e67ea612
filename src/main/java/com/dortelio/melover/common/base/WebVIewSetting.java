package com.dortelio.melover.common.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.RequiresApi;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.utils.StringUtil;
import com.mm.framework.klog.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * web view 设置
 */

public class WebVIewSetting {
    /**
     * Settings object of the wrapped view, fetched once in the constructor; every setter in this
     * class writes through it.
     */
    public WebSettings webSettings = null;
    public WebViewClient adWebViewClient;
    public WebView webView;
    /**
     * File access, saved passwords and three named JavaScript interfaces are turned off before any
     * page loads, so they stay off even if setWebviewSetting is never called.
     */
    public WebVIewSetting(WebView webViews){
        this.webView = webViews;
        webSettings = webViews.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);

        webViews.removeJavascriptInterface("searchBoxJavaBridge_");
        webViews.removeJavascriptInterface("accessibility");
        webViews.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Passes a WebSettings cache-mode constant straight through; if called before
     * setWebviewSetting, the mode is overwritten there with LOAD_DEFAULT.
     */
    public void setWebCacheType(int LOAD){
        webSettings.setCacheMode(LOAD);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebviewSetting(){
        //指定此webview的userAgent
        webSettings.setUserAgentString(BaseHttpService.getUserAgent());
        webSettings.setJavaScriptEnabled(true); //启用javascript
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Together with overview mode, lets the page use its declared viewport width and start
        // zoomed out to fit the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays active through the built-in controls while the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置默认字符编码 在加载html显示乱码问题

        adWebViewClient  = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                KLog.debug("onPageStarted", url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                KLog.debug("onPageFinished", url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url,
                                               boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(!StringUtil.isEmpty(url)  ){
                    if( url.startsWith("http://")  ){
                        // The two credential headers are added only when the link's host equals
                        // the current page's host, compared case-insensitively; a link to any
                        // other host loads without them.
                        if (isSameHost(url, view.getUrl())) {
                            Map<String, String> headers = new HashMap<>();
                            headers.put("X-API-PASSWORD", UserSession.getPassword());
                            headers.put("X-API-USERID",UserSession.getUserid());
                            view.loadUrl(url,headers);
                        } else {
                            view.loadUrl(url);
                        }
                        return true;
                    }else if( url.startsWith("goto://") ){
                        return true;
                    }else if( url.startsWith("in://") ){
                        PaseJsonData.parseWebViewTag(url,webView.getContext());
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                KLog.debug("onReceivedError", errorCode);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                KLog.debug("onReceivedSslError", error.toString());
                // Cancelling aborts the load on any certificate error instead of proceeding.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              String url) {
                KLog.debug("shouldInterceptRequest", url);
                // Returning null lets the WebView fetch every resource itself; this override only
                // logs the URL.
                return null;
            }

            @RequiresApi(api = 21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

        };
        // None of the URL routing above applies until this client is set.
        webView.setWebViewClient(adWebViewClient);
    }

    /**
     * Returns false when there is no current page URL or the link has no host, so headers are sent
     * only for a known, matching host.
     */
    private static boolean isSameHost(String url, String currentUrl) {
        if (currentUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(currentUrl).getHost());
    }
}
