/*
 * Checks the two fate-call cards, GirlFateCallActivity and GirlFateCallV2Activity. Each card reads
 * the PayTipBean that keepFateCall stores in DataHolder2 under "fateCallBoy", so the bean must be
 * stored before the activity is built. signInAs sets the viewer's id and sex. Accepting as a woman
 * starts the call screen after the pre-call check that awaitAfterCallCheck waits for, while
 * accepting as a man opens the pay page. With no bean the card closes itself, and while a
 * speed-call service exists, accept only shows a toast.
 */
package com.dortelio.melover.fate_call;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.fate_call.MatchingRecordsActivityTest.signInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.chat.bean.PayTipBean;
import com.dortelio.melover.common.activity.FastPayWebActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.newcall.service.FloatingSpeedVideoDisplayService;
import com.dortelio.melover.utils.DataHolder2;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import butterknife.internal.BoundClicks;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** The fate-call cards, as a fate call kept in DataHolder2 under "fateCallBoy" shows them. */
@RunWith(RobolectricTestRunner.class)
public class FateCallScreensTest {

    /**
     * This URL is registered with ShadowMediaPlayer, so the card can play the memo without a
     * network.
     */
    private static final String MEMO = "http://memo.test/fate.mp3";

    @Before
    public void setUp() {
        BoundClicks.allow();
    }

