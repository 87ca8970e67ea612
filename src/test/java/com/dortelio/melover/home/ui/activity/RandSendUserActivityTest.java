/*
 * Drives RandSendUserActivity from an intent carrying the batch fetched through FriendshipService
 * for 10002. It checks that the grid matches the batch, picking a canned greeting, opening the
 * custom-greeting page, reloading the batch, and the send that starts QuickSendServer and finishes
 * the screen. A second send on the same day ends with a toast instead, and an empty greeting is
 * not sent. open sets the sign-in and AppConstants.SELF_SEX before building the screen and stores
 * the batch for comparison.
 */
package com.dortelio.melover.home.ui.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.chat.service.QuickSendServer;
import com.dortelio.melover.common.activity.WebActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.home.entity.RandSendUserBean;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Greeting a batch of users at once, as the manifest starts the screen with the batch the
 * backend's replacement gives the man 10002.
 */
@RunWith(RobolectricTestRunner.class)
public class RandSendUserActivityTest {

    @After
    public void allowTheNextBoundClick() {
        // Idling after each test runs the tasks it left posted, so none of them carry into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The batch last fetched by open; the assertions compare the screen against it.
     */
    private RandSendUserBean batch;

    private RandSendUserActivity open() {
        signIn("10002");
        // SELF_SEX is set before the screen is built, so that setup already sees it.
        AppConstants.SELF_SEX = "1";
        // The screen takes its first batch from the intent extra, so the batch is fetched here and
        // passed along.
        batch = BackendCalls.<RandSendUserBean>call(new FriendshipService()::getRandSendUserList).data;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandSendUserActivity.class)
                .putExtra(RandSendUserActivity.RANDSENDUSERLIST, batch);
        return Robolectric.buildActivity(RandSendUserActivity.class, intent).setup().get();
    }

    private static String text(RandSendUserActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theGreetingGoesToTheWholeBatchOnceThroughQuickSendServer() {
        RandSendUserActivity screen = open();
        RecyclerView grid = screen.findViewById(R.id.recommend_recycler);
        assertEquals(batch.getData().size(), grid.getAdapter().getItemCount());
        assertEquals("Hi, nice to meet you!", text(screen, R.id.et_sayhellow));
        assertEquals("给所有美女打招呼", text(screen, R.id.recommend_send));

        // The more button shows the greeting picker, and idling lets its three entries bind.
        screen.findViewById(R.id.recommend_more).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recommend_wrap).getVisibility());
        RecyclerView greetings = screen.findViewById(R.id.recommend_spinner);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, greetings.getAdapter().getItemCount());
        ((TextView) screen.findViewById(R.id.et_sayhellow)).setText("");
        greetings.getChildAt(0).performClick();
        assertEquals("Hi, nice to meet you!", text(screen, R.id.et_sayhellow));

        // The custom-greeting entry opens WebActivity with HttpApi.CUSTOM_URL as its "URI".
        screen.findViewById(R.id.recommend_custom_layout).performClick();
        Intent custom = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), custom.getComponent().getClassName());
        assertEquals(HttpApi.CUSTOM_URL, custom.getStringExtra("URI"));

        // Next reloads the batch behind a loading dialog; once the dialog closes, the grid is
        // expected to hold as many users as the first batch.
        screen.findViewById(R.id.recommend_next).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        awaitMain(() -> !loading.isShowing());
        assertEquals(batch.getData().size(), grid.getAdapter().getItemCount());

        // The looper is advanced by one second so that delayed work after the click can run, and
        // then the test waits until the screen finishes.
        screen.findViewById(R.id.recommend_send_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        awaitMain(screen::isFinishing);
        Intent sending = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(QuickSendServer.class.getName(), sending.getComponent().getClassName());
        // QuickSendServer gets type 4, the greeting text and the batch's user ids, starting with
        // the first user.
        assertEquals(4, sending.getIntExtra(QuickSendServer.QUICK_SEND_TYPE, 0));
        assertEquals("Hi, nice to meet you!", sending.getStringExtra(QuickSendServer.QUICK_MANY_USER_TEXT));
        assertEquals(batch.getData().get(0).getUserid(), sending.getStringArrayListExtra(QuickSendServer.QUICK_MANY_USER_LIST).get(0));

        // A second send on the same day, from a freshly built screen, still finishes the screen
        // but leaves the already-greeted toast.
        RandSendUserActivity again = open();
        again.findViewById(R.id.recommend_send_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        awaitMain(again::isFinishing);
        assertEquals("今天已经一键打过招呼了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyGreetingIsNotSent() {
        RandSendUserActivity screen = open();
        ((TextView) screen.findViewById(R.id.et_sayhellow)).setText("");
        // With the field empty, the click ends in the toast asking for a greeting, and the screen
        // stays open even after 1.5 seconds.
        screen.findViewById(R.id.recommend_send_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(screen.getString(R.string.type_greetings), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
