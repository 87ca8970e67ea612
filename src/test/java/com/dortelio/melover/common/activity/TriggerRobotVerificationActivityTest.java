/*
 * Robolectric tests for a slide-to-verify screen. `open` builds the activity with a location extra
 * and runs the main looper until layout and target placement are done. `drop` drags the handle to
 * a percentage of the track. Each test signs in through BackendCalls, drives drops, and uses
 * awaitMain to wait until the server's answer has been handled on the main thread. The first test
 * covers a miss followed by a hit. The second covers a refused request, the back key and the close
 * button.
 */
package com.dortelio.melover.common.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.utils.CUtils;

import butterknife.internal.BoundClicks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TriggerRobotVerificationActivityTest {

    /**
     * Runs before every test, ahead of any activity being built.
     */
    @Before
    public void allowBoundClicks() {
        BoundClicks.allow();
    }

    /**
     * The tests pass "50", which puts the target icon at half the track, as the first test checks
     * with getTranX(0.5f).
     */
    private TriggerRobotVerificationActivity open(String location) {
        Intent intent = new Intent(MiChatApplication.getContext(), TriggerRobotVerificationActivity.class)
                .putExtra(TriggerRobotVerificationActivity.EXTRA_LOCATION, location);
        ActivityController<TriggerRobotVerificationActivity> controller =
                Robolectric.buildActivity(TriggerRobotVerificationActivity.class, intent).setup().visible();
        TriggerRobotVerificationActivity screen = controller.get();
        // Laid out, then the target is shown.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        return screen;
    }

    /** Drags the handle to the percentage of the track, taking the time a person would. */
    private void drop(TriggerRobotVerificationActivity screen, float percent) throws InterruptedException {
        // Pending UI work is flushed before the real-time pause, so the drag starts from the
        // handle's settled position.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Thread.sleep(350);
        long now = SystemClock.uptimeMillis();
        float x = screen.auth_move_view.getTranslationX();
        // With a track whose getMaxX is 600 and percent 50, the drop point is 300 px.
        float to = screen.auth_move_view.getMaxX() * percent / 100f;
        // All three events share one timestamp: down at the handle's current offset, then move and
        // up at the drop point, so the drag is a single jump.
        screen.auth_move_view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 0, 0));
        screen.auth_move_view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to, 0, 0));
        screen.auth_move_view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, 0, 0));
    }

    @Test
    public void aMissMovesTheTargetAndAHitClosesWithTheServersText() throws InterruptedException {
        signIn("10002");
        TriggerRobotVerificationActivity screen = open("50");
        assertTrue(screen.auth_move_view.getMaxX() > 0);
        assertEquals(screen.auth_move_view.getTranX(0.5f), screen.verification_location_icon.getTranslationX(), 1f);

        // The server holds no target yet: the miss brings one, and the slider is reset to it.
        drop(screen, 50);
        // The location field changing away from "50" marks the miss answer as handled.
        awaitMain(() -> !"50".equals(screen.location));
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // target is getC's value for the new location, used both as a fraction of the track for
        // the icon (target / 100) and as the drop percentage.
        float target = CUtils.getInstance().getC(screen.location);
        assertEquals(screen.auth_move_view.getTranX(target / 100f), screen.verification_location_icon.getTranslationX(), 1f);
        // After a miss the handle sits back at 6% of the track.
        assertEquals(screen.auth_move_view.getTranX(0.06f), screen.auth_move_view.getTranslationX(), 1f);

        drop(screen, target);
        awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the server's own text for the hit.
        assertEquals("验证通过", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedRequestClosesBackIsSwallowedAndCloseCloses() throws InterruptedException {
        signIn("10003");
        TriggerRobotVerificationActivity screen = open("50");
        // onKeyDown returning true means the back key is consumed, and the activity keeps running.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());

        // The server refuses a user it does not know: the screen closes with its answer.
        signIn("99999");
        drop(screen, 50);
        awaitMain(screen::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // A second screen checks the close button with no server call involved.
        TriggerRobotVerificationActivity other = open("50");
        other.findViewById(com.dortelio.melover.R.id.close_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(other.isFinishing());
    }
}