    @Test
    public void theCardShowsTheCallerPlaysTheMemoAndAnAcceptedCallOpensTheCallScreen() {
        signInAs("10001", "2");
        grantCallPermissions();
        // The MediaInfo gives a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MEMO), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // girl_memomemotime "5" is shown as "5s", and girl_verify "1" shows auth_iv.
        keepFateCall("{\"log_id\":\"7\",\"girl_user_id\":\"10004\",\"girl_name\":\"Chen\",\"girl_age\":\"33\","
                + "\"girl_memosound\":\"" + MEMO + "\",\"girl_memomemotime\":\"5\",\"girl_verify\":\"1\"}");
        ActivityController<GirlFateCallActivity> controller = Robolectric.buildActivity(GirlFateCallActivity.class).setup();
        GirlFateCallActivity card = controller.get();
        assertEquals("Chen", text(card, R.id.nick_name_tv));
        // The line is built from girl_user_id and girl_age.
        assertEquals("蜜蜜号：10004,33岁", text(card, R.id.user_info_tv));
        assertEquals("5s", text(card, R.id.mometext_time_tv));
        assertEquals(View.VISIBLE, card.findViewById(R.id.auth_iv).getVisibility());

        card.findViewById(R.id.voice_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap starts playback and the animation once the looper has run.
        assertTrue(card.voiceAnimateView.isAnimating());
        card.findViewById(R.id.voice_view).performClick();
        // A second tap stops the animation at once, without idling.
        assertFalse(card.voiceAnimateView.isAnimating());
        shadowOf(Looper.getMainLooper()).idle();

        card.findViewById(R.id.accept_tv).performClick();
        awaitAfterCallCheck(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(CallVideoActivity.class.getName(), call.getComponent().getClassName());
        // The callee's id comes first in CallNumbers, and AcceptUserInfo is the callee as
        // SendCallCustomParam JSON.
        assertEquals("10004", call.getStringArrayListExtra("CallNumbers").get(0));
        assertEquals("Chen", new Gson().fromJson(call.getStringExtra("AcceptUserInfo"), SendCallCustomParam.class).nickname);
        controller.pause().stop();
        // The test expects that stopping the card once the call screen has started finishes it.
        assertTrue(card.isFinishing());
    }

    @Test
    public void theV2CardShowsRatingCharmRateAndLabelsSendsAManToPayAndHangsUp() {
        signInAs("10002", "1");
        grantCallPermissions();
        // An empty girl_memosound hides voice_view, and girl_verify "0" leaves auth_view
        // INVISIBLE.
        keepFateCall("{\"log_id\":\"8\",\"girl_user_id\":\"10001\",\"girl_name\":\"Lina\",\"girl_memosound\":\"\","
                + "\"girl_verify\":\"0\",\"girl_info\":[\"sweet\",\"24岁\"],\"assess_num\":\"4.5\",\"charmvalue\":\"120\","
                + "\"responseRate\":\"0.856\"}");
        GirlFateCallV2Activity card = Robolectric.buildActivity(GirlFateCallV2Activity.class).setup().get();
        assertEquals("Lina", text(card, R.id.nick_name_tv));
        // assess_num "4.5" becomes the rating.
        assertEquals(4.5f, ((MaterialRatingBar) card.findViewById(R.id.rating_bar)).getRating(), 0.01f);
        assertEquals("魅力值:120", text(card, R.id.charm_value_tv));
        // responseRate "0.856" is shown as a percent: 85.6 rounds to 86.
        assertEquals("接通率:86%", text(card, R.id.connection_rate_tv));
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, card.findViewById(R.id.voice_view).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.auth_view).getVisibility());

        card.findViewById(R.id.accept_tv).performClick();
        awaitMain(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent pay = shadowOf(card).getNextStartedActivity();
        assertEquals(FastPayWebActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("URI").startsWith(HttpApi.BASE_URL));
        // Unlike the first card in the next test, this card stays open after sending a man to pay.
        assertFalse(card.isFinishing());

        card.findViewById(2131755469).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void aManSentToPayClosesTheCardAndTheLoadingDialogHiddenAfterItThrowsNothing() {
        signInAs("10002", "1");
        grantCallPermissions();
        keepFateCall("{\"log_id\":\"10\",\"girl_user_id\":\"10001\",\"girl_name\":\"Lina\",\"girl_memosound\":\"\"}");
        ActivityController<GirlFateCallActivity> controller = Robolectric.buildActivity(GirlFateCallActivity.class).setup();
        GirlFateCallActivity card = controller.get();
        card.findViewById(R.id.accept_tv).performClick();
        // The first card finishes itself once it sends a man to the pay page.
        awaitMain(card::isFinishing);
        assertEquals(FastPayWebActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        // A second of looper time after destroy runs the card's still-queued work, such as hiding
        // the loading dialog, and the test passes only if that throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void withoutACallTheCardClosesASpeedCallBlocksAcceptAndBackIsKept() {
        signInAs("10001", "2");
        grantCallPermissions();
        DataHolder2.getInstance().setData("fateCallBoy", null);
        // With null under "fateCallBoy", the card finishes during setup.
        assertTrue(Robolectric.buildActivity(GirlFateCallActivity.class).setup().get().isFinishing());

        keepFateCall("{\"log_id\":\"9\",\"girl_user_id\":\"10004\",\"girl_name\":\"Chen\",\"girl_memosound\":\"\"}");
        GirlFateCallActivity card = Robolectric.buildActivity(GirlFateCallActivity.class).setup().get();
        // With no memo, the name is shown in the no-voice layout.
        assertEquals(View.VISIBLE, card.findViewById(R.id.nick_name_tv_no_voice).getVisibility());
        // onKeyDown returns true, so the card consumes the back key.
        assertTrue(card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The service is only created. While it exists, accept shows the toast below and starts
        // nothing, and it is destroyed at the end.
        ServiceController<FloatingSpeedVideoDisplayService> speedCall = Robolectric.buildService(FloatingSpeedVideoDisplayService.class).create();
        card.findViewById(R.id.accept_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先关闭速配电话，再拨打普通电话哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(card).getNextStartedActivity());
        assertFalse(card.isFinishing());
        speedCall.destroy();
    }

    /** callAudioOrVideo asks for the pre-call check 1.1 s after it is called. */
    static void awaitAfterCallCheck(java.util.function.BooleanSupplier condition) {
        // The deadline is 10 s of real time. Each turn moves the looper's clock 100 ms and sleeps
        // 5 ms so that backend replies on other threads can arrive, which means the 1.1 s check
        // takes at least 11 turns.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checking once more here makes a timeout fail the test instead of passing quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static void keepFateCall(String json) {
        // Gson maps the JSON onto PayTipBean, and fields left out stay unset.
        DataHolder2.getInstance().setData("fateCallBoy", new Gson().fromJson(json, PayTipBean.class));
    }

    private static void grantCallPermissions() {
        // Granting CAMERA and RECORD_AUDIO up front means a call is not stopped at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
