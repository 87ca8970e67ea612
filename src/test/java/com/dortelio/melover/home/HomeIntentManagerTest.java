/*
 * Checks which activity each HomeIntentManager navigation starts and which extras it puts on the
 * intent, by reading the intents Robolectric records instead of opening screens. The helper next
 * waits on the main looper until a start is recorded and then removes it, so each check sees the
 * following start. The call test signs in first, because the caller id on the intent is expected
 * to be the signed-in user.
 */
package com.dortelio.melover.home;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.chat.ui.activity.SeeLocationActivity;
import com.dortelio.melover.douyin.OtherUserInfoActivity;
import com.dortelio.melover.home.ui.activity.AccusationUserActivity;
import com.dortelio.melover.home.ui.activity.FollowActivity;
import com.dortelio.melover.new_login.ui.activity.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeIntentManagerTest {

    /**
     * The helper waits until an intent is recorded and then removes it with
     * getNextStartedActivity, so calls made one after another inspect starts in order. A wrong
     * target fails, showing the expected and actual class names.
     */
    private static Intent next(Activity from, Class<?> screen) {
        awaitMain(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theProfileLocationReportAndLoginOpenWithTheExtrasTheyRead() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        HomeIntentManager.navToOtherUserInfoActivity(from, "10003");
        // The profile screen receives the user id under the key "userid".
        assertEquals("10003", next(from, OtherUserInfoActivity.class).getStringExtra("userid"));

        HomeIntentManager.navToSeeLocationActivity(from, "{\"lat\":39.9}", 1);
        Intent location = next(from, SeeLocationActivity.class);
        assertEquals("{\"lat\":39.9}", location.getStringExtra("location"));
        // isSelf is read with a default of -1, so a missing extra could not pass as 0 or 1.
        assertEquals(1, location.getIntExtra("isSelf", -1));

        HomeIntentManager.navToAccusationUser(from, "10003");
        assertEquals("10003", next(from, AccusationUserActivity.class).getStringExtra(AccusationUserActivity.EXTRA_USERID));

        // The login screen still opens when both arguments are empty strings; only its target
        // class is checked.
        HomeIntentManager.navToLoginActivity(from, "", "");
        next(from, LoginActivity.class);
    }

    @Test
    public void theFollowScreenOpensFromTheApplicationInANewTask() {
        // No activity is passed, so the intent is started from the application, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for a start made outside an activity.
        HomeIntentManager.navToFollowActivity("10003");
        Application app = RuntimeEnvironment.getApplication();
        Intent follow = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("10003", follow.getStringExtra(FollowActivity.EXTRA_USERID));
        assertTrue((follow.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aCallOpensTheCallScreenPlacingItToThePeer() {
        signIn("10002");
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The video call's intent carries CallType 2, isCall 1, the limit "120" parsed to the int
        // 120 and the mode string "userinfo". HostId is the signed-in 10002, and CallNumbers holds
        // only the peer.
        HomeIntentManager.navToVideoAudioCallActivity(chat, "10003", "Y", "inst1", chat, "1", "120", "userinfo", "head.jpg", "3");
        Intent call = next(chat, CallVideoActivity.class);
        assertEquals(2, call.getIntExtra("CallType", 0));
        assertEquals(1, call.getIntExtra("isCall", -1));
        assertEquals(120, call.getIntExtra("maxCallTime", 0));
        assertEquals("userinfo", call.getStringExtra("mode"));
        // CallId is expected as 0, and reading it with a default of -1 shows the extra is really
        // present.
        assertEquals(0, call.getIntExtra("CallId", -1));
        assertEquals("10002", call.getStringExtra("HostId"));
        assertEquals(Collections.singletonList("10003"), call.getStringArrayListExtra("CallNumbers"));
        // AcceptUserInfo holds a SendCallCustomParam as a JSON string; parsing it back shows the
        // head picture passed in as "head.jpg".
        assertEquals("head.jpg", new Gson().fromJson(call.getStringExtra("AcceptUserInfo"), SendCallCustomParam.class).headpho);

        // A voice call without a limit keeps the screen's own limit; begun outside the chat, it
        // opens from the screen the user is on, not from the chat instance, which is never
        // attached (starting from it would throw).
        Activity unattached = new Activity();
        Activity fateCall = Robolectric.buildActivity(Activity.class).setup().get();
        // With the limit "0", maxCallTime is left off the intent entirely, so the check uses
        // hasExtra rather than a value.
        HomeIntentManager.navToVideoAudioCallReceiverActivity(unattached, "10003", "N", "", fateCall, "1", "0", "userinfo", "", "");
        Intent voice = next(fateCall, CallVideoActivity.class);
        assertEquals(1, voice.getIntExtra("CallType", 0));
        assertFalse(voice.hasExtra("maxCallTime"));
    }
}
