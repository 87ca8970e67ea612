package com.dortelio.melover.chat.entity;

import com.dortelio.melover.chat.model.CustomGiftInfo;
import com.dortelio.melover.chat.model.CustomVoiceInfo;
import com.google.gson.Gson;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * A message of the app's own kinds (gifts, voice and video messages, call records, cards, system
 * messages ...). Over IM it is one custom element: its description is the summary and its data the
 * JSON description.
 */
public class CustomMessage extends ChatMessage {
    public static final String SUMMARY_SYSTEM_MSG = "[系统消息]";
    public static final String SUMMARY_AUDIO = "[语音通话]";
    public static final String SUMMARY_VIDEO = "[视频通话]";
    public static final String SUMMARY_GIFT = "[礼物]";
    public static final String SUMMARY_CARD = "[名片]";
    public static final String SUMMARY_HOTHEART = "[心动]";
    public static final String SUMMARY_LOCATION = "[位置]";
    public static final String SUMMARY_VOICE = "[语音]";
    public static final String SUMMARY_VIDEO_MESSAGE = "[视频]";
    /** A request for a photo, and the photo sent in answer. */
    public static final String SUMMARY_DEMAND_PHOTO = "[索要照片]";
    public static final String SUMMARY_DEMAND_PHOTO_RESULT = "[照片]";

    private String summary;

    public CustomMessage(TIMMessage message) {
        this.message = message;
        TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
        summary = customElem.getDesc();
        desc = new String(customElem.getData(), StandardCharsets.UTF_8);
    }

    public CustomMessage(CustomGiftInfo customGiftInfo) {
        this(SUMMARY_GIFT, new Gson().toJson(customGiftInfo));
    }

    public CustomMessage(CustomVoiceInfo customVoiceInfo) {
        this(SUMMARY_VOICE, new Gson().toJson(customVoiceInfo));
    }

    public CustomMessage(String summary, String desc) {
        this.summary = summary;
        this.desc = desc;
        message = new TIMMessage();
        TIMCustomElem customElem = new TIMCustomElem();
        customElem.setDesc(summary);
        customElem.setData(desc.getBytes(StandardCharsets.UTF_8));
        message.addElement(customElem);
    }

    @Override
    public String getSummary() {
        return summary;
    }
}
