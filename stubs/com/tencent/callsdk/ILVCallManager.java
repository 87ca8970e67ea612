// Stand-in for the call SDK's ILVCallManager (com.tencent.callsdk, Tencent iLive call SDK): places, accepts,
// rejects and ends one-to-one calls of the signed-in user and reports them to its listeners (on the main
// looper). Call ids start at 1. While a call is established, the AVRootView handed to initAvView shows this
// user in window 0 and the other party in window 1.
//
// Host side (runs and tests): ringFrom(callerId, callType) plays another user calling this one;
// peerAccept(callId) and peerEnd(callId, endResult) play the other party answering or ending a call.
package com.tencent.callsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.view.AVRootView;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ILVCallManager {
    private static final ILVCallManager instance = new ILVCallManager();

    private final List<ILVCallListener> callListeners = new CopyOnWriteArrayList<>();
    private final List<ILVIncomingListener> incomingListeners = new CopyOnWriteArrayList<>();
    /** Open calls: call id to the other party. */
    private final Map<Integer, String> openCalls = new ConcurrentHashMap<>();
    private final Set<Integer> establishedCalls = ConcurrentHashMap.newKeySet();
    private int lastCallId;
    private AVRootView avRootView;

    public static ILVCallManager getInstance() {
        return instance;
    }

    public void addCallListener(ILVCallListener listener) {
        callListeners.add(listener);
    }

    public void removeCallListener(ILVCallListener listener) {
        callListeners.remove(listener);
    }

    public void addIncomingListener(ILVIncomingListener listener) {
        incomingListeners.add(listener);
    }

    public void removeIncomingListener(ILVIncomingListener listener) {
        incomingListeners.remove(listener);
    }

    public void initAvView(AVRootView view) {
        avRootView = view;
    }

    /** Calls the user and returns the new call's id, or -1 when no one is signed in. */
    public synchronized int makeCall(String toUserId, int callType) {
        if (!ILiveLoginManager.getInstance().isLogin()) {
            return -1;
        }
        openCalls.put(++lastCallId, toUserId);
        return lastCallId;
    }

    public int acceptCall(int callId) {
        if (!openCalls.containsKey(callId)) {
            return ILVCallConstants.ERR_CALL_NOT_EXIST;
        }
        establish(callId);
        return 0;
    }

    public int rejectCall(int callId) {
        return endCall(callId);
    }

    public int endCall(int callId) {
        if (!openCalls.containsKey(callId)) {
            return ILVCallConstants.ERR_CALL_NOT_EXIST;
        }
        end(callId, establishedCalls.contains(callId) ? ILVCallConstants.ERR_CALL_HANGUP
                : ILVCallConstants.ERR_CALL_LOCAL_CANCEL, "");
        return 0;
    }

    /** Forgets the open calls and the video view; the listeners stay. */
    public void onDestory() {
        openCalls.clear();
        establishedCalls.clear();
        avRootView = null;
    }

    /**
     * Host side: the user callerId calls the signed-in user. Returns the call's id, handed to the incoming
     * listeners, or -1 when no one is signed in.
     */
    public synchronized int ringFrom(String callerId, int callType) {
        if (!ILiveLoginManager.getInstance().isLogin()) {
            return -1;
        }
        final int callId = ++lastCallId;
        openCalls.put(callId, callerId);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ILVIncomingListener listener : incomingListeners) {
                listener.onNewIncomingCall(callId, callType, callerId);
            }
        });
        return callId;
    }

    /** Host side: the other party answers a call this user placed. Returns false for no such open call. */
    public boolean peerAccept(int callId) {
        if (!openCalls.containsKey(callId)) {
            return false;
        }
        establish(callId);
        return true;
    }

    /** Host side: the other party ends the call (endResult as it reports it). Returns false for no such open call. */
    public boolean peerEnd(int callId, int endResult) {
        if (!openCalls.containsKey(callId)) {
            return false;
        }
        end(callId, endResult, "");
        return true;
    }

    private void establish(int callId) {
        establishedCalls.add(callId);
        if (avRootView != null) {
            avRootView.getViewByIndex(0).setIdentifier(ILiveLoginManager.getInstance().getMyUserId());
            avRootView.getViewByIndex(1).setIdentifier(openCalls.get(callId));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ILVCallListener listener : callListeners) {
                listener.onCallEstablish(callId);
            }
        });
    }

    private void end(int callId, int endResult, String endInfo) {
        openCalls.remove(callId);
        if (establishedCalls.remove(callId) && avRootView != null) {
            avRootView.getViewByIndex(0).setIdentifier(null);
            avRootView.getViewByIndex(1).setIdentifier(null);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ILVCallListener listener : callListeners) {
                listener.onCallEnd(callId, endResult, endInfo);
            }
        });
    }
}
