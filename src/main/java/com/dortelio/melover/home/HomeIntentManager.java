package com.dortelio.melover.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.call.ILiveSDKManager;
import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.chat.ui.activity.SeeLocationActivity;
import com.dortelio.melover.douyin.OtherUserInfoActivity;
import com.dortelio.melover.home.ui.activity.AccusationUserActivity;
import com.dortelio.melover.home.ui.activity.FollowActivity;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.new_login.ui.activity.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Opens the screens about other users: their profile, their location, a call with them, the
 * report and follow screens, and the login screen.
 */
public class HomeIntentManager {

    /**
     * Opens the profile of userid.
     */
    public static void navToOtherUserInfoActivity(Activity activity, String userid) {
        Intent intent = new Intent(activity, OtherUserInfoActivity.class);
        intent.putExtra("userid", userid);
        activity.startActivity(intent);
    }

    /**
     * Shows a location message's place: location is the message's text, isSelf 1 when it was
     * sent by the user.
     */
    public static void navToSeeLocationActivity(Activity activity, String location, int isSelf) {
        Intent intent = new Intent(activity, SeeLocationActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("isSelf", isSelf);
        activity.startActivity(intent);
    }

    /** The call types of the call screen's "CallType". */
    private static final int CALL_TYPE_AUDIO = 1;
    private static final int CALL_TYPE_VIDEO = 2;

    /**
     * Calls userId from the chat (activity): a video call when isVideo is "Y", else a voice call,
     * cut off after callmax seconds when that is a positive number. channelid, where the call was
     * started, is the screen's mode; headpho is the picture of the one called. The pre-call check's
     * instance_id, callswitch and heart_number were used before the call, the screen needs none.
     */
    public static void navToVideoAudioCallActivity(Activity activity, String userId, String isVideo, String instance_id,
                                                   Context context, String callswitch, String callmax, String channelid,
                                                   String headpho, String heart_number) {
        startCall(activity, userId, isVideo, callmax, channelid, headpho);
    }

    /**
     * The same call, started from another screen than the chat: it opens from context, the screen
     * the user is on.
     */
    public static void navToVideoAudioCallReceiverActivity(Activity activity, String userId, String isVideo, String instance_id,
                                                           Context context, String callswitch, String callmax, String channelid,
                                                           String headpho, String heart_number) {
        startCall(context, userId, isVideo, callmax, channelid, headpho);
    }

    /**
     * Opens from context the call screen placing a call from this user to userId, with the called
     * user's profile: the peer cache's, or when it has none, the server's once it answers.
     */
    private static void startCall(Context context, String userId, String isVideo, String callmax, String channelid,
                                  String headpho) {
        Intent intent = new Intent(context, CallVideoActivity.class);
        intent.putExtra("CallType", "Y".equals(isVideo) ? CALL_TYPE_VIDEO : CALL_TYPE_AUDIO);
        intent.putExtra("isCall", 1);
        intent.putExtra("mode", channelid);
        try {
            int maxCallTime = Integer.parseInt(callmax);
            if (maxCallTime > 0) {
                intent.putExtra("maxCallTime", maxCallTime);
            }
        } catch (NumberFormatException e) {
            // No limit given: the screen's own limit holds.
        }
        intent.putExtra("CallId", 0);
        intent.putExtra("HostId", UserSession.getUserid());
        ArrayList<String> callNumbers = new ArrayList<>();
        callNumbers.add(userId);
        intent.putStringArrayListExtra("CallNumbers", callNumbers);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ILiveSDKManager.peerProfile(userId, info -> {
            SendCallCustomParam called = new SendCallCustomParam();
            called.headpho = headpho;
            called.nickname = info == null ? "" : info.nickname;
            intent.putExtra("AcceptUserInfo", new Gson().toJson(called));
            context.startActivity(intent);
        });
    }

    /**
     * Opens the report of userid.
     */
    public static void navToAccusationUser(Activity activity, String userid) {
        Intent intent = new Intent(activity, AccusationUserActivity.class);
        intent.putExtra(AccusationUserActivity.EXTRA_USERID, userid);
        activity.startActivity(intent);
    }

    /**
     * Asks to follow userid. It is asked as a call ends, so it opens from the application, in a
     * new task.
     */
    public static void navToFollowActivity(String userid) {
        Context context = MiChatApplication.getContext();
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(FollowActivity.EXTRA_USERID, userid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen, where the user signs in again. The one-key login page asks for no
     * account, so userid and password are not passed on.
     */
    public static void navToLoginActivity(Activity activity, String userid, String password) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
