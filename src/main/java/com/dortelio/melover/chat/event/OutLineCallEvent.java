package com.dortelio.melover.chat.event;

/** Posted when a user in a call went offline. */
public class OutLineCallEvent {
    public String userId;

    public OutLineCallEvent(String userId) {
        this.userId = userId;
    }
}
