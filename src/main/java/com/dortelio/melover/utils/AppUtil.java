package com.dortelio.melover.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dortelio.melover.app.MiChatApplication;

import java.util.List;

/**
 * Starting the app's launcher screen again.
 */
public class AppUtil {

    /**
     * Starts the launcher screen in a fresh task, closing every screen that was open.
     */
    public static void restartApp() {
        Context context = MiChatApplication.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * True while one of the app's tasks is rooted at its launcher screen, that is while the app was
     * started normally and not only for a single screen such as an incoming call.
     */
    public static boolean isRuning(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return false;
        }
        ComponentName launcher = launch.getComponent();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && launcher.equals(info.baseActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the launcher screen from any context.
     */
    public static void startApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
