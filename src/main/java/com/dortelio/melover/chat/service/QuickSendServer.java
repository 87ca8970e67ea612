/*
 * Chains one-to-one text sends so that only one message is in flight at a time. onStartCommand
 * checks the type extra and hands the id list to sendEach at index 0. Each send's error or success
 * callback then calls sendEach for the next index. The list, text and startId travel as arguments
 * and captured values, so the service keeps no per-run field. Once the index passes the end,
 * stopSelf(startId) ends the run.
 */
package com.dortelio.melover.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends greetings in the background, so that the screen that asked for them can close. Type 4
 * (QUICK_SEND_TYPE) sends the text QUICK_MANY_USER_TEXT to every user of QUICK_MANY_USER_LIST,
 * one after another; a user it cannot reach is skipped. The service stops when its list is done.
 */
public class QuickSendServer extends Service {

    private static final String TAG = "QuickSendServer";
    public static final String QUICK_MANY_USER_LIST = "quick_many_user_list";
    public static final String QUICK_MANY_USER_TEXT = "quick_many_user_text";
    public static final String QUICK_SEND_TYPE = "quick_send_type";
    private static final int TYPE_QUICK_MANY = 4;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other type stops at once; the list and text extras are read only
        // for type 4.
        if (intent != null && intent.getIntExtra(QUICK_SEND_TYPE, 0) == TYPE_QUICK_MANY) {
            List<String> userIds = intent.getStringArrayListExtra(QUICK_MANY_USER_LIST);
            // A missing list becomes empty, so sendEach sees 0 >= 0 and stops the service right
            // away; e.g. three ids give sends at 0, 1 and 2, then a stop at 3.
            sendEach(userIds == null ? new ArrayList<>() : userIds, 0, intent.getStringExtra(QUICK_MANY_USER_TEXT), startId);
        } else {
            stopSelf(startId);
        }
        // If the process is killed partway through the list, START_NOT_STICKY keeps the system
        // from restarting it for this intent, so the unsent rest is dropped.
        return START_NOT_STICKY;
    }

    private void sendEach(List<String> userIds, int index, String text, int startId) {
        if (index >= userIds.size()) {
            // stopSelf(startId) stops the service only while this startId is the latest start, so
            // a newer request keeps it running for its own list.
            stopSelf(startId);
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, userIds.get(index))
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "greeting to " + userIds.get(index) + " failed: " + code + " " + desc);
                        // An error is logged and the chain still moves on, so one unreachable id
                        // does not halt the ids after it.
                        sendEach(userIds, index + 1, text, startId);
                    }

                    @Override
                    public void onSuccess(TIMMessage sent) {
                        sendEach(userIds, index + 1, text, startId);
                    }
                });
    }
}
