package com.dortelio.melover.message;

import android.app.Activity;

import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.TextMessage;
import com.dortelio.melover.chat.entity.VoiceMessage;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageDBUtils;
import com.dortelio.melover.utils.SendMessageVideoUtils;
import com.dortelio.melover.utils.SendMessageVoiceUtils;

/**
 * Sends a message that failed once more: the failed row leaves the table and the list, and the
 * message goes again as a new one. A voice or video message whose file never got uploaded is left
 * to SendMessageVoiceUtils or SendMessageVideoUtils, which upload it again.
 */
public class ResendMessage {

    private static ResendMessage instance;

    public static synchronized ResendMessage getInstance() {
        if (instance == null) {
            instance = new ResendMessage();
        }
        return instance;
    }

    public void resendMsg(MessageBean messageBean, Activity activity, MsgListAdapter<MessageBean> adapter) {
        ChatMessage message = rebuild(messageBean);
        if (message == null) {
            return;
        }
        MessageDBUtils.deleteOneMsg(messageBean);
        adapter.delete(messageBean);
        SendMessage.getInstance().send(messageBean.getUser_id(), message, null);
    }

    /**
     * The message the row was made from; null when it is not to be sent again from here.
     */
    private ChatMessage rebuild(MessageBean messageBean) {
        String type = messageBean.getMsg_type();
        if (MessageBigType.messageText.equals(type)) {
            return new TextMessage(messageBean.getSummary());
        } else if (MessageBigType.messageImage.equals(type)) {
            return SendMessage.imageMessage(messageBean.getImagelocal_path());
        } else if (MessageBigType.messageSound.equals(type)) {
            return new VoiceMessage(messageBean.getVoice_duration(), messageBean.getVoice_path(), "");
        } else if (MessageBigType.messageVideo.equals(type)) {
            return SendMessage.videoMessage(messageBean.getVideo_path(), messageBean.getVideo_preview(), messageBean.getVideo_duration());
        } else if ((MessageBigType.messageCustomVoice.equals(type) && messageBean.getCustom_int() == SendMessageVoiceUtils.uploadVoiceFailedErrorCode)
                || (MessageBigType.messageCustomVideo.equals(type) && messageBean.getCustom_int() == SendMessageVideoUtils.uploadVideoFailedErrorCode)) {
            return null;
        }
        return new CustomMessage(messageBean.getSummary(), messageBean.getDesrc());
    }
}
