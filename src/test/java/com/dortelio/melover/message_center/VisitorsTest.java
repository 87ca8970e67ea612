/*
 * Shows the visitor-list fragments in a bare Robolectric activity after setup records a profile
 * visit from user 10003 to user 10002 and then signs in as 10002. Setup also sets the own sex to 1
 * and keeps a VIP page URL, which the paying paths are expected to open in PayWebActivity. Tests
 * wait with awaitMain until the adapter holds data, then lay the list out to reach its rows. The
 * helpers find a view by exact text, lay the list out to return its first row, and read the class
 * of the next started activity.
 */
package com.dortelio.melover.message_center;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.common.activity.PayWebActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.douyin.OtherUserInfoActivity;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.message_center.v1.right.MyAccessFragment;
import com.dortelio.melover.message_center.v4.right.MyAccessFragmentV4;
import com.dortelio.melover.personal.entity.AllListInfo;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The visitors' lists (MyAccessFragmentV4, the v4 message centre's third tab, and MyAccessFragment),
 * each shown in a plain activity, against the backend's replacement: Yuki has visited Mark.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    /**
     * Host activity; fragments are added to its content view and started intents are read from its
     * shadow.
     */
    private FragmentActivity host;

    @Before
    public void yukiVisitsMark() {
        // Fetching 10002's profile while signed in as 10003 is how setup makes 10003 a visitor of
        // 10002.
        signIn("10003");
        OtherUserInfoReqParam mark = new OtherUserInfoReqParam();
        mark.userid = "10002";
        BackendCalls.<OtherUserInfoReqParam>call(callback -> UserService.getInstance().getUserinfo(mark, callback));
        signIn("10002");
        // Sex 1 drives the paid path in the first test, which later switches to 2.
        AppConstants.SELF_SEX = "1";
        // The VIP page URL sits under the backend's base URL, so the paying taps have a page to
        // open.
        new SPUtil("sys_setting").put("VIP_WEB_URL", HttpApi.BASE_URL + "/pay/vip");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The loop condition also checks the type, so a view that is not a ViewGroup has no
        // children searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's first row, once the list is laid out. */
    private static View firstRow(RecyclerView list) {
        // RecyclerView only creates rows during layout, hence the exact 1080×1920 measure before
        // child 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private String nextScreen() {
        // Consumes one started intent and returns null when none was started.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aManSeesHisVisitorsAndPaysToOpenOneAWomanOpensTheProfile() {
        MyAccessFragmentV4 visitors = show(new MyAccessFragmentV4());
        View root = visitors.getView();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        // Rows arrive asynchronously from the backend, so the test waits for a non-empty adapter
        // before laying out.
        awaitMain(() -> !((MyAccessFragmentV4.AllListInfoAdapter) list.getAdapter()).getData().isEmpty());
        View row = firstRow(list);
        assertNotNull(withText(row, "Yuki"));
        // With sex 1 the open-VIP bar is expected to be visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_openvip).getVisibility());

        root.findViewById(R.id.layout_hint).performClick();
        assertEquals(PayWebActivity.class.getName(), nextScreen());

        // With sex 1, a tap on a visitor is expected to show a dialog whose open-VIP button leads
        // to the pay page.
        row.findViewById(R.id.layout_itme).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.open_vip_get)).performClick();
        assertEquals(PayWebActivity.class.getName(), nextScreen());

        // Switching to sex 2 and refreshing is expected to hide the VIP bar and make a tap open
        // the visitor's profile.
        AppConstants.SELF_SEX = "2";
        visitors.onRefresh();
        awaitMain(() -> root.findViewById(R.id.layout_openvip).getVisibility() == View.GONE);
        firstRow(list).findViewById(R.id.layout_itme).performClick();
        assertEquals(OtherUserInfoActivity.class.getName(), nextScreen());
    }

    @Test
    public void theNextPageComesWhenTheListsEndShowsAndAgainAfterARefreshPastTheEnd() {
        signIn("10003");
        OtherUserInfoReqParam mark = new OtherUserInfoReqParam();
        mark.userid = "10002";
        // Twenty more views on top of setup's one make 21 visits, one more than the 20-row first
        // page awaited below, so a second page has data.
        for (int i = 0; i < 20; i++) {
            BackendCalls.<OtherUserInfoReqParam>call(callback -> UserService.getInstance().getUserinfo(mark, callback));
        }
        signIn("10002");
        MyAccessFragmentV4 visitors = show(new MyAccessFragmentV4());
        RecyclerView list = visitors.getView().findViewById(R.id.recyclerview);
        MyAccessFragmentV4.AllListInfoAdapter rows = (MyAccessFragmentV4.AllListInfoAdapter) list.getAdapter();
        awaitMain(() -> rows.getData().size() == 20);
        // Scrolling to position 20 and laying out reaches the list's end, which is expected to
        // start the next page's load.
        list.scrollToPosition(20);
        firstRow(list);
        // Advances the main looper's clock by 300 ms so any delayed task posted for the load gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitMain(() -> rows.getData().size() > 20);

        // Past the list's end (an empty page), a refresh starts paging again.
        awaitMain(() -> {
            // Each poll advances time and scrolls to the current end, until the end-of-list text
            // shows that a page came back empty.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            list.scrollToPosition(rows.getData().size());
            firstRow(list);
            return withText(list, "没有更多了") != null;
        });
        // A refresh is expected to start again from a first page of 20 and allow paging once more.
        visitors.onRefresh();
        awaitMain(() -> rows.getData().size() == 20);
        list.scrollToPosition(20);
        firstRow(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitMain(() -> rows.getData().size() > 20);
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() {
        // A wrong stored password reloaded into the session makes the first load fail, so the
        // error view and its reload button appear.
        host.getSharedPreferences("user_session", 0).edit().putString("password", "wrong").commit();
        UserSession.initSession();
        MyAccessFragment visitors = show(new MyAccessFragment());
        View root = visitors.getView();
        View reload = root.findViewById(R.id.rb_reloading);
        awaitMain(reload::isShown);

        // After a proper sign-in, the reload button is expected to fill the count and hide the
        // error view.
        signIn("10002");
        reload.performClick();
        TextView count = root.findViewById(R.id.tv_count);
        awaitMain(() -> count.getText().length() > 0);
        assertFalse(reload.isShown());
    }

    @Test
    public void aReusedRowShowsTheLabelsAnEarlierVisitorLacked() {
        MyAccessFragment visitors = show(new MyAccessFragment());
        // A single holder is built directly from the fragment and reused for both setData calls,
        // as a recycled row would be.
        MyAccessFragment.AccessViewHolder row = visitors.new AccessViewHolder(new android.widget.FrameLayout(host));
        AllListInfo lady = new AllListInfo();
        lady.sex = "2";
        // An age of 0 is expected to hide the age label.
        lady.age = "0";
        row.setData(lady);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_ladyAge).getVisibility());

        // Filling age, charm value and wc on the same holder must make their labels visible again,
        // so a label hidden for one visitor does not stay hidden for the next.
        lady.age = "22";
        lady.charmvalue = "180";
        lady.wc = "C";
        row.setData(lady);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_ladyAge).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_ladyCharmValue).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_ladyWc).getVisibility());
    }
}
