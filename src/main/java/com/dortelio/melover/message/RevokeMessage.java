package com.dortelio.melover.message;

import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.event.CancelMessageEvent;
import com.dortelio.melover.chat.service.ChatService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.ToastUtil;
import com.tencent.TIMConversationType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recalls sent messages. A recall goes to the peer as a recall notice (a custom message of
 * REVOKE_USER_ACTION naming the message by its msg_id and msg_seq); on both sides the message then
 * stays in the table as a revoked text and CancelMessageEvent shows it so.
 */
public class RevokeMessage {

    private static final int REVOKE_USER_ACTION = 816;
    private static final String SUMMARY_REVOKE = "[撤回]";

    private static RevokeMessage instance;

    public static synchronized RevokeMessage getInstance() {
        if (instance == null) {
            instance = new RevokeMessage();
        }
        return instance;
    }

    /**
     * Recalls one's own sent message, once the recall notice has gone through IM.
     */
    public void sendRevokeMsg(MessageBean messageBean) throws JSONException {
        JSONObject desc = new JSONObject();
        desc.put("UserAction", REVOKE_USER_ACTION);
        desc.put("msg_id", messageBean.getMsg_id());
        desc.put("msg_seq", messageBean.getMsg_seq());
        new ChatService(messageBean.getUser_id(), TIMConversationType.C2C).sendMessage(
                new CustomMessage(SUMMARY_REVOKE, desc.toString()), new ReqCallback<ChatMessage>() {
                    @Override
                    public void onSuccess(ChatMessage result) {
                        markRevoked(messageBean);
                    }

                    @Override
                    public void onFail(int errno, String err) {
                        ToastUtil.showShortToastCenter(err);
                    }
                });
    }

    /**
     * When chatMessage is a peer's recall notice, marks the message it names as revoked and
     * returns true; false for any other message.
     */
    public boolean onRevokeMsg(ChatMessage chatMessage) {
        if (!(chatMessage instanceof CustomMessage) || JsonParse.getUserAction(chatMessage.getDesc()) != REVOKE_USER_ACTION) {
            return false;
        }
        try {
            JSONObject desc = new JSONObject(chatMessage.getDesc());
            MessageBean messageBean = new MessageBean();
            messageBean.setUser_id(chatMessage.getSender());
            messageBean.setMsg_id(desc.getString("msg_id"));
            messageBean.setMsg_seq(desc.getLong("msg_seq"));
            messageBean.setMsg_timestamp(chatMessage.getMessage().timestamp());
            markRevoked(messageBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void markRevoked(MessageBean messageBean) {
        ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(),
                ChatMessageDB.KEY_TYPE, MessageBigType.messageText);
        ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(),
                ChatMessageDB.KEY_STATUS, MessageStatus.msg_has_revoke);
        EventBus.getDefault().post(new CancelMessageEvent(messageBean));
    }
}
