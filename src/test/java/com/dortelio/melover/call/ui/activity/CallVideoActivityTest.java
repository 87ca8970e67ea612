/*
 * Exercises CallVideoActivity end to end, with SELF calling or being called by PEER, against the
 * backend and the call and IM SDK classes. Outgoing calls are placed the way a chat places them,
 * through HomeIntentManager from a bare activity, and the intent it starts is built into a
 * CallVideoActivity. Incoming calls are opened from the intent the application recorded. connect
 * gives the screen time to hand over its video views before the peer accepts, and idleFor advances
 * the main looper's clock to cross timers. Every opened screen is kept in screens so tearDown can
 * take it through pause, stop and destroy.
 */
package com.dortelio.melover.call.ui.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.call.ILiveSDKManager;
import com.dortelio.melover.call.event.TIMCallStateEvent;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.TextMessage;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.control.ILIVELoginService;
import com.dortelio.melover.common.widget.instructseekbar.BubbleSeekBar;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.ui.activity.FollowActivity;
import com.dortelio.melover.utils.SPUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMTextElem;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.view.AVRootView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity's package is listed under instrumentedPackages, so Robolectric loads its classes
 * through its instrumenting class loader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dortelio.melover.call.ui.activity")
public class CallVideoActivityTest {

    private static final String SELF = "10003";
    private static final String PEER = "10004";

    /**
     * Without tearDown walking this list, screens opened by a test would stay resumed after it.
     */
    private final List<ActivityController<CallVideoActivity>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<CallVideoActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aCallFromTheNavigationIsPlacedConnectedTimedAndHungUpOnceOpeningFollowAfterThreeMinutes() {
        signInAs(SELF);
        // PEER is unfollowed first, because this test expects the follow screen to open after a
        // call longer than three minutes.
        unfollow();
        CallVideoActivity call = placeCall("600");
        // Placing the call stores the same id in the screen and in the static
        // ILiveSDKManager.CALL_ID.
        assertEquals(ILiveSDKManager.CALL_ID, call.mCallId);
        assertEquals(call.getString(R.string.message_waiting), text(call, R.id.call_center_status));

        connect(call);
        assertEquals(View.VISIBLE, call.mTopLayout.getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_sendgifts).getVisibility());
        assertEquals(PEER, ((AVRootView) call.findViewById(R.id.av_root_view)).getViewByIndex(0).getIdentifier());

