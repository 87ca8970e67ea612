package com.dortelio.melover.common.activity;

import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * WebActivity with WebVIewSetting, and the pay pages, which answer unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // setClass targets the caller's intent, so extras put there beforehand reach the activity.
        return Robolectric.buildActivity(screen, extras.setClass(MiChatApplication.getContext(), screen)).setup().get();
    }

    @Test
    public void thePageOfUriShowsUnderItsTitleAndItsLinksAreRouted() {
        signIn("10002");
        String page = HttpApi.BASE_URL + "/help/page.html";
        WebActivity web = open(WebActivity.class, new Intent().putExtra("URI", page).putExtra("title", "帮助"));
        ShadowWebView shadow = shadowOf(web.webView);
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals("帮助", ((TextView) web.findViewById(R.id.title_bar_center_text)).getText().toString());
        WebViewClient client = shadow.getWebViewClient();

        // True means the client loads the link itself; for a base-URL page it adds X-API-USERID
        // set to the signed-in user.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, HttpApi.BASE_URL + "/help/next.html"));
        assertEquals("10002", shadow.getLastAdditionalHttpHeaders().get("X-API-USERID"));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "http://elsewhere.example/page"));
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        // A link to another host is loaded with either no extra headers or headers without the
        // user id.
        assertTrue(headers == null || !headers.containsKey("X-API-USERID"));

        assertTrue(client.shouldOverrideUrlLoading(web.webView, "goto://recharge"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "in://sendmsg?userid=10003"));
        Intent chat = shadowOf(web).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10003", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);
    }

    private static Intent payIntent(String uri) {
        Bundle bundle = new Bundle();
        // The value is added to the page's query: "/vip?from=visitors" becomes
        // "/vip?from=visitors&isH5Pay=isH5Pay", and "/quick_pay", which has no query, gets
        // "?isH5Pay=isH5Pay".
        bundle.putString("wx_pay", "isH5Pay=isH5Pay");
        return new Intent().putExtra("URI", uri).putExtras(bundle);
    }

    @Test
    public void payPagesShowTheirPageAndCloseUnpaid() {
        signIn("10002");
        PayWebActivity vip = open(PayWebActivity.class, payIntent(HttpApi.BASE_URL + "/vip?from=visitors"));
        assertEquals(HttpApi.BASE_URL + "/vip?from=visitors&isH5Pay=isH5Pay", shadowOf(vip.webView).getLastLoadedUrl());
        // Runs the page-finished client callbacks, so closing happens after a loaded page, as it
        // would for a user.
        shadowOf(vip.webView).performSuccessfulPageLoadClientCallbacks();
        vip.findViewById(R.id.title_bar_left_image).performClick();
        assertTrue(vip.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).getResultCode());

        // Both classes are FastPayWebActivity types, so the same fields, webView and ImClose, are
        // checked on each.
        for (Class<? extends FastPayWebActivity> quick : java.util.Arrays.asList(FastPayWebActivity.class, FastPayWebActivity3.class)) {
            FastPayWebActivity page = open(quick, payIntent(HttpApi.BASE_URL + "/quick_pay"));
            assertEquals(HttpApi.BASE_URL + "/quick_pay?isH5Pay=isH5Pay", shadowOf(page.webView).getLastLoadedUrl());
            shadowOf(page.webView).performSuccessfulPageLoadClientCallbacks();
            page.ImClose.performClick();
            assertTrue(page.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        }
    }
}
