package com.dortelio.melover.utils;

/**
 * Guards the like and link buttons: a tap within one second of the last tap let through is fast.
 */
public class ClickUtil {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
