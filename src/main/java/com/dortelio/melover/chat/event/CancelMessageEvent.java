package com.dortelio.melover.chat.event;

import com.dortelio.melover.new_message_db.MessageBean;

/** Posted when a message was revoked, with the message to show as revoked. */
public class CancelMessageEvent {
    public MessageBean messageBean;

    public CancelMessageEvent(MessageBean messageBean) {
        this.messageBean = messageBean;
    }
}
