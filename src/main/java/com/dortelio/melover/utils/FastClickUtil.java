package com.dortelio.melover.utils;

/**
 * Guards against repeated taps: a tap counts as fast when it comes sooner than the given interval
 * after the last tap that was let through. Fast taps do not move the window on.
 */
public class FastClickUtil {

    private static long lastClickTime;

    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
