// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics, Umeng SDK): page and session statistics.
// No statistics are sent anywhere, so every call does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
