package com.dortelio.melover.chat.event;

/** Posted to switch the open chat to another user. */
public class ChatToChat {
    public String userId;

    public ChatToChat(String userId) {
        this.userId = userId;
    }
}
