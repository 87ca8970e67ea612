/*
 * Drives ILiveSDKManager through ILVCallManager's peerAccept, peerEnd and ringFrom, and watches
 * what it posts on the default EventBus through Events or which activities it starts. Every test
 * first signs in to the live SDK with the private signIn. The ringing tests also sign in to the
 * backend through BackendCalls, so the caller's profile can be fetched. tearDown unregisters the
 * collector after each test.
 */
package com.dortelio.melover.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.call.event.CallHeartEvent;
import com.dortelio.melover.call.event.TIMCallStateEvent;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.google.gson.Gson;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The call SDK's reports that the call screen rests on: connected, heartbeats, ended, a call ringing. */
@RunWith(RobolectricTestRunner.class)
public class ILiveSDKManagerTest {

    /**
     * Collects both event types in arrival order; count tallies one type, so interleaved
     * heartbeats and state changes can be checked apart.
     */
    public static class Events {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void on(TIMCallStateEvent event) {
            received.add(event);
        }

        @Subscribe
        public void on(CallHeartEvent event) {
            received.add(event);
        }

        int count(Class<?> type) {
            int count = 0;
            for (Object event : received) {
                if (type.isInstance(event)) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty
     * collector.
     */
    private final Events events = new Events();
    private final AudioManager audioManager =
            (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void anAnsweredCallIsConnectedAndBeatsUntilThePeerEndsIt() {
        // This is the live SDK sign-in defined below, not the backend's.
        signIn("10002");
        // Registered after signing in, so only events from the call itself are collected.
        EventBus.getDefault().register(events);
        // The returned id must equal the static CALL_ID, which the rest of the call code reads.
        int callId = ILiveSDKManager.getInstance().makeCall(audioManager, "10001", 2, 50, 60);
        assertEquals(callId, ILiveSDKManager.CALL_ID);

        ILVCallManager.getInstance().peerAccept(callId);
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects the first event after the peer accepts to be a state event with status
        // 3 for this call id.
        TIMCallStateEvent connected = (TIMCallStateEvent) events.received.get(0);
        assertEquals(3, connected.status);
        assertEquals(callId, connected.callid);
        // One heartbeat is posted as soon as the call connects.
        assertEquals(1, events.count(CallHeartEvent.class));
        // Twenty seconds of looper time add exactly two more beats, taking the count from 1 to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(3, events.count(CallHeartEvent.class));

        ILVCallManager.getInstance().peerEnd(callId, 5);
        // A further 30 s after the end adds no beat, so the heartbeat must stop with the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TIMCallStateEvent ended = (TIMCallStateEvent) events.received.get(events.received.size() - 1);
        assertEquals(4, ended.status);
        // The last event is state 4, and it carries the reason 5 passed to peerEnd as its
        // endResult.
        assertEquals(5, ended.endResult);
        assertEquals(3, events.count(CallHeartEvent.class));
    }

    @Test
    public void aFirstCallFromSomeoneRingsWithTheProfileTheServerAnswers() {
        // The backend session is needed because the caller's profile is fetched from the server;
        // the live SDK session is needed to receive the call.
        BackendCalls.signIn("10002");
        signIn("10002");
        ILVCallManager.getInstance().ringFrom("10001", 2);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The ringing screen is started from the application, so the intent is read through
        // ShadowApplication.
        BackendCalls.awaitMain(() -> app.peekNextStartedActivity() != null);
        // The caller's profile arrives as JSON in the "MakeUserInfo" extra.
        SendCallCustomParam caller = new Gson().fromJson(app.getNextStartedActivity().getStringExtra("MakeUserInfo"),
                SendCallCustomParam.class);
        // The nickname and the head photo path under BASE_URL must match what the backend returns
        // for user 10001.
        assertEquals("Lina", caller.nickname);
        assertEquals(HttpApi.BASE_URL + "/file/head_10001.jpg", caller.headpho);
    }

    @Test
    public void aCallEndedBeforeTheCallersProfileAnswersOpensNoScreen() throws InterruptedException {
        // The list is static, so it is cleared first to make the final emptiness check depend only
        // on this call.
        MiChatApplication.callUserListBean.clear();
        BackendCalls.signIn("10002");
        signIn("10002");
        int callId = ILVCallManager.getInstance().ringFrom("10003", 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The call ends after ringing has begun but, as the test expects, before the caller's
        // profile has come back.
        ILVCallManager.getInstance().peerEnd(callId, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // The profile landing in OtherUserInfoDB shows the server's answer has been handled.
        BackendCalls.awaitMain(() -> OtherUserInfoDB.getOtherUserInfo("10003") != null);
        // A short real wait and one more idle let any late posted work run before checking that no
        // screen opened and nothing was queued.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(MiChatApplication.callUserListBean.isEmpty());
    }

    /**
     * The callbacks are ignored; success is checked through ILiveLoginManager.isLogin once the
     * looper has run the login.
     */
    private void signIn(String userid) {
        ILiveSDKManager.iLiveLogin(userid, "sig", new ILiveCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ILiveLoginManager.getInstance().isLogin());
    }
}
