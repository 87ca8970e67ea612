package com.dortelio.melover.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dortelio.melover.app.MiChatApplication;

/**
 * A toast shown for a chosen time instead of the system's short or long one.
 */
public class ToastExUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String text, int durationMillis) {
        Toast toast = Toast.makeText(MiChatApplication.getContext(), text, Toast.LENGTH_LONG);
        toast.show();
        handler.postDelayed(toast::cancel, durationMillis);
    }
}
