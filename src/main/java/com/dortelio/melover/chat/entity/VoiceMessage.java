/*
 * Builds an outgoing sound message from a file path, a duration and a description, or wraps a
 * received one. In both cases the summary is a fixed label.
 */
package com.dortelio.melover.chat.entity;

import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;

/**
 * A voice message: the recorded file and its length in seconds.
 */
public class VoiceMessage extends ChatMessage {

    public VoiceMessage(long duration, String filePath, String desc) {
        message = new TIMMessage();
        TIMSoundElem soundElem = new TIMSoundElem();
        soundElem.setPath(filePath);
        soundElem.setDuration(duration);
        message.addElement(soundElem);
        this.desc = desc;
    }

    public VoiceMessage(TIMMessage message) {
        // desc keeps ChatMessage's default of "" here.
        this.message = message;
    }

    @Override
    public String getSummary() {
        return "[语音]";
    }
}