        // 181000 ms is three minutes and one second, so the timer reads "03:01" in minutes and
        // seconds.
        idleFor(181000);
        assertEquals(call.getString(R.string.call_duration) + "03:01", call.mTopState.getText().toString());
        // Hang-up is clicked twice on purpose: the call must end only once, so a later peerEnd on
        // it returns false and exactly one FollowActivity is started.
        call.findViewById(R.id.iv_hangup).performClick();
        call.findViewById(R.id.iv_hangup).performClick();
        idleFor(1000);
        assertTrue(call.isFinishing());
        assertFalse(ILVCallManager.getInstance().peerEnd(call.mCallId, 0));
        Intent follow = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(PEER, follow.getStringExtra(FollowActivity.EXTRA_USERID));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anIncomingCallRingsWithTheCallersCardAndIsAccepted() {
        signInAs(SELF);
        // The peer's profile is stored locally first, with isfollow "N", so the ringing card can
        // show "Chen" without asking the server.
        OtherUserInfoDB.saveOtherUserInfo(PEER, "{\"userid\":\"" + PEER + "\",\"nickname\":\"Chen\",\"headpho\":\""
                + HttpApi.BASE_URL + "/file/head_" + PEER + ".jpg\",\"isfollow\":\"N\"}");
        int callId = ILVCallManager.getInstance().ringFrom(PEER, 2);
        CallVideoActivity call = openRinging();
        assertEquals("Chen", text(call, R.id.call_center_name));
        assertEquals(call.getString(R.string.call_video_invitation), text(call, R.id.call_center_status));
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_bgheadpho).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_accept_controls).getVisibility());

        call.findViewById(R.id.iv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting makes the incoming call's id the current CALL_ID.
        assertEquals(callId, ILiveSDKManager.CALL_ID);
        assertEquals("Chen", call.mTopName.getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_sendgifts).getVisibility());
    }

    @Test
    public void aRingingCallIsRefusedWithAQuickReplySentAsAText() {
        signInAs(SELF);
        int callId = ILVCallManager.getInstance().ringFrom(PEER, 2);
        CallVideoActivity call = openRinging();
        call.findViewById(R.id.iv_quick_reply).performClick();
        PopupWindow replies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picks the second quick reply; its text must then be the last message in the C2C
        // conversation with PEER.
        replies.getContentView().findViewById(R.id.rb_quick2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TIMTextElem sent = (TIMTextElem) TIMManager.getInstance().getConversation(TIMConversationType.C2C, PEER)
                .getLastMsgs(1).get(0).getElement(0);
        assertEquals("请半小时后再打来", sent.getText());
        assertTrue(call.isFinishing());
        // Refusing ends the call, so accepting it afterwards must fail.
        assertFalse(ILVCallManager.getInstance().peerAccept(callId));
    }

    @Test
    public void theControlsMuteSwitchCameraRouteTheSoundKeepTheBeautyAndHideAfterThreeSeconds() throws InterruptedException {
        signInAs(SELF);
        // Stored before the call so the beauty slider must start at 70.
        new SPUtil("defaultsetting").put("beauty", 70);
        CallVideoActivity call = placeCall("600");
        connect(call);
        AudioManager audioManager = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);

        // The speaker starts on and the loudspeaker button turns it off; a headset state of 0
        // turns it back on and 1 turns it off again.
        assertTrue(audioManager.isSpeakerphoneOn());
        call.findViewById(R.id.iv_loudspeaker).performClick();
        assertFalse(audioManager.isSpeakerphoneOn());
        headset(call, 0);
        assertTrue(audioManager.isSpeakerphoneOn());
        headset(call, 1);
        assertFalse(audioManager.isSpeakerphoneOn());

        call.findViewById(R.id.iv_muted).performClick();
        assertTrue(audioManager.isMicrophoneMute());
        // Each press of the camera button toggles the current camera id between 0 and 1.
        call.findViewById(R.id.iv_changecamera).performClick();
        assertEquals(1, ILiveRoomManager.getInstance().getCurCameraId());
        call.findViewById(R.id.iv_changecamera).performClick();
        assertEquals(0, ILiveRoomManager.getInstance().getCurCameraId());
        // From a voice-call volume of 3, one volume-up key press must give 4, so the screen routes
        // the key to STREAM_VOICE_CALL.
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
        call.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(4, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));

        call.findViewById(R.id.iv_beauty).performClick();
        BubbleSeekBar beauty = call.findViewById(R.id.sb_beauty_progress);
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_beauty_setting).getVisibility());
        assertEquals(70, beauty.getProgress());
        beauty.setProgress(30);
        // onStopTrackingTouch is called directly because setProgress alone does not trigger it;
        // the value it stores must read back as 30.
        shadowOf(beauty).getOnSeekBarChangeListener().onStopTrackingTouch(beauty);
        assertEquals(30, new SPUtil("defaultsetting").getInt("beauty", 0));

        // Polls in real time for up to 4 s, idling the looper, until the controls hide on their
        // own.
        long end = System.currentTimeMillis() + 4000;
        while (call.mTopLayout.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, call.mTopLayout.getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.callVideoBottomView).getVisibility());
        // One touch on the screen must bring the top bar back.
        call.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, call.mTopLayout.getVisibility());
    }

    @Test
    public void giftsPromotionsAndTheFollowComeFromTheServer() {
        signInAs(SELF);
        CallVideoActivity call = placeCall("600");
        // The float view gains its single child only after the server has answered.
        awaitMain(() -> call.mFloatView.getChildCount() == 1);

        connect(call);
        call.findViewById(R.id.iv_sendgifts).performClick();
        PopupWindow gifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(gifts.isShowing());
        ViewPager pager = gifts.getContentView().findViewById(R.id.vp_gifts);
        // The gift pager must have at least one page, filled from the server's gift list.
        assertTrue(pager.getAdapter().getCount() > 0);

        // The peer's profile has to be stored before the follow button is pressed.
        awaitMain(() -> OtherUserInfoDB.getOtherUserInfo(PEER) != null);
        call.mTopFollow.performClick();
        awaitMain(() -> call.getString(R.string.followed).equals(call.mTopFollow.getText().toString()));
        assertTrue(OtherUserInfoDB.isFollowFriend(PEER));
        // The follow is undone at the end, leaving PEER unfollowed as the first test also arranges
        // before its call.
        unfollow();
    }

    @Test
    public void theCallEndsByItselfAtItsLimitWithoutHeartbeatAndWhenThePeerEndsOrSaysSo() {
        signInAs(SELF);
        // With a limit of "30", 31 s of looper time after connecting are enough for the screen to
        // finish itself.
        CallVideoActivity limited = placeCall("30");
        connect(limited);
        idleFor(31000);
        assertTrue(limited.isFinishing());

        CallVideoActivity busy = placeCall("600");
        // The peer ending the call with reason 5 before it connects closes the screen and shows
        // the message_calling toast.
        ILVCallManager.getInstance().peerEnd(busy.mCallId, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(busy.isFinishing());
        assertEquals(busy.getString(R.string.message_calling), ShadowToast.getTextOfLatestToast());

        CallVideoActivity silent = placeCall("600");
        // A connected event for a different call id does not count; with no real connection, 46 s
        // of looper time end the screen.
        EventBus.getDefault().post(new TIMCallStateEvent(silent.mCallId + 1000, 3, 0));
        idleFor(46000);
        assertTrue(silent.isFinishing());

        CallVideoActivity hungUp = placeCall("600");
        connect(hungUp);
        // A custom video message from PEER with UserAction 1000 must end the connected call within
        // a second.
        TIMManager.getInstance().deliverMessage(PEER, SELF,
                new CustomMessage(CustomMessage.SUMMARY_VIDEO, "{\"UserAction\":1000,\"ActionParam\":\"\"}").getMessage());
        idleFor(1000);
        assertTrue(hungUp.isFinishing());
    }

    @Test
    public void aTextFromThePeerDuringACallOpensTheRefusalShowingTheTextAndEndsTheCall() {
        signInAs(SELF);
        CallVideoActivity refused = placeCall("600");
        connect(refused);
        // A plain text from PEER mid-call must open an AlertDialog showing that text, and its
        // negative button must end the call.
        TIMManager.getInstance().deliverMessage(PEER, SELF, new TextMessage("not now").getMessage());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("not now", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(1000);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void aCallThatCannotBePlacedEndsAndWithoutImTheNetworkDialogEndsIt() {
        signInAs(SELF);
        // Signed out of the live SDK, the call cannot be placed and the screen finishes at once.
        signOutOfILive();
        CallVideoActivity failed = placeCall("600");
        assertTrue(failed.isFinishing());

        // With isLoginOk false no call is placed, so the id stays 0 and the screen waits until its
        // network dialog's submit button ends it.
        MiChatApplication.isLoginOk = false;
        CallVideoActivity waiting = placeCall("600");
        assertEquals(0, waiting.mCallId);
        awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        idleFor(1000);
        assertTrue(waiting.isFinishing());
    }

    /**
     * Both IM flags are reset so LogToILVE makes a new login, and the wait holds until it reports
     * success.
     */
    private static void signInAs(String userid) {
        signIn(userid);
        MiChatApplication.isLoginOk = false;
        MiChatApplication.isLoginngIM = false;
        ILIVELoginService.getInstance().LogToILVE();
        awaitMain(() -> MiChatApplication.isLoginOk);
    }

    private static void unfollow() {
        // The lambda's parameter type is given so call infers its type argument as String.
        call((ReqCallback<String> callback) -> new FriendshipService().cancelFollowUser(PEER, callback));
    }

    private static void signOutOfILive() {
        // Either outcome counts as done; only the signed-out state matters to the caller.
        boolean[] done = {false};
        ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                done[0] = true;
            }
        });
        awaitMain(() -> done[0]);
    }

    /** A video call to PEER as the chat places it, through HomeIntentManager. */
    private CallVideoActivity placeCall(String callmax) {
        // A bare activity serves both as the context and as the source of the call.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        HomeIntentManager.navToVideoAudioCallActivity(chat, PEER, "Y", "", chat, "1", callmax, "message", "", "0");
        // The call screen's intent is recorded against the bare activity and read back from there.
        awaitMain(() -> shadowOf(chat).peekNextStartedActivity() != null);
        return open(shadowOf(chat).getNextStartedActivity());
    }

    /** The call screen the incoming call opened. */
    private CallVideoActivity openRinging() {
        // An incoming call starts its screen from the application, not from an activity.
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private CallVideoActivity open(Intent intent) {
        // setup() takes the screen through create, start and resume before it is returned.
        ActivityController<CallVideoActivity> screen = Robolectric.buildActivity(CallVideoActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The peer answers once the video windows are handed to the call SDK. */
    private static void connect(CallVideoActivity call) {
        // Two seconds of looper time let the screen hand its video views to the call SDK before
        // the peer accepts; the next 300 ms let the connection settle.
        idleFor(2000);
        ILVCallManager.getInstance().peerAccept(call.mCallId);
        idleFor(300);
    }

    private static void headset(CallVideoActivity call, int state) {
        // In ACTION_HEADSET_PLUG, "state" is 0 for unplugged and 1 for plugged.
        call.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances the looper's clock and runs every task that comes due, so long timers pass
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
