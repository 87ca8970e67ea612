package com.dortelio.melover.call.ui.activity;

import android.content.Intent;

import com.dortelio.melover.call.entity.CallControl;
import com.dortelio.melover.chat.view.ChatGiftAnimation;
import com.dortelio.melover.common.base.MichatBaseActivity;

import java.util.ArrayList;

/**
 * Base of the call screens, shown without a title bar. It reads the call from the intent:
 * "CallId" (0 when this user places the call), "HostId" (the user who placed it), "CallNumbers"
 * (the users called), "MakeUserInfo" (the caller's profile, a SendCallCustomParam in JSON, given to
 * the one called) and "AcceptUserInfo" (the called user's profile, given to the caller). FriendID is
 * the other party: the first user called when this user calls, else the caller.
 */
public abstract class CallBaseActivity extends MichatBaseActivity {

    protected int mCallId;
    protected int mCallType;
    protected String mHostId;
    protected ArrayList<String> callNumbers;
    protected String FriendID;
    protected String MakeUserInfo;
    protected String AcceptUserInfo;
    protected CallControl callControl;
    protected ChatGiftAnimation chatGiftAnimation;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        mCallId = intent.getIntExtra("CallId", 0);
        mHostId = intent.getStringExtra("HostId");
        callNumbers = intent.getStringArrayListExtra("CallNumbers");
        if (callNumbers == null) {
            callNumbers = new ArrayList<>();
        }
        MakeUserInfo = intent.getStringExtra("MakeUserInfo");
        AcceptUserInfo = intent.getStringExtra("AcceptUserInfo");
        if (mCallId == 0) {
            FriendID = callNumbers.isEmpty() ? "" : callNumbers.get(0);
        } else {
            FriendID = mHostId;
        }
    }
}
