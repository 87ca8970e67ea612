package com.dortelio.melover.common.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.personal.UserIntentManager;
import com.dortelio.melover.soul.SoulIntentManager;
import com.dortelio.melover.utils.StringUtil;

/**
 * Reads the links that pages, menus and messages hand to the app.
 */
public class PaseJsonData {

    /**
     * Follows a link: "in://sendmsg?userid=X" opens the chat with user X (from an activity),
     * "in://charm_matching" the soul matching, and an http(s) address the web page screen. Other
     * links are left alone.
     */
    public static void parseWebViewTag(String url, Context context) {
        if (StringUtil.isEmpty(url) || context == null) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            UserIntentManager.navToWebViewActivity(null, "", url, context);
            return;
        }
        Uri uri = Uri.parse(url);
        if (!"in".equals(uri.getScheme())) {
            return;
        }
        if ("sendmsg".equals(uri.getHost())) {
            String userid = uri.getQueryParameter("userid");
            if (!StringUtil.isEmpty(userid) && context instanceof Activity) {
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userid;
                ChatIntentManager.navToMiChatActivity((Activity) context, param);
            }
        } else if ("charm_matching".equals(uri.getHost())) {
            SoulIntentManager.toSoul(context);
        }
    }
}
