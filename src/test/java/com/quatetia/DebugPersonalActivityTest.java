/*
 * Robolectric tests for the debug personal page, each signing in a start-data user and building
 * the activity through create, start and resume. Since the page loads asynchronously, the
 * assertions wait on the main thread through awaitMain until the loaded name or list sizes appear,
 * and only then check the views. Clicks are checked through the shadow activity's next started
 * intent. The two private helpers find the RecyclerView inside a list widget so its adapter's item
 * count can be read.
 */
package com.quatetia;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortelio.melover.home.ui.activity.ManHonorsActivity;
import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal page, opened from its manifest entry (the launcher's person icon opens it), for
 * Mark (10002): one photo and two ladies in his harem in the start data; Chen (10004) has none.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPersonalActivityTest {

    @Test
    public void thePageShowsTheUsersOwnDataAndItsViewsOpenTheirScreens() {
        // User 10002 has one photo and two harem entries in the start data, and the assertions
        // below depend on that.
        signIn("10002");
        DebugPersonalActivity page = Robolectric.buildActivity(DebugPersonalActivity.class).setup().get();
        TextView name = page.findViewById(R.id.self_name);
        // The name arrives after the profile request, so this waits rather than reading the text
        // once.
        awaitMain(() -> "Mark".contentEquals(name.getText()));
        assertEquals("ID:10002", ((TextView) page.findViewById(R.id.debug_personal_id)).getText().toString());
        awaitMain(() -> itemCount(page, R.id.easyrectclerview_photo) == 1
                && itemCount(page, R.id.easyrectclerview_honors) == 2);
        // With one photo loaded, the empty-photo hint must be hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_photohint).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.easyrectclerview_honors).getVisibility());
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.self_flowlayout)).getChildCount());

        // Index i of views is clicked and must open index i of screens, so both arrays must stay
        // the same length and order; both photo views lead to the same album screen.
        int[] views = {R.id.tv_feedback, R.id.stv_morepho, R.id.iv_addphoto, R.id.debug_personal_setting_image, R.id.stv_morehonors};
        Class<?>[] screens = {FeedbackActivity.class, MyPhotoActivity.class, MyPhotoActivity.class, DebugIndividuationActivity.class, ManHonorsActivity.class};
        for (int i = 0; i < views.length; i++) {
            page.findViewById(views[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the screen its
            // own click started.
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The manifest declares it, so Android can open it.
            assertNotNull(page.getPackageManager().resolveActivity(opened, 0));
            // ButterKnife takes the next tap once the main thread has moved on.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aManWithNoHonoursStillReachesHisHarem() {
        // User 10004 has no honours in the start data, so the honours list is expected to hide
        // itself.
        signIn("10004");
        DebugPersonalActivity page = Robolectric.buildActivity(DebugPersonalActivity.class).setup().get();
        awaitMain(() -> page.findViewById(R.id.easyrectclerview_honors).getVisibility() == View.GONE);
        // isShown checks the view and all its ancestors, so this proves the entry stays reachable
        // even with the list gone.
        assertTrue(page.findViewById(R.id.stv_morehonors).isShown());
        page.findViewById(R.id.stv_morehonors).performClick();
        // The click is handled once the main looper is idled, so the started intent is read after
        // that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ManHonorsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the item count of the first RecyclerView found inside the given widget.
     */
    private static int itemCount(DebugPersonalActivity page, int easyRecyclerView) {
        return recyclerIn(page.findViewById(easyRecyclerView)).getAdapter().getItemCount();
    }

    /**
     * Depth-first search: the view itself if it is a RecyclerView, otherwise each child in order,
     * returning the first match or null when none is found.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition means a leaf view that is not a ViewGroup runs
        // no iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
