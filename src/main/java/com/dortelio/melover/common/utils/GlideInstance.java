package com.dortelio.melover.common.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.utils.LifeCycleUtil;

/**
 * Where the app starts its Glide loads. Glide refuses a load for a screen that has closed (or a
 * fragment not yet attached); such a late load goes through the application instead, so it runs
 * without tying itself to a screen.
 */
public class GlideInstance {

    public static RequestManager with(Context context) {
        if (LifeCycleUtil.isFinishing(context)) {
            return Glide.with(MiChatApplication.getContext());
        }
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        if (!LifeCycleUtil.isAttach(fragment)) {
            return Glide.with(MiChatApplication.getContext());
        }
        return Glide.with(fragment);
    }
}
