package com.dortelio.melover.common.activity;

import android.content.Intent;

/**
 * The pay page of the "URI" extra, under a title bar that closes it. The "wx_pay" extra, when
 * given, is added to the address as a query. Payment is done by the page itself: this screen
 * never reports a purchase, so its caller always gets RESULT_CANCELED back (unpaid).
 */
public class PayWebActivity extends WebActivity {

    public static final String WX_PAY = "wx_pay";

    @Override
    protected String getPageUrl() {
        return payUrl(getIntent());
    }

    /** "URI" with the "wx_pay" query added, for example ".../vip?a=1" and "isH5Pay=isH5Pay" give ".../vip?a=1&isH5Pay=isH5Pay". */
    static String payUrl(Intent intent) {
        String url = intent.getStringExtra(URI);
        String pay = intent.getStringExtra(WX_PAY);
        if (url == null || pay == null || pay.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + pay;
    }
}
