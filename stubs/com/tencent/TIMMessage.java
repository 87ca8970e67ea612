// Stand-in for Tencent IM's TIMMessage (com.tencent, IM SDK): a message, its elements, and what the IM
// stand-in stamps on it when it is sent or delivered (sender, conversation, id, random, sequence, time, status).
package com.tencent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender = "";
    private boolean self;
    private TIMConversation conversation;
    private String msgId = "";
    private long rand;
    private long seq;
    private long timestamp;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    boolean read;
    boolean peerRead;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getRand() {
        return rand;
    }

    public long getSeq() {
        return seq;
    }

    /** Seconds since the epoch at which the service took the message. */
    public long timestamp() {
        return timestamp;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public boolean isRead() {
        return read;
    }

    /** Whether the peer has read this sent message (TIMManager.deliverReceipt). */
    public boolean isPeerReaded() {
        return peerRead;
    }

    /** What the service puts on a message it takes into a conversation; own messages count as read. */
    void stamp(TIMConversation conversation, String sender, boolean self) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = self;
        this.read = self;
        msgId = UUID.randomUUID().toString();
        rand = ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE);
        seq = TIMManager.getInstance().nextSeq();
        timestamp = System.currentTimeMillis() / 1000;
    }
}
