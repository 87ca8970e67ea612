package com.dortelio.melover.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Whether a screen can still be touched by a late callback.
 */
public class LifeCycleUtil {

    /**
     * True for null and for an activity that is finishing or destroyed. Any other context (the
     * application) is never finishing.
     */
    public static boolean isFinishing(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * True when the fragment is added to an activity that is not finishing.
     */
    public static boolean isAttach(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !isFinishing(fragment.getActivity());
    }
}
