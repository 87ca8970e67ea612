package com.dortelio.melover.new_login;

import android.app.Activity;
import android.content.Context;

import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.utils.StringUtil;

/**
 * The screens' questions about who is using the app.
 */
public class UserLoginHelper {

    /**
     * Whether the app runs as the reduced "mi" edition, which shows peers by their nickname only and
     * leaves out gifts, follows and paid pages; this build is the full app.
     */
    public static boolean IS_MI() {
        return false;
    }

    /**
     * True when a user is signed in; otherwise the login screen opens (from an activity) and the
     * caller stops.
     */
    public static boolean isLogin(Context context) {
        if (!isVisitor()) {
            return true;
        }
        if (context instanceof Activity) {
            HomeIntentManager.navToLoginActivity((Activity) context, "", "");
        }
        return false;
    }

    /**
     * A visitor looks round without having signed in.
     */
    public static boolean isVisitor() {
        return StringUtil.isEmpty(UserSession.getUserid());
    }
}
