package com.dortelio.melover.chat.event;

import java.util.List;

/** Posted with the users who read the messages sent to them. */
public class ReadReceiptEvent {
    public List<String> list;

    public ReadReceiptEvent(List<String> list) {
        this.list = list;
    }
}
