package com.dortelio.melover.home.event;

/** Posted with the new count of unread items of one kind. */
public class RefreshUnReadEvent {
    public int count;
    public UnReadType type;

    public RefreshUnReadEvent(int count, UnReadType type) {
        this.count = count;
        this.type = type;
    }

    public enum UnReadType {
        CHAT_MSG
    }
}
