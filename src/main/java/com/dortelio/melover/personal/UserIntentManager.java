package com.dortelio.melover.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dortelio.melover.common.activity.FaceAuthActivity;
import com.dortelio.melover.common.activity.WebActivity;
import com.dortelio.melover.personal.ui.activity.SingleHeadphoPreviewActivity;

/**
 * Opens the user's own screens: the face check, the preview of one picture and the web pages.
 */
public class UserIntentManager {

    /**
     * Opens the face check against the given head photo.
     */
    public static void navToFaceAuthActivity(Activity activity, String midleheadpho) {
        Intent intent = new Intent(activity, FaceAuthActivity.class);
        intent.putExtra(FaceAuthActivity.EXTRA_MIDLEHEADPHO, midleheadpho);
        activity.startActivity(intent);
    }

    /**
     * Shows one picture, given by its address or local path, on the whole screen.
     */
    public static void navToSingleHeadphoPreviewActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, SingleHeadphoPreviewActivity.class);
        intent.putExtra(SingleHeadphoPreviewActivity.EXTRA_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Opens the web page of url under title, from activity, or from context when activity is
     * null (in a new task when context is no activity).
     */
    public static void navToWebViewActivity(Activity activity, String title, String url, Context context) {
        Context from = activity != null ? activity : context;
        Intent intent = new Intent(from, WebActivity.class);
        intent.putExtra(WebActivity.URI, url);
        intent.putExtra(WebActivity.TITLE, title);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
