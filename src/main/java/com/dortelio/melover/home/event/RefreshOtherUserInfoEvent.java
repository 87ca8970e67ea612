package com.dortelio.melover.home.event;

import com.dortelio.melover.home.entity.SendGiftBean;

/** Posted after a gift was sent, with the money left. */
public class RefreshOtherUserInfoEvent {
    private SendGiftBean sendGiftBean;

    public SendGiftBean getSendGiftBean() {
        return sendGiftBean;
    }

    public RefreshOtherUserInfoEvent(SendGiftBean sendGiftBean) {
        this.sendGiftBean = sendGiftBean;
    }
}
