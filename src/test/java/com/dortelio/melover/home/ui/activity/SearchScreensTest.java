/*
 * Drives the search filter screen and its result list under Robolectric. The tests check three
 * things: a search is refused until some filter is set, the chosen age, area and marital status
 * reach the result screen as intent extras, and result rows follow follow-state events and open a
 * profile. The helper results builds a SearchResultActivity for one user id and polls the main
 * looper until the list has rows or the empty view shows, so each test reads a settled screen.
 * click and the @After hook drain the main looper so work posted by click handlers runs before the
 * next assertion or the next test.
 */
package com.dortelio.melover.home.ui.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.douyin.OtherUserInfoActivity;
import com.dortelio.melover.home.event.RefreshUserFollowEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The search screen and its results, started through the manifest, against the backend's
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    /**
     * Runs whatever is still queued on the main looper, so callbacks posted by the last step
     * finish before the next test starts.
     */
    @After
    public void allowTheNextBoundClick() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Handlers may post their work instead of running it inline, so the looper is idled after the
     * click and the caller's assertions see the outcome.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts the found view to TextView, so the id must name a text view inside parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's shadow application remembers the last popup shown; this is null until one has
     * been shown.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * setup() takes the activity through create, start and resume with the userid extra; the wait
     * ends on either rows or the visible empty view, so a search with no match also returns
     * instead of waiting.
     */
    private static SearchResultActivity results(String userid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("userid", userid);
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        awaitMain(() -> list.getAdapter().getItemCount() > 0 || screen.findViewById(R.id.none_data_view).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void aSearchNeedsAFilterAndOpensTheResultsWithTheChosenOnes() {
        SearchScreenActivity search = Robolectric.buildActivity(SearchScreenActivity.class).setup().get();
        // With no filter chosen, search only shows the toast and starts no activity.
        click(search, R.id.tv_search);
        assertEquals("请选择搜索条件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        EditText userId = search.findViewById(R.id.edit_user_id);
        userId.setText("10001");
        // Typing shows the clear button; clicking it empties the field and hides the button again,
        // which leaves userid as "" for the later search.
        assertEquals(View.VISIBLE, search.findViewById(R.id.clear_edit_view).getVisibility());
        click(search, R.id.clear_edit_view);
        assertEquals("", userId.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.clear_edit_view).getVisibility());

        click(search, R.id.item_select_age);
        // The age picker is a popup window, so the test waits until it is both created and
        // showing.
        awaitMain(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow ages = latestPopup();
        NumberPicker from = ages.getContentView().findViewById(R.id.options1_picker);
        // The asserted label shows that index 12 of the first picker with index 1 of the second
        // gives "30岁 - 31岁", which the search later sends as "30:31".
        assertEquals(43, from.getDisplayedValues().length);
        from.setValue(12);
        ((NumberPicker) ages.getContentView().findViewById(R.id.options2_picker)).setValue(1);
        ages.getContentView().findViewById(R.id.submit_tv).performClick();
        assertEquals("30岁 - 31岁", text(search.getWindow().getDecorView(), R.id.tv_select_age));

        click(search, R.id.item_select_address);
        // latestPopup still returns the age popup until the area popup exists, so the wait is on a
        // different popup that is showing.
        awaitMain(() -> latestPopup() != ages && latestPopup().isShowing());
        String[] areas = ((NumberPicker) latestPopup().getContentView().findViewById(R.id.options1_picker)).getDisplayedValues();
        assertEquals("海外", areas[areas.length - 1]);
        // Submitting without moving the pickers takes the first area, so the label starts with
        // that area followed by a space.
        latestPopup().getContentView().findViewById(R.id.submit_tv).performClick();
        String address = text(search.getWindow().getDecorView(), R.id.tv_select_address);
        assertTrue(address.startsWith(areas[0] + " "));

        // The second marital radio becomes married "1"; the cleared id field goes out as an empty
        // userid.
        click(search, R.id.radio_marital_status_item2);
        click(search, R.id.tv_search);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("30:31", opened.getStringExtra("age"));
        assertEquals(address, opened.getStringExtra("address"));
        assertEquals("1", opened.getStringExtra("married"));
        assertEquals("", opened.getStringExtra("userid"));

        // Reset puts the age label back to its prompt and clears the filters, so the next search
        // is refused and starts nothing.
        click(search, R.id.tv_reset);
        assertEquals(search.getString(R.string.search_select_age), text(search.getWindow().getDecorView(), R.id.tv_select_age));
        click(search, R.id.tv_search);
        assertNull(shadowOf(search).getNextStartedActivity());
        click(search, R.id.close_btn);
        assertTrue(search.isFinishing());
    }

    /**
     * Signed in as 10002, searching 10003 gives a first row named Yuki; a "Y" follow event for
     * that user shows the row's follow marker and an "N" event hides it. The looper is idled after
     * each post because the row changes on the main thread.
     */
    @Test
    public void aResultFollowsTheFollowEventsAndOpensTheProfile() {
        signIn("10002");
        SearchResultActivity screen = results("10003");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("Yuki", text(list.getChildAt(0), R.id.search_result_name));
        EventBus.getDefault().post(new RefreshUserFollowEvent("10003", "Y"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.search_result_follow).getVisibility());
        EventBus.getDefault().post(new RefreshUserFollowEvent("10003", "N"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.search_result_follow).getVisibility());

        // A row click opens OtherUserInfoActivity with the row's user id as the userid extra.
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10003", profile.getStringExtra("userid"));
        click(screen, R.id.back_btn);
        assertTrue(screen.isFinishing());
    }

    /**
     * The starting marker state comes from the backend, so the waits compare against that first
     * value instead of a fixed visibility. The first follow click should change it and the second
     * should restore it.
     */
    @Test
    public void followingFromTheProfileARowOpensUpdatesTheRow() {
        signIn("10002");
        SearchResultActivity screen = results("10001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        int before = list.getChildAt(0).findViewById(R.id.search_result_follow).getVisibility();
        list.getChildAt(0).performClick();
        OtherUserInfoActivity profile = Robolectric.buildActivity(OtherUserInfoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Waits for the profile to load the name Lina before following, so the click acts on a
        // loaded profile.
        awaitMain(() -> "Lina".contentEquals(((TextView) profile.findViewById(R.id.otheruerifo_name)).getText()));
        click(profile, R.id.otheruerifo_follow);
        awaitMain(() -> list.getChildAt(0).findViewById(R.id.search_result_follow).getVisibility() != before);
        click(profile, R.id.otheruerifo_follow);
        awaitMain(() -> list.getChildAt(0).findViewById(R.id.search_result_follow).getVisibility() == before);
    }

    /**
     * Id 99999 finds nobody, so the empty view shows; an empty id lists all four users.
     */
    @Test
    public void nothingFoundShowsTheEmptyViewAndAnEmptyNextPageKeepsTheResults() {
        signIn("10002");
        assertEquals(View.VISIBLE, results("99999").findViewById(R.id.none_data_view).getVisibility());

        SearchResultActivity all = results("");
        RecyclerView list = all.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        long now = SystemClock.uptimeMillis();
        // A drag from y 300 up to y 100, held until 1000 ms and released, pulls the list for its
        // next page.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, 10, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 10, 100, 0));
        // One extra item shows right after the release. The count going back to 4 with the empty
        // view still hidden shows that an empty next page keeps the four results.
        assertEquals(5, list.getAdapter().getItemCount());
        awaitMain(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, all.findViewById(R.id.none_data_view).getVisibility());
    }
}
