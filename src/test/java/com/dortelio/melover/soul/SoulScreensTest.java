/*
 * Drives the screens that SoulIntentManager.toSoul opens from a bare host activity, stepping
 * Robolectric's main looper. opened checks the intent the host started and builds that activity
 * from it; shown finds a fragment by tag and requires it to be visible. logged searches log output
 * for a text, so progress with no visible trace is read from the logs. Timing is driven with
 * idleFor, so the asserted delays depend on the screens' own timers: 1500 ms for the intro, 3 s
 * for a banner turn, and 850 and 800 ms for the loading dots.
 */
package com.dortelio.melover.soul;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.soul.girl.HomeSoulDialog;
import com.dortelio.melover.soul.girl.HomeSoulDialogAdapter;
import com.dortelio.melover.soul.girl.SoulGirlActivity;
import com.dortelio.melover.soul.man.SoulManActivity;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;
import com.stx.xhb.xbanner.XBanner;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The soul screens as SoulIntentManager opens them, against the backend's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SoulScreensTest {

    /**
     * A set-up AppCompatActivity with no layout, used only as the screen that calls toSoul.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends AppCompatActivity> T opened(AppCompatActivity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so a later opened call reads the next
        // activity started, not this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built with the started intent, so its extras decide which fragment it
        // shows, as in a real launch.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View shown(AppCompatActivity screen, String tag) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The message carries the tag so a failure names the fragment; a fragment that exists but
        // is hidden also fails.
        assertTrue(tag + " shown", fragment != null && !fragment.isHidden());
        return fragment.getView();
    }

    private static boolean logged(String text) {
        // Only items under this tag are searched, and a text counts if any message contains it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("2333333333333")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aGirlSeesTheLabelsAndSendsHerChoiceAndThePagesSwitchOnPageEvents() {
        signIn("10005");
        AppCompatActivity home = host();
        // toSoul without a mode opens SoulGirlActivity for 10005, starting on the label selection
        // fragment.
        SoulIntentManager.toSoul(home);
        SoulGirlActivity soul = opened(home, SoulGirlActivity.class);
        View select = shown(soul, "SoulGirlSelectLabelFragment");
        // The banner is read only once the select button is visible and a girlCheck entry has been
        // logged.
        awaitMain(() -> select.findViewById(R.id.select_tv).getVisibility() == View.VISIBLE && logged("girlCheck"));
        ViewPager labels = ((XBanner) select.findViewById(R.id.banner)).getViewPager();
        assertEquals(3, labels.getAdapter().getCount());
        // Picks the second of the three labels before the click, which must log ghostChoice and
        // the text 已选择.
        labels.setCurrentItem(1);
        select.findViewById(R.id.select_tv).performClick();
        awaitMain(() -> logged("ghostChoice") && logged("已选择"));

        // Posting a PageEvent that carries a fragment tag switches the page, and idle runs the
        // queued work so the new fragment is in place.
        EventBus.getDefault().post(new PageEvent("SoulGirlLabelResultFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView result = shown(soul, "SoulGirlLabelResultFragment").findViewById(R.id.recycler_view);
        // The result list holds 10 items whose first row has view type 0, and the selection
        // fragment is hidden, not removed.
        assertEquals(10, result.getAdapter().getItemCount());
        assertEquals(0, result.getAdapter().getItemViewType(0));
        assertTrue(soul.getSupportFragmentManager().findFragmentByTag("SoulGirlSelectLabelFragment").isHidden());

        // Mode 0 opens the girl screen on the no-result fragment, whose banner holds three cards.
        SoulIntentManager.toSoul(home, 0);
        SoulGirlActivity noResult = opened(home, SoulGirlActivity.class);
        SoulUserBannerView<?> cards = shown(noResult, "SoulGirlLabelNoResultFragment").findViewById(R.id.soul_user_banner);
        assertEquals(3, cards.getmViewPager().getAdapter().getCount());
        // After 3 seconds of looper time the banner has moved from item 0 to item 1 by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, cards.getmViewPager().getCurrentItem());
    }

    /**
     * Each touch is dispatched straight to the RecyclerView, then the looper advances 20 ms so the
     * swipe handling runs between events; the event is recycled once dispatched.
     */
    private static void touch(RecyclerView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void theHomeDialogsCardStackRefillsAsTheTopCardIsSwipedAway() {
        // There is no signIn here: mode 2 opens the home dialog inside the host itself rather than
        // starting an activity.
        AppCompatActivity home = host();
        SoulIntentManager.toSoul(home, 2);
        shadowOf(Looper.getMainLooper()).idle();
        HomeSoulDialog dialog = (HomeSoulDialog) home.getSupportFragmentManager().findFragmentByTag("HomeSoulDialog");
        RecyclerView cards = dialog.getView().findViewById(R.id.recycler_view);
        HomeSoulDialogAdapter adapter = (HomeSoulDialogAdapter) cards.getAdapter();
        // The stack starts with two cards, and the second is kept to check that it moves to the
        // top after the swipe.
        assertEquals(2, adapter.getItemCount());
        Object second = adapter.getList().get(1);

        View top = cards.getLayoutManager().findViewByPosition(0);
        // The swipe starts at the centre of the top card; for a card at left 0 with width 400, x
        // is 200.
        float x = top.getLeft() + top.getWidth() / 2f;
        float y = top.getTop() + top.getHeight() / 2f;
        touch(cards, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of a tenth of the list width each carry the finger one full list width to the
        // right before release.
        for (int step = 1; step <= 10; step++) {
            touch(cards, MotionEvent.ACTION_MOVE, x + step * cards.getWidth() / 10f, y);
        }
        touch(cards, MotionEvent.ACTION_UP, x + cards.getWidth(), y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the swipe and a second of animation, two items remain, and the former second card
        // is now first by identity, so a card is added as the top one leaves.
        assertEquals(2, adapter.getItemCount());
        assertSame(second, adapter.getList().get(0));

        dialog.getView().findViewById(R.id.close_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing removes the dialog from the fragment manager entirely rather than hiding it.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("HomeSoulDialog"));
    }

    @Test
    public void aManGoesFromTheIntroToTheGirlsTheChoiceAndTheMatching() {
        // Mode 1 opens SoulManActivity for 10002, starting on the intro fragment.
        signIn("10002");
        AppCompatActivity home = host();
        SoulIntentManager.toSoul(home, 1);
        SoulManActivity soul = opened(home, SoulManActivity.class);
        View intro = shown(soul, "SoulManHomeFragment");
        // At 1500 ms the intro shows its third text; the next 3 seconds carry it on to the
        // watch-girl fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv3).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        shown(soul, "SoulManWatchGirlFragment").findViewById(R.id.next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(soul, "SoulManSelectFragment").findViewById(R.id.next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView loading = shown(soul, "SoulManInMatchingFragment").findViewById(R.id.loading_tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850));
        // The loading text grows dot by dot: after 850 ms it ends in one dot, and 800 ms later in
        // two dots separated by a space.
        assertTrue(loading.getText().toString().endsWith("."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(loading.getText().toString().endsWith(". ."));

        // Mode 3 opens a second SoulManActivity straight on the matching-success fragment. Its
        // next button finishes only that activity, and the earlier screen stays open.
        SoulIntentManager.toSoul(home, 3);
        SoulManActivity matched = opened(home, SoulManActivity.class);
        shown(matched, "SoulManMatchingSuccessFragment").findViewById(R.id.next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(matched.isFinishing());
        assertFalse(soul.isFinishing());
    }
}
