/*
 * Wraps a PopupWindow whose settings are first gathered by PopupWindowBuilder directly into the
 * private fields of one instance. create() then builds the PopupWindow from them. showAtLocation
 * darkens the activity when that is enabled, and the dismiss listener set in build undoes it
 * whenever the popup closes.
 */
package com.dortelio.melover.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window made with PopupWindowBuilder: a view, its size (wrap content unless set), and
 * whether the activity behind it darkens (to bgDarkAlpha) while it shows. An outside tap or
 * dissmiss closes it, restores the activity's brightness and runs the dismiss listener.
 */
public class CustomPopWindow {

    private Activity activity;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean isBackgroundDark;
    /**
     * The activity window's alpha while the popup shows, when darkening is on; 1 means unchanged.
     */
    private float bgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindow popupWindow;

    private CustomPopWindow(Activity activity) {
        this.activity = activity;
    }

    private CustomPopWindow build() {
        // Size and content are taken at this point, so setView and size must come before create;
        // focusable true lets the popup take key input.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A transparent background so only the content view is visible around the popup's edges.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Runs on every close: an outside tap, back, or dissmiss. It restores alpha 1 first, then
        // calls the caller's listener.
        popupWindow.setOnDismissListener(() -> {
            if (isBackgroundDark) {
                setActivityAlpha(1f);
            }
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // isBackgroundDark and bgDarkAlpha are read at show time, so builder calls made after
        // create still change the next show.
        if (isBackgroundDark) {
            setActivityAlpha(bgDarkAlpha);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    /**
     * Sets the alpha on the whole activity window, e.g. 0.7 leaves it at 70% opacity, and sets
     * FLAG_DIM_BEHIND along with it.
     */
    private void setActivityAlpha(float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    /**
     * Each builder owns exactly one CustomPopWindow; calling create twice rebuilds the PopupWindow
     * on that same instance.
     */
    public static class PopupWindowBuilder {

        private CustomPopWindow customPopWindow;

        public PopupWindowBuilder(Activity activity) {
            customPopWindow = new CustomPopWindow(activity);
        }

        public PopupWindowBuilder setView(View view) {
            customPopWindow.contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            customPopWindow.width = width;
            customPopWindow.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            customPopWindow.isBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkAlpha) {
            customPopWindow.bgDarkAlpha = darkAlpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            customPopWindow.onDismissListener = onDissmissListener;
            return this;
        }

        public CustomPopWindow create() {
            return customPopWindow.build();
        }
    }
}
