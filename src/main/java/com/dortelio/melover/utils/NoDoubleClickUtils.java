package com.dortelio.melover.utils;

/**
 * A tap on the same view id within one second of the last tap let through is a double click; a
 * tap on another view is never one.
 */
public class NoDoubleClickUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastViewId;

    public static synchronized boolean isDoubleClick(int viewId) {
        long now = System.currentTimeMillis();
        if (viewId == lastViewId && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }
}
