package com.dortelio.melover.call;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.call.event.CallHeartEvent;
import com.dortelio.melover.call.event.TIMCallStateEvent;
import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.personal.service.UserService;
import com.google.gson.Gson;
import com.tencent.callsdk.ILVCallListener;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.callsdk.ILVIncomingListener;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * The app's calls over the iLive SDK and its call SDK: signs in, places, accepts, rejects and ends
 * one-to-one calls and routes their sound. What the call SDK reports is posted on the EventBus as
 * TIMCallStateEvent (status 3 connected, 4 ended); while the current call is connected a
 * CallHeartEvent is posted every HEART_INTERVAL ms, which keeps the call screen's watchdog from
 * ending it. A call from another user opens the call screen ringing, with the caller's profile as
 * the peer cache holds it (or, when it has none, once the server answers with it, if the call still
 * rings then); only then is the caller added to MiChatApplication.callUserListBean.
 */
public class ILiveSDKManager implements ILVCallListener, ILVIncomingListener {
    private static final long HEART_INTERVAL = 10 * 1000;

    /** The id of the latest call placed or accepted; 0 before any. */
    public static int CALL_ID = 0;

    private static ILiveSDKManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Incoming calls whose ringing screen is not open yet and that have not ended. */
    private final Set<Integer> ringing = ConcurrentHashMap.newKeySet();
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new CallHeartEvent(true));
            handler.postDelayed(this, HEART_INTERVAL);
        }
    };

    private ILiveSDKManager() {
        ILVCallManager.getInstance().addCallListener(this);
        ILVCallManager.getInstance().addIncomingListener(this);
    }

    public static synchronized ILiveSDKManager getInstance() {
        if (instance == null) {
            instance = new ILiveSDKManager();
        }
        return instance;
    }

    /** Signs the user in to iLive (and through it to IM); from then on the calls are reported. */
    public static void iLiveLogin(String id, String sig, ILiveCallBack<Object> callBack) {
        getInstance();
        ILiveLoginManager.getInstance().iLiveLogin(id, sig, callBack);
    }

    /**
     * Calls toUserId with the picture's beauty and whitening (0 to 100). Returns the call's id, or
     * -1 when the call could not be placed.
     */
    public int makeCall(AudioManager audioManager, String toUserId, int callType, int beauty, int whitening) {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        setBeauty(beauty, whitening);
        int callId = ILVCallManager.getInstance().makeCall(toUserId, callType);
        if (callId != -1) {
            CALL_ID = callId;
        }
        return callId;
    }

    /** Answers the call hostId placed, with the picture's beauty and whitening (0 to 100). */
    public void acceptCall(int callId, String hostId, int callType, int beauty, int whitening) {
        setBeauty(beauty, whitening);
        CALL_ID = callId;
        ILVCallManager.getInstance().acceptCall(callId);
    }

    public void rejectCall(int callId) {
        ILVCallManager.getInstance().rejectCall(callId);
    }

    public void endCall(int callId) {
        endCall(callId, false);
    }

    /** Ends the call; release also lets the call SDK forget its open calls and video view. */
    public void endCall(int callId, boolean release) {
        ILVCallManager.getInstance().endCall(callId);
        if (release) {
            ILVCallManager.getInstance().onDestory();
        }
    }

    /**
     * Routes the call's sound to the loudspeaker, or else to the earpiece or the headset; once the
     * call is connected the sound is in communication mode.
     */
    public void setSpeakerMode(AudioManager audioManager, boolean speaker, boolean established) {
        if (established) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        audioManager.setSpeakerphoneOn(speaker);
    }

    private void setBeauty(int beauty, int whitening) {
        ILiveRoomManager.getInstance().enableBeauty(beauty * 9 / 100f);
        ILiveRoomManager.getInstance().enableWhite(whitening * 9 / 100f);
    }

    @Override
    public void onCallEstablish(int callId) {
        if (callId == CALL_ID) {
            handler.removeCallbacks(heartbeat);
            handler.post(heartbeat);
        }
        EventBus.getDefault().post(new TIMCallStateEvent(callId, 3, 0));
    }

    @Override
    public void onCallEnd(int callId, int endResult, String endInfo) {
        ringing.remove(callId);
        if (callId == CALL_ID) {
            handler.removeCallbacks(heartbeat);
        }
        EventBus.getDefault().post(new TIMCallStateEvent(callId, 4, endResult));
    }

    @Override
    public void onNewIncomingCall(int callId, int callType, String callerId) {
        Context context = MiChatApplication.getContext();
        Intent intent = new Intent(context, CallVideoActivity.class);
        intent.putExtra("CallId", callId);
        intent.putExtra("HostId", callerId);
        intent.putExtra("CallType", callType);
        intent.putExtra("isCall", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ringing.add(callId);
        peerProfile(callerId, info -> {
            if (!ringing.remove(callId)) {
                return;
            }
            if (info != null) {
                SendCallCustomParam caller = new SendCallCustomParam();
                caller.headpho = info.headpho;
                caller.nickname = info.nickname;
                intent.putExtra("MakeUserInfo", new Gson().toJson(caller));
            }
            MiChatApplication.callUserListBean.add(callerId);
            context.startActivity(intent);
        });
    }

    /**
     * Hands userid's profile to then: the peer cache's, or when it has none, the server's once it
     * answers (null when it fails).
     */
    public static void peerProfile(String userid, Consumer<OtherUserInfoReqParam> then) {
        OtherUserInfoReqParam cached = OtherUserInfoDB.getOtherUserInfo(userid);
        if (cached != null) {
            then.accept(cached);
            return;
        }
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = userid;
        new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam info) {
                then.accept(info);
            }

            @Override
            public void onFail(int errno, String message) {
                then.accept(null);
            }
        });
    }
}
