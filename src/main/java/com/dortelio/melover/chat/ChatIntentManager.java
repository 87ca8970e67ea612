package com.dortelio.melover.chat;

import android.app.Activity;
import android.content.Intent;

import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;

/**
 * Opens the chat screens.
 */
public class ChatIntentManager {

    /**
     * Opens the chat with the user that param describes.
     */
    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam param) {
        Intent intent = new Intent(activity, MiChatActivity.class);
        intent.putExtra(MiChatActivity.EXTRA_PERSONAL_INFO, param);
        activity.startActivity(intent);
    }
}
