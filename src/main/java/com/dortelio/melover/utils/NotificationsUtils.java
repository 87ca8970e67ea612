package com.dortelio.melover.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.dortelio.melover.app.MiChatApplication;

/**
 * The app's own notifications.
 */
public class NotificationsUtils {

    /**
     * Removes the notification shown under this id, if any.
     */
    public static void cancel(int id) {
        NotificationManager manager = (NotificationManager) MiChatApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }
}
