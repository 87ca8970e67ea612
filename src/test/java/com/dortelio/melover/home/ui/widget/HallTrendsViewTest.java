/*
 * Hosts HallTrendsView in a bare AppCompatActivity and checks its three pager pages of users as
 * seen by the man 10002. initData with the host's fragment manager builds the pager; each page's
 * list is reached through the pager's FragmentPagerAdapter. A page's list stays empty until that
 * page is shown. Clicking a row starts the profile screen of that user.
 */
package com.dortelio.melover.home.ui.widget;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.douyin.OtherUserInfoActivity;
import com.dortelio.melover.home.adapter.FragmentPagerAdapter;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hall's three lists in a plain host (no screen of the program shows the view), each a
 * TrendsListFragment of HomeService's users, against the backend's replacement: the man 10002
 * sees the three women.
 */
@RunWith(RobolectricTestRunner.class)
public class HallTrendsViewTest {

    @After
    public void allowTheNextBoundClick() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getItem returns the page's fragment, whose view exists only once the pager has attached and
     * created it.
     */
    private static RecyclerView list(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.trends_recycler);
    }

    private static String firstName(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.trends_user_name)).getText().toString();
    }

    @Test
    public void theTabsTurnThePagesAndEachPageLoadsItsListWhenShown() {
        signIn("10002");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HallTrendsView hall = new HallTrendsView(host);
        host.setContentView(hall);
        hall.initData(host.getSupportFragmentManager());
        // Idling lets the pager add its fragments and create their views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = hall.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The first tab, newest, shows the newest user first; the second, hot, the recommended list.
        RecyclerView newest = list(pager, 0);
        // After the three rows arrive, the looper is idled again so the list lays out children
        // before getChildAt(0).
        awaitMain(() -> newest.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mia", firstName(newest));
        // The second page has not been shown yet, so its list is still empty.
        assertEquals(0, list(pager, 1).getAdapter().getItemCount());

        ((ViewGroup) hall.findViewById(R.id.commonTabLayout)).getChildAt(1).performClick();
        // Advancing the clock by a second lets the tab click's page switch finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView hot = list(pager, 1);
        awaitMain(() -> hot.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lina", firstName(hot));

        // Lina is user 10001, so her row opens the profile with that id.
        hot.getChildAt(0).performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10001", profile.getStringExtra("userid"));
    }
}
