/*
 * Checks that ChatIntentManager.navToMiChatActivity starts MiChatActivity from a host activity and
 * passes the peer's OtherUserInfoReqParam, with userid and nickname intact, under
 * MiChatActivity.EXTRA_PERSONAL_INFO. The intent is read from the host's Robolectric shadow, so no
 * chat screen is created.
 */
package com.dortelio.melover.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatIntentManagerTest {

    @Test
    public void theChatOpensWithTheUserItReads() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OtherUserInfoReqParam peer = new OtherUserInfoReqParam();
        peer.userid = "10003";
        peer.nickname = "Yuki";
        ChatIntentManager.navToMiChatActivity(from, peer);
        // getNextStartedActivity takes the intent the host recorded; if navToMiChatActivity
        // started nothing it is null and getComponent fails.
        Intent chat = shadowOf(from).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        OtherUserInfoReqParam read = chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO);
        assertEquals("10003", read.userid);
        assertEquals("Yuki", read.nickname);
    }
}
