package com.dortelio.melover.chat.service;

import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.ImageMessage;
import com.dortelio.melover.chat.entity.TextMessage;
import com.dortelio.melover.chat.entity.VideoMessage;
import com.dortelio.melover.chat.entity.VoiceMessage;
import com.dortelio.melover.chat.event.ChatMessageEvent;
import com.dortelio.melover.chat.event.ReadReceiptEvent;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.message.RevokeMessage;
import com.dortelio.melover.message_center.v4.SessionListFragment;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.MessageDBUtils;
import com.dortelio.melover.utils.JsonParse;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageReceipt;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One conversation over IM, with the user identify: sends into it, marks it read, clears it.
 * Listening to IM starts at sign-in (or with the first ChatService made): from then on each
 * arriving message is posted as a ChatMessageEvent, and a peer's recall (RevokeMessage) marks the
 * recalled message instead. The open chat stores its own peer's messages; those of every other
 * peer are stored here the same way (message table, conversation and unread count). A read receipt
 * marks the reader's messages read in its table, then is posted as a ReadReceiptEvent with the peers
 * who read.
 */
public class ChatService {

    /** The kinds (UserAction) of a peer's message that its chat stores, as MiChatActivity does. */
    private static final List<Integer> STORED_ACTIONS = Arrays.asList(1000, 1001, -1, 8888, 800, 801, 813, 814, 815);

    private static boolean listening;

    private final TIMConversation conversation;

    public ChatService(String identify, TIMConversationType type) {
        conversation = TIMManager.getInstance().getConversation(type, identify);
        startListening();
    }

    public static synchronized void startListening() {
        if (listening) {
            return;
        }
        listening = true;
        TIMManager.getInstance().addMessageListener(ChatService::onNewMessages);
        TIMManager.getInstance().setMessageReceiptListener(receipts -> {
            List<String> readers = new ArrayList<>();
            for (TIMMessageReceipt receipt : receipts) {
                readers.add(receipt.getConversation().getPeer());
                ChatMessageDB.updataRecord(receipt.getConversation().getPeer(), ChatMessageDB.KEY_IS_PEER_READED, 1);
            }
            EventBus.getDefault().post(new ReadReceiptEvent(readers));
        });
    }

    private static boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            ChatMessage chatMessage = toChatMessage(msg);
            if (chatMessage == null) {
                continue;
            }
            if (!RevokeMessage.getInstance().onRevokeMsg(chatMessage)) {
                int type = JsonParse.getUserAction(chatMessage.getDesc());
                String peer = chatMessage.getSender();
                if (!peer.equals(SessionListFragment.current_chat_userId) && STORED_ACTIONS.contains(type)) {
                    MessageDBUtils.constructionSendMessage(chatMessage, peer, type);
                }
                EventBus.getDefault().post(new ChatMessageEvent(chatMessage));
            }
        }
        return false;
    }

    /**
     * The message as the app handles it, by the kind of its first element; null for kinds the
     * chat does not show.
     */
    private static ChatMessage toChatMessage(TIMMessage msg) {
        if (msg.getElementCount() == 0) {
            return null;
        }
        switch (msg.getElement(0).getType()) {
            case Text:
            case Face:
                return new TextMessage(msg);
            case Image:
                return new ImageMessage(msg);
            case Sound:
                return new VoiceMessage(msg);
            case Video:
                return new VideoMessage(msg);
            case Custom:
                return new CustomMessage(msg);
            default:
                return null;
        }
    }

    /**
     * Sends the message; the callback gets it back, stamped by IM, or IM's error.
     */
    public void sendMessage(ChatMessage message, ReqCallback<ChatMessage> callback) {
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFail(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                callback.onSuccess(message);
            }
        });
    }

    /**
     * Marks every message of the conversation read.
     */
    public void readMessages() {
        conversation.setReadMessage(null, null);
    }

    /**
     * Marks read the messages up to the given time (in seconds), the later ones stay as they are.
     */
    public void setLastRead(long timestamp) {
        TIMMessage lastRead = null;
        for (TIMMessage msg : conversation.getLastMsgs(Long.MAX_VALUE)) {
            if (msg.timestamp() <= timestamp) {
                lastRead = msg;
                break;
            }
        }
        if (lastRead != null) {
            conversation.setReadMessage(lastRead, null);
        }
    }

    /**
     * Deletes the conversation's messages from IM's local store and from the message table.
     */
    public void clearHistoryMessage() {
        conversation.deleteLocalMessage(null);
        ChatMessageDB.clearTableAllRecord(conversation.getPeer());
    }
}
