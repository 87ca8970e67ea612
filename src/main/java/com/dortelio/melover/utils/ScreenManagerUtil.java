package com.dortelio.melover.utils;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

/**
 * Screen control during calls: kept on while the call screen shows, and switched off by the
 * proximity sensor while the phone is held to the ear.
 */
public class ScreenManagerUtil {

    /**
     * The proximity wake lock that holds the screen off; null while the screen is on.
     */
    public static PowerManager.WakeLock mPowerWakeLock;

    public static void screenLongLight(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void turnOnScreen(Context context) {
        releaseScreenResouse();
    }

    public static void turnOffScreen(Context context) {
        if (mPowerWakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            mPowerWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "melover:screen");
            mPowerWakeLock.acquire();
        }
    }

    public static void releaseScreenResouse() {
        if (mPowerWakeLock != null) {
            mPowerWakeLock.release();
            mPowerWakeLock = null;
        }
    }
}
