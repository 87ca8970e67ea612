/*
 * Wraps a received IM video message. Its summary is a fixed label, and its length is read from the
 * first element.
 */
package com.dortelio.melover.chat.entity;

import com.tencent.TIMMessage;
import com.tencent.TIMVideoElem;

/**
 * A video message.
 */
public class VideoMessage extends ChatMessage {

    public VideoMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public String getSummary() {
        return "[视频]";
    }

    /**
     * The video's length in seconds.
     */
    public long getDuration() {
        // Assumes element 0 is a video element; any other element type throws ClassCastException.
        return ((TIMVideoElem) message.getElement(0)).getVideoInfo().getDuaration();
    }
}
