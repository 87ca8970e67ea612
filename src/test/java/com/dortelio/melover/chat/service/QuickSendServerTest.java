/*
 * Starts QuickSendServer with an intent that carries the recipients, the text and a send type,
 * then reads what it left in the IM layer's C2C conversations. With type 4 the text reaches each
 * listed user with SendSucc status. With type 1 nothing is sent. In both cases the service stops
 * itself.
 */
package com.dortelio.melover.chat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMTextElem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuickSendServerTest {

    @Test
    public void theTextGoesToEveryUserAndTheServiceStops() {
        // Only this test logs in before starting the service; both callback methods ignore the
        // outcome.
        TIMManager.getInstance().login("10002", "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        ServiceController<QuickSendServer> controller = start(4, "10001", "10003");
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        for (String userid : Arrays.asList("10001", "10003")) {
            // getLastMsgs(1) gives the newest message with that user; its first element holds the
            // text.
            TIMMessage sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userid).getLastMsgs(1).get(0);
            assertEquals("Hi there", ((TIMTextElem) sent.getElement(0)).getText());
            assertEquals(TIMMessageStatus.SendSucc, sent.status());
        }
    }

    @Test
    public void anotherTypeSendsNothing() {
        ServiceController<QuickSendServer> controller = start(1, "10005");
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // An empty conversation with 10005 shows that type 1 sent nothing.
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10005").getLastMsgs(1).isEmpty());
    }

    /**
     * Builds the intent from the three extras the service reads, runs onCreate and onStartCommand
     * with flags 0 and start id 1, then idles the main looper. The idle lets posted sends and the
     * stopSelf run before the assertions.
     */
    private ServiceController<QuickSendServer> start(int type, String... userids) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(QuickSendServer.QUICK_MANY_USER_LIST, new ArrayList<>(Arrays.asList(userids)));
        intent.putExtra(QuickSendServer.QUICK_MANY_USER_TEXT, "Hi there");
        intent.putExtra(QuickSendServer.QUICK_SEND_TYPE, type);
        ServiceController<QuickSendServer> controller = Robolectric.buildService(QuickSendServer.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
