package com.dortelio.melover.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dortelio.melover.app.MiChatApplication;

/**
 * Short toasts in the middle of the screen, the form the app uses for its answers and errors.
 */
public class ToastUtil {

    /**
     * The toast is returned unshown; callers show it.
     */
    public static Toast showToast(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static void showShortToastCenter(String text) {
        showShortToastCenter(MiChatApplication.getContext(), text);
    }

    public static void showShortToastCenter(Context context, int resId) {
        showShortToastCenter(context, context.getString(resId));
    }

    public static void showShortToastCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
