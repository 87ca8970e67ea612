/*
 * Tests the screen that lists fate-call invitations. openRecords has one user invite another
 * through the backend, signs in as the viewer, opens the screen, and waits for at least one row.
 * The tap helper clicks a view in the first row, which leads to the chat, a call, or a toast that
 * refuses the call. Other tests check that paging ends on an empty page, that a pull reloads page
 * one, and that a failed first load removes the load dialog. FateCallScreensTest also uses
 * signInAs.
 */
package com.dortelio.melover.fate_call;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static com.dortelio.melover.fate_call.FateCallScreensTest.awaitAfterCallCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MatchingRecordsActivityTest {

    @Test
    public void theRecordsListTheFateCallsAndOpenTheChatOrACall() throws InterruptedException {
        // Lina (10001) invites 10002 and views the list herself, so the row shows 10002.
        MatchingRecordsActivity records = openRecords("10001", "10002", "10001", "2");
        assertEquals("视频碰碰车", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("10002", records.recordsAdapter.getItem(0).getUser_id());
        // The wait ends with exactly one row and no refresh still showing.
        awaitMain(() -> records.recordsAdapter.getData().size() == 1 && !records.swipeRefresh.isRefreshing());

        tap(records, R.id.tv_private_letter);
        Intent chat = shadowOf(records).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);

        tap(records, R.id.ll_call_video);
        // The call goes through the same delayed pre-call check as the fate-call card.
        awaitAfterCallCheck(() -> shadowOf(records).peekNextStartedActivity() != null);
        assertEquals(CallVideoActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());

        records.findViewById(R.id.iv_back).performClick();
        assertTrue(records.isFinishing());
    }

    @Test
    public void aManWithoutCreditIsToldSoWhenHeCallsFromARecord() throws InterruptedException {
        // The viewer here is the invited man, 10004, and his call from the row is refused with
        // this toast.
        MatchingRecordsActivity records = openRecords("10003", "10004", "10004", "1");
        tap(records, R.id.ll_call_video);
        awaitAfterCallCheck(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyPageEndsThePagingAndAPullLoadsTheFirstPageAfresh() {
        MatchingRecordsActivity records = openRecords("10005", "10002", "10005", "2");
        // The footer shows this text once a page comes back empty.
        awaitMain(() -> "没有更多了".equals(footer(records)));
        int shown = records.recordsAdapter.getData().size();

        // 10005 is still signed in, so this adds a newer invitation, to 10004.
        call((ReqCallback<BaseResultBean> callback) -> UserService.getInstance().sendFateCallInvitation("10004", callback));
        pull(records.swipeRefresh);
        // A reload of page one gives one more row, with the newest invitation first.
        awaitMain(() -> records.recordsAdapter.getData().size() == shown + 1 && !records.swipeRefresh.isRefreshing());
        assertEquals("10004", records.recordsAdapter.getItem(0).getUser_id());
    }

    @Test
    public void aFailedFirstPageTakesTheLoadDialogAway() {
        signInAs("10001", "2");
        // Overwriting the stored password and re-reading the session makes the first page's
        // request fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0).edit().putString("password", "wrong").commit();
        UserSession.initSession();
        MatchingRecordsActivity records = Robolectric.buildActivity(MatchingRecordsActivity.class).setup().get();
        // The dialog tagged "LoadDialog" is shown while the first page loads.
        assertNotNull(records.getSupportFragmentManager().findFragmentByTag("LoadDialog"));
        // The looper is first moved 800 ms so that the delayed load can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        awaitMain(() -> records.getSupportFragmentManager().findFragmentByTag("LoadDialog") == null);
    }

    private static String footer(MatchingRecordsActivity records) {
        // The footer sits just after the last data row. It reads as an empty string when that
        // holder is not laid out.
        RecyclerView.ViewHolder footer = records.rvList.findViewHolderForAdapterPosition(records.recordsAdapter.getData().size());
        return footer == null ? "" : ((TextView) footer.itemView).getText().toString();
    }

    /** A finger pulls the list down from its top and lets go. */
    private static void pull(SwipeRefreshLayout view) {
        long time = SystemClock.uptimeMillis();
        // Press at y 10, move down 60 px at a time through 40, 100 and on to 1000, which is 17
        // moves, then lift. Each event time runs y ms after the press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, 100, 1000, 0));
        // A drag this long passes the refresh trigger, so the layout is already refreshing.
        assertTrue(view.isRefreshing());
        // Robolectric draws nothing, so the spinner's settling animation never ends: the listener
        // is told as its end would tell it.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** girl invited boy to a fate call; the records screen opens for viewer, one of them. */
    private static MatchingRecordsActivity openRecords(String girl, String boy, String viewer, String viewerSex) {
        signInAs(girl, "2");
        // The invitation is sent while the girl is signed in.
        call((ReqCallback<BaseResultBean> callback) -> UserService.getInstance().sendFateCallInvitation(boy, callback));
        signInAs(viewer, viewerSex);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MatchingRecordsActivity records = Robolectric.buildActivity(MatchingRecordsActivity.class).setup().get();
        // 800 ms of looper time lets the first load start, and then the wait runs until a row
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        awaitMain(() -> records.recordsAdapter.getData().size() >= 1);
        return records;
    }

    static void signInAs(String userid, String sex) {
        signIn(userid);
        // The screens read the viewer's id and sex from AppConstants, so both are set after
        // signIn.
        AppConstants.SELF_ID = userid;
        AppConstants.SELF_SEX = sex;
    }

    private static void tap(MatchingRecordsActivity records, int id) throws InterruptedException {
        // The wait is 350 ms of real time, then the looper runs before each tap.
        Thread.sleep(350);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 must be laid out, or the click below throws NullPointerException.
        RecyclerView.ViewHolder row = records.rvList.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(id).performClick();
    }
}
