/*
 * Checks that posting a ChatToChat event for a user on the default EventBus starts MiChatActivity
 * for that user. The start is read from the plain activity built and resumed beforehand. The
 * intent must carry an OtherUserInfoReqParam whose userid is the event's id.
 */
package com.dortelio.melover.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dortelio.melover.chat.event.ChatToChat;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatToChatTest {

    @Test
    public void leavingTheChatForAnotherUserOfTheStripOpensThatUsersChat() {
        Activity under = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().post(new ChatToChat("10003"));
        // Idling lets any work the event's handling posted to the main thread run before the
        // started intent is read.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(under).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), opened.getComponent().getClassName());
        // The user travels as a Parcelable under MiChatActivity.EXTRA_PERSONAL_INFO, not as a
        // plain string extra.
        OtherUserInfoReqParam param = opened.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO);
        assertEquals("10003", param.userid);
    }
}
