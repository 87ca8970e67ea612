/*
 * Exercises the face check screens in Robolectric, opening each through one helper that builds it
 * from an intent of extras. State is shared across the screens: the head photo path sits in a
 * static field of FaceAuthActivity. The support user id and contact list come from shared
 * preferences written before a screen opens. The verify screen's helper is a static field set by
 * the check screen. Tests click views, then read the activities started, result codes, EventBus
 * events and toasts, feeding the verify screen's result code back to the check screen by hand.
 */
package com.dortelio.melover.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.app.event.CancelAuthFace;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import butterknife.internal.BoundClicks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The face check screens: FaceAuthActivity runs the check, FaceVerifyActivity shows its outcome,
 * FaceAuthResultActivity the result with reverify, cancel and the support contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceScreensTest {

    @Before
    public void allowBoundClicks() {
        BoundClicks.allow();
    }

    /**
     * Sets the intent's component to the screen through the application context, so callers pass
     * only extras. It then runs the activity through Robolectric's setup before returning it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(MiChatApplication.getContext(), screen)).setup().get();
    }

    public static class Cancels {
        /**
         * Collects each CancelAuthFace posted while registered. The test registers it only around
         * one cancel click, so the count it reads comes from that click alone.
         */
        final List<CancelAuthFace> posted = new ArrayList<>();

        @Subscribe
        public void on(CancelAuthFace event) {
            posted.add(event);
        }
    }

    @Test
    public void aFailedResultOffersReverifyCancelAndTheSupportChat() {
        // The systemuser id stored here is what the support chat opens, and the static head photo
        // path is what reverify passes on.
        new SPUtil("sys_setting").put("systemuser", "10001");
        FaceAuthActivity.temp_midleheadpho = "head.jpg";
        FaceAuthResultActivity result = open(FaceAuthResultActivity.class, new Intent().putExtra("isAuthOK", false));
        assertEquals(result.getString(R.string.verify_failed), ((TextView) result.findViewById(R.id.txt_result1)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_2).getVisibility());

        // The support button opens MiChatActivity for user 10001.
        result.findViewById(R.id.rb_lianxikefu).performClick();
        Intent chat = shadowOf(result).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);

        // On a failed result btn_1 is reverify: it reopens the check with the stored head photo
        // and finishes this screen.
        result.findViewById(R.id.btn_1).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(FaceAuthActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("head.jpg", again.getStringExtra(FaceAuthActivity.EXTRA_MIDLEHEADPHO));
        assertTrue(result.isFinishing());

        Cancels cancels = new Cancels();
        EventBus.getDefault().register(cancels);
        FaceAuthResultActivity other = open(FaceAuthResultActivity.class, new Intent().putExtra("isAuthOK", false));
        // On a second failed result btn_2 cancels: exactly one CancelAuthFace is posted and the
        // screen finishes.
        other.findViewById(R.id.btn_2).performClick();
        EventBus.getDefault().unregister(cancels);
        assertEquals(1, cancels.posted.size());
        assertTrue(other.isFinishing());
    }

    @Test
    public void aPassedResultClosesAndASupportIdIsCopied() {
        // With an empty systemuser id the support chat button is hidden. The stored system
        // parameters list two support ids for the contact list.
        new SPUtil("sys_setting").put("systemuser", "");
        new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM,
                "{\"errno\":0,\"data\":{\"config\":{\"customer_service_wx\":[\"kefu01\",\"kefu02\"]}}}");
        FaceAuthResultActivity result = open(FaceAuthResultActivity.class, new Intent().putExtra("isAuthOK", true));
        assertEquals(View.GONE, result.findViewById(R.id.rb_lianxikefu).getVisibility());

        RecyclerView contacts = result.findViewById(R.id.face_auth_recycler);
        // Measuring the list and laying it out at 1000 by 1000 creates its item views, and
        // clicking the second one copies the second id.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 1000);
        contacts.getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // On a passed result btn_1 only finishes and starts nothing.
        result.findViewById(R.id.btn_1).performClick();
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void theVerifyScreenShowsItsOutcomeExitsWithOkAndRetriesThroughTheHelper() {
        // The success extra picks the view: true shows the success view, and exit sets RESULT_OK.
        // Without it the retry view shows, and back finishes with RESULT_CANCELED.
        FaceVerifyActivity passed = open(FaceVerifyActivity.class, new Intent().putExtra("success", true));
        assertEquals(View.VISIBLE, passed.successView.getVisibility());
        assertEquals(View.GONE, passed.retryView.getVisibility());
        passed.findViewById(R.id.exit_iv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(passed).getResultCode());

        FaceVerifyActivity back = open(FaceVerifyActivity.class, new Intent());
        assertEquals(View.VISIBLE, back.retryView.getVisibility());
        back.findViewById(R.id.back_iv).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());

        // With no check running (no helper), retry only asks to wait.
        FaceVerifyActivity.faceVerifyHelper = null;
        FaceVerifyActivity retry = open(FaceVerifyActivity.class, new Intent());
        // The toast text is compared exactly as shown, and the screen finishes after it.
        retry.findViewById(R.id.retry_iv).performClick();
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast());
        assertTrue(retry.isFinishing());
    }

    @Test
    public void aFailedCheckLeftThroughTheVerifyScreensExitOpensTheFailedResult() {
        FaceAuthActivity check = open(FaceAuthActivity.class, new Intent().putExtra(FaceAuthActivity.EXTRA_MIDLEHEADPHO, "head.jpg"));
        check.findViewById(R.id.start_face_iv).performClick();
        ShadowLooper.idleMainLooper();
        // Starting the check opened the verify screen for a result, and that screen is built from
        // the very intent the check started.
        ShadowActivity.IntentForResult shown = shadowOf(check).getNextStartedActivityForResult();
        FaceVerifyActivity failed = Robolectric.buildActivity(FaceVerifyActivity.class, shown.intent).setup().get();
        View exit = failed.findViewById(R.id.exit_iv);
        assertTrue(exit.isShown());
        exit.performClick();
        ShadowLooper.idleMainLooper();

        // Whatever result code the verify screen's exit set is handed back to the check, which
        // opens the result screen with isAuthOK false.
        shadowOf(check).receiveResult(shown.intent, shadowOf(failed).getResultCode(), null);
        Intent result = shadowOf(check).getNextStartedActivity();
        assertEquals(FaceAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("isAuthOK", true));
    }

    @Test
    public void theFaceCheckRunsThroughTheHelperAndItsViewsOpenThePickerAndTheCamera() {
        FaceAuthActivity check = open(FaceAuthActivity.class, new Intent().putExtra(FaceAuthActivity.EXTRA_MIDLEHEADPHO, "head.jpg"));
        // Opening the check copies the head photo extra into the static field that the result
        // screen's reverify reads.
        assertEquals("head.jpg", FaceAuthActivity.temp_midleheadpho);
        assertEquals(View.VISIBLE, check.unAuthView.getVisibility());
        ShadowActivity shadow = shadowOf(check);

        check.findViewById(R.id.img_modify_head).performClick();
        // The looper is idled after each click so posted work finishes before the next one.
        assertEquals(Intent.ACTION_PICK, shadow.getNextStartedActivityForResult().intent.getAction());
        ShadowLooper.idleMainLooper();
        check.findViewById(R.id.camera_view).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.getNextStartedActivityForResult().intent.getAction());
        ShadowLooper.idleMainLooper();

        // The face-verification service of this host finds no face: the review view shows why,
        // and FaceVerifyActivity shows the outcome with its retry through the same helper.
        check.findViewById(R.id.start_face_iv).performClick();
        // The check leaves its helper in the verify screen's static field, shows the wait view,
        // and writes a non-empty reason into the review text.
        ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
        assertEquals(FaceVerifyActivity.class.getName(), shown.intent.getComponent().getClassName());
        assertFalse(shown.intent.getBooleanExtra("success", true));
        assertNotNull(FaceVerifyActivity.faceVerifyHelper);
        assertEquals(View.VISIBLE, check.waitView.getVisibility());
        assertFalse(check.reviewTv.getText().toString().isEmpty());
        ShadowLooper.idleMainLooper();

        // The restart button opens the verify screen again for a new result.
        check.findViewById(R.id.restart_face_iv).performClick();
        ShadowActivity.IntentForResult again = shadow.getNextStartedActivityForResult();
        assertEquals(FaceVerifyActivity.class.getName(), again.intent.getComponent().getClassName());

        // A passed check, left through the verify screen's exit, opens the result and closes.
        check.success(again.requestCode, "sign");
        assertEquals(View.VISIBLE, check.successView.getVisibility());
        // After success with the pending request code, a RESULT_OK from the verify screen opens
        // the result with isAuthOK true and finishes the check.
        shadow.receiveResult(again.intent, Activity.RESULT_OK, null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(FaceAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isAuthOK", false));
        assertTrue(check.isFinishing());
    }
}
