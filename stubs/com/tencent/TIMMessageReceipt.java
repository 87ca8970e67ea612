// Stand-in for Tencent IM's TIMMessageReceipt (com.tencent, IM SDK): a read receipt, naming the conversation
// whose peer has read the messages sent to them.
package com.tencent;

public class TIMMessageReceipt {
    private final TIMConversation conversation;

    TIMMessageReceipt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
