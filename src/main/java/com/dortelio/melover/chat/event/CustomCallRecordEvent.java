package com.dortelio.melover.chat.event;

/** Posted to send the record of a call as a chat message; UserAction is its kind. */
public class CustomCallRecordEvent {
    public int UserAction;

    public CustomCallRecordEvent(int UserAction) {
        this.UserAction = UserAction;
    }
}
