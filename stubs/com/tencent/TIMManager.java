// Stand-in for Tencent IM's TIMManager (com.tencent, IM SDK): signs a user in, holds that user's
// conversations and hands the messages that arrive for the user to the message listeners. Callbacks come on
// the main looper, as the service's do.
//
// Host side (runs and tests): deliverMessage(senderId, receiverId, message) plays the IM service delivering
// a one-to-one message; see there. deliverReceipt(readerId, senderId) plays the peer reading what was sent to
// them. refuseLogin(code, times) plays the service refusing the next sign-ins
// (70001: the signature expired).
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final Map<String, TIMConversation> conversations = new ConcurrentHashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final AtomicLong lastSeq = new AtomicLong();
    private TIMConnListener connectionListener;
    private TIMMessageReceiptListener receiptListener;
    private volatile String loginUser;
    private int refusedLoginCode;
    private int refusedLogins;

    public static TIMManager getInstance() {
        return instance;
    }

    public void setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void setMessageReceiptListener(TIMMessageReceiptListener listener) {
        receiptListener = listener;
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Signs the user in (a new user starts with no conversations) and reports the link as connected. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (refusedLogins > 0) {
                    refusedLogins--;
                    callback.onError(refusedLoginCode, "login refused");
                    return;
                }
            }
            if (!identifier.equals(loginUser)) {
                conversations.clear();
            }
            loginUser = identifier;
            if (connectionListener != null) {
                connectionListener.onConnected();
            }
            callback.onSuccess();
        });
    }

    /** Host side: the next times sign-ins fail with code, whatever signature they bring. */
    public synchronized void refuseLogin(int code, int times) {
        refusedLoginCode = code;
        refusedLogins = times;
    }

    public void logout(TIMCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loginUser = null;
            conversations.clear();
            callback.onSuccess();
        });
    }

    /** The signed-in user's id, or "" when no one is signed in. */
    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    boolean isSignedIn() {
        return loginUser != null;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type + ":" + peer, key -> new TIMConversation(type, peer));
    }

    long nextSeq() {
        return lastSeq.incrementAndGet();
    }

    /**
     * Host side: the IM service delivering a one-to-one message from senderId to receiverId. A message
     * addressed to the signed-in user joins the conversation with the sender as unread and goes to the
     * message listeners in the order they were added, until one returns true (on the main looper; idle it).
     * Returns false, taking nothing, when the message is addressed to anyone else.
     */
    public boolean deliverMessage(String senderId, String receiverId, TIMMessage message) {
        if (loginUser == null || !loginUser.equals(receiverId)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            getConversation(TIMConversationType.C2C, senderId).receive(message);
            List<TIMMessage> msgs = Collections.singletonList(message);
            for (TIMMessageListener listener : messageListeners) {
                if (listener.onNewMessages(msgs)) {
                    break;
                }
            }
        });
        return true;
    }

    /**
     * Host side: readerId reading the one-to-one messages that senderId, the signed-in user, sent them. Those
     * messages count as read by the peer and the receipt listener is told (on the main looper; idle it).
     * Returns false, doing nothing, when senderId is not the signed-in user.
     */
    public boolean deliverReceipt(String readerId, String senderId) {
        if (loginUser == null || !loginUser.equals(senderId)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            TIMConversation conversation = getConversation(TIMConversationType.C2C, readerId);
            for (TIMMessage msg : conversation.getLastMsgs(Long.MAX_VALUE)) {
                msg.peerRead |= msg.isSelf();
            }
            if (receiptListener != null) {
                receiptListener.onRecvReceipt(Collections.singletonList(new TIMMessageReceipt(conversation)));
            }
        });
        return true;
    }
}
