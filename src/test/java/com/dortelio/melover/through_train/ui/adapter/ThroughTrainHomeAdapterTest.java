/*
 * Puts ThroughTrainHomeAdapter in a RecyclerView inside a bare host activity and drives its rows.
 * A row tap starts MiChatActivity, and the like icon opens a greeting dialog whose confirm sends a
 * gift. A second like on the same user is refused, and the video icon opens a call choice that
 * starts CallVideoActivity. AppConstants.SELF_ID and SELF_SEX are static fields the test changes,
 * so they are saved when the instance is built and restored after each test. The second test
 * replaces the list with an empty one before a row has finished appearing.
 */
package com.dortelio.melover.through_train.ui.adapter;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dortelio.melover.R;
import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.through_train.bean.CarUserResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The through train's users in a plain host, as Android shows a list (no screen of the program
 * shows it): the woman 10003 meets the man 10004 through the backend's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ThroughTrainHomeAdapterTest {

    /**
     * Copied when the test instance is built, before any test changes the statics, so that restore
     * can put the earlier values back.
     */
    private final String selfId = AppConstants.SELF_ID;
    private final String selfSex = AppConstants.SELF_SEX;

    @After
    public void restore() {
        AppConstants.SELF_ID = selfId;
        AppConstants.SELF_SEX = selfSex;
        // Idling runs messages the adapter still has queued on the main looper, so they do not
        // spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView shown(AppCompatActivity host, String json) {
        // Rows are parsed with Gson from the JSON given, so fields the JSON omits keep their
        // defaults.
        List<CarUserResult.DataBean.ListBean> users = new Gson().fromJson(json,
                new TypeToken<List<CarUserResult.DataBean.ListBean>>() { }.getType());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        ThroughTrainHomeAdapter adapter = new ThroughTrainHomeAdapter(host);
        // The list is filled before it is attached and shown; idle then lets the RecyclerView lay
        // out its rows.
        adapter.setList(users);
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void clickIn(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRowOpensTheChatALikeGreetsWithAGiftOnceAndVideoPlacesTheCall() throws InterruptedException {
        signIn("10003");
        AppConstants.SELF_ID = "10003";
        AppConstants.SELF_SEX = "2";
        // Audio and camera permissions are granted up front so the video call does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = shown(host, "[{\"user_id\":\"10004\",\"nickname\":\"Chen\",\"is_online\":1,\"is_say_hello_gift\":0},"
                + "{\"user_id\":\"1\"},{\"user_id\":\"2\"},{\"user_id\":\"3\"},{\"user_id\":\"4\"},{\"user_id\":\"5\"},{\"user_id\":\"6\"}]");
        // Seven users are given but the adapter reports six items, so not every user gets a row.
        assertEquals(6, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());

        // A second of real time passes before each like tap, so the taps are not treated as coming
        // too quickly after the earlier click.
        Thread.sleep(1000);
        list.getChildAt(0).findViewById(R.id.home_like_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment greeting = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("MomoDialog");
        // Confirming with right_tv sends the greeting; awaitMain then waits for the gift animation
        // dialog to appear.
        clickIn(greeting, R.id.right_tv);
        awaitMain(() -> host.getSupportFragmentManager().findFragmentByTag("GiftAnimationDialog") != null);
        Thread.sleep(1000);
        list.getChildAt(0).findViewById(R.id.home_like_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second like on the same user brings up this toast instead of a new greeting.
        assertEquals("今天你已经搭讪过他了哦", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.to_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment call = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SelectCallDialog");
        // item1 in the call dialog leads to CallVideoActivity with CallType 2 and 10004 among the
        // CallNumbers.
        clickIn(call, R.id.item1);
        // 1100 ms of looper time run first so a delayed start on the main looper can fire;
        // awaitMain then waits for work off the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        awaitMain(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent calling = shadowOf(host).getNextStartedActivity();
        assertEquals(CallVideoActivity.class.getName(), calling.getComponent().getClassName());
        assertEquals(2, calling.getIntExtra("CallType", 0));
        assertTrue(calling.getStringArrayListExtra("CallNumbers").contains("10004"));
    }

    @Test
    public void aNewEmptyListWhileARowWaitsToShowEndsTheReveal() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A single row is shown and then replaced by an empty list. After 300 ms the adapter
        // reports zero items, so the row waiting to appear is dropped.
        RecyclerView list = shown(host, "[{\"user_id\":\"1\"}]");
        ((ThroughTrainHomeAdapter) list.getAdapter()).setList(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
