package com.dortelio.melover.new_message_db;

import com.dortelio.melover.chat.entity.ChatMessage;

/**
 * What the chat screen does to its stored messages and its conversation's draft.
 */
public class MessageDBUtils {

    /**
     * Marks the message deleted; it stays in the table but no page of queryRecord shows it again.
     * Returns the number of rows changed.
     */
    public static int updateMsgHasDelete(MessageBean messageBean) {
        return ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(),
                ChatMessageDB.KEY_STATUS, MessageStatus.msg_has_delete);
    }

    /**
     * Removes the message's row.
     */
    public static int deleteOneMsg(MessageBean messageBean) {
        return ChatMessageDB.deleteOneRecord(messageBean);
    }

    /**
     * Stores a message of the conversation with userId (type is its UserAction) in the message
     * table and in the conversation or say-hi list, and returns the stored row, or null when the
     * message could not be read.
     */
    public static MessageBean constructionSendMessage(ChatMessage chatMessage, String userId, int type) {
        return new NewChatMessage(chatMessage, chatMessage, userId, chatMessage.getMessage().getMsgId(), type).getMessageBean();
    }

    public static String getCoversionDraft(String userId) {
        return ConversionDB.getDraft(userId);
    }

    public static void updateCoversionDraft(String userId, String content) {
        ConversionDB.updateDraft(userId, content);
    }
}
