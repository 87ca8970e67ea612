// Stand-in for Tencent IM's TIMConversation (com.tencent, IM SDK): a conversation with one peer. It keeps its
// messages (sent and received) and counts the unread ones. Callbacks come on the main looper, as the
// service's do.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMConversation {
    /** The service's answer to a message sent before signing in. */
    static final int ERR_NOT_LOGGED_IN = 6014;

    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new CopyOnWriteArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Stores the message as this user's and answers with it; without a signed-in user it fails. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        msg.status = TIMMessageStatus.Sending;
        new Handler(Looper.getMainLooper()).post(() -> {
            TIMManager manager = TIMManager.getInstance();
            msg.stamp(this, manager.getLoginUser(), true);
            messages.add(msg);
            if (!manager.isSignedIn()) {
                msg.status = TIMMessageStatus.SendFail;
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            msg.status = TIMMessageStatus.SendSucc;
            callback.onSuccess(msg);
        });
    }

    void receive(TIMMessage msg) {
        msg.stamp(this, peer, false);
        msg.status = TIMMessageStatus.SendSucc;
        messages.add(msg);
    }

    public long getUnreadMessageNum() {
        long unread = 0;
        for (TIMMessage msg : messages) {
            if (!msg.read) {
                unread++;
            }
        }
        return unread;
    }

    /** Marks the messages up to lastRead as read, or all of them when lastRead is null. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        int end = lastRead == null ? messages.size() - 1 : messages.indexOf(lastRead);
        for (int i = 0; i <= end; i++) {
            messages.get(i).read = true;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    /** Up to count of the latest messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> last = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && last.size() < count; i--) {
            last.add(messages.get(i));
        }
        return last;
    }

    public void deleteLocalMessage(TIMCallBack callback) {
        messages.clear();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
