/*
 * Opens ManHonorsActivity from an intent and checks the ranks list both for the man himself and
 * for another user viewing him. open signs in, sets AppConstants.SELF_ID, waits for the ranks
 * adapter to reach three items and idles the looper so the rows exist. The After hook puts SELF_ID
 * back. The first rank row contains a nested RecyclerView, whose holders are checked by text and
 * by click.
 */
package com.dortelio.melover.home.ui.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.douyin.OtherUserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A man's ranks (the harem) as the manifest starts the screen, against the backend's replacement:
 * 10002 holds Lina (10001) as his first rank and Mia (10005) in his cold palace.
 */
@RunWith(RobolectricTestRunner.class)
public class ManHonorsActivityTest {

    /**
     * SELF_ID is a static shared across tests, so its value is captured when the test object is
     * built and restored afterwards.
     */
    private final String selfId = AppConstants.SELF_ID;

    @After
    public void restore() {
        AppConstants.SELF_ID = selfId;
        // Idling runs the tasks the screen still has posted, so they finish before the next test
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ManHonorsActivity open(String self, String userid) {
        signIn(self);
        // SELF_ID is set along with the sign-in, and the two tests differ only in whether it
        // matches the viewed userid.
        AppConstants.SELF_ID = self;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManHonorsActivity.class).putExtra("userid", userid);
        ManHonorsActivity screen = Robolectric.buildActivity(ManHonorsActivity.class, intent).setup().get();
        RecyclerView ranks = screen.findViewById(R.id.man_honors_recycler);
        // The wait is for three rank rows, and the extra idle lets the RecyclerView lay out its
        // children so that getChildAt finds them.
        awaitMain(() -> ranks.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView firstRanksHolders(ManHonorsActivity screen) {
        RecyclerView ranks = screen.findViewById(R.id.man_honors_recycler);
        // Row 0 of the ranks list holds its own RecyclerView of that rank's holders.
        return ranks.getChildAt(0).findViewById(R.id.item_man_honors_recycler);
    }

    private static String name(RecyclerView holders, int position) {
        return ((TextView) holders.getChildAt(position).findViewById(R.id.item_man_honors_name)).getText().toString();
    }

    @Test
    public void hisOwnRanksHaveAnAddSlotAHolderOpensHerProfileAndTheColdPalaceOpens() {
        ManHonorsActivity screen = open("10002", "10002");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.honors_text).getVisibility());
        RecyclerView holders = firstRanksHolders(screen);
        // On his own ranks an add slot comes first, so Lina sits at position 1.
        assertEquals("选皇后", name(holders, 0));
        assertEquals("Lina", name(holders, 1));

        // The add slot opens ConcubinageActivity, while a holder opens her profile with her
        // userid, "10001".
        holders.getChildAt(0).performClick();
        assertEquals(ConcubinageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        holders.getChildAt(1).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10001", profile.getStringExtra("userid"));

        RecyclerView cold = screen.findViewById(R.id.my_coldlist);
        // The cold-palace list fills separately, so it is waited on by itself.
        awaitMain(() -> cold.getChildCount() == 1);
        assertEquals("Mia", ((TextView) cold.getChildAt(0).findViewById(R.id.item_cold_name)).getText().toString());
        screen.findViewById(R.id.intentcold).performClick();
        assertEquals(ColdPalaceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersRanksHaveNoAddSlotAndTheirHoldersOpenNothing() {
        ManHonorsActivity screen = open("10001", "10002");
        assertEquals(View.GONE, screen.findViewById(R.id.honors_text).getVisibility());
        RecyclerView holders = firstRanksHolders(screen);
        // Viewed by 10001, the rank holds only Lina with no add slot, and clicking her starts
        // nothing.
        assertEquals(1, holders.getAdapter().getItemCount());
        assertEquals("Lina", name(holders, 0));
        holders.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
