package com.dortelio.melover.chat.entity;

import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.tencent.TIMMessage;

/**
 * A chat message as the app handles it, over the IM message it wraps. Its summary is what the
 * conversation list shows (a text's words, or a custom message's kind, one of CustomMessage's
 * SUMMARY_ values); its description is a custom message's JSON, whose UserAction says what it is,
 * a text's words, and "" for the others.
 */
public abstract class ChatMessage {
    protected TIMMessage message;
    protected String desc = "";
    protected OtherUserInfoReqParam fromUser;

    public TIMMessage getMessage() {
        return message;
    }

    public abstract String getSummary();

    public String getDesc() {
        return desc;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public String getSender() {
        return message.getSender();
    }

    /**
     * The profile of the user the message comes from, as the chat shows it.
     */
    public void setFromUser(OtherUserInfoReqParam fromUser) {
        this.fromUser = fromUser;
    }
}
