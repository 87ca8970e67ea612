package com.dortelio.melover.utils;

import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.model.CustomVoiceInfo;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.message.SendMessage;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.google.gson.Gson;

/**
 * The voice messages of SendMessageVoiceUtils before they reach IM: the row that shows one in the
 * chat while its file is uploaded, and the failed message kept in the message table when the
 * upload failed, so that it can be uploaded again.
 */
public class VoiceUploadFailedUtils {

    private static VoiceUploadFailedUtils instance;

    public static synchronized VoiceUploadFailedUtils getInstance() {
        if (instance == null) {
            instance = new VoiceUploadFailedUtils();
        }
        return instance;
    }

    /**
     * Shows the voice message as being sent in the open chat with its receiver (on the main thread).
     */
    public void sendCustomVoiceSimulatorVoicemessage(MessageVoiceBean voiceBean) {
        MessageBean messageBean = toMessageBean(voiceBean, "", MessageStatus.msg_sending);
        ThreadManager.runOnUiThread(() -> {
            SendMessage sendMessage = SendMessage.getInstance();
            if (sendMessage.mAdapter != null && sendMessage.isChatWith(voiceBean.getTarget_id())) {
                sendMessage.showNewMessage(messageBean);
            }
        });
    }

    /**
     * Keeps the voice message whose upload failed in the message table as failed, marked with
     * SendMessageVoiceUtils.uploadVoiceFailedErrorCode; url is where its file is, if anywhere.
     */
    public void saveUploadFailedVoiceMsg(MessageVoiceBean voiceBean, String url) {
        MessageBean messageBean = toMessageBean(voiceBean, url, MessageStatus.msg_send_fail);
        messageBean.setCustom_int(SendMessageVoiceUtils.uploadVoiceFailedErrorCode);
        ChatMessageDB.insertRecord(messageBean);
    }

    private MessageBean toMessageBean(MessageVoiceBean voiceBean, String url, int status) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsg_type(MessageBigType.messageCustomVoice);
        messageBean.setUser_id(voiceBean.getTarget_id());
        messageBean.setMsg_id(voiceBean.getMsg_id());
        messageBean.setMsg_rand(voiceBean.getMsg_rand());
        messageBean.setMsg_seq(voiceBean.getMsg_sel());
        messageBean.setMsg_timestamp(voiceBean.getTimestamp());
        messageBean.setSummary(CustomMessage.SUMMARY_VOICE);
        messageBean.setDesrc(new Gson().toJson(new CustomVoiceInfo(url, voiceBean.getDuration(),
                voiceBean.getFilePath(), voiceBean.getTarget_id())));
        messageBean.setStatus(status);
        messageBean.setIsSelf(1);
        messageBean.setRead(1);
        messageBean.setVoice_path(voiceBean.getFilePath());
        messageBean.setVoice_duration(voiceBean.getDuration());
        messageBean.setVideo_path(url);
        return messageBean;
    }
}
