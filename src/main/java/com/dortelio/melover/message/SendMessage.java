package com.dortelio.melover.message;

import android.app.Activity;

import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.bean.HotHeartInfoBean;
import com.dortelio.melover.chat.bean.LocationInfoBean;
import com.dortelio.melover.chat.bean.MessageVideoBean;
import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.ImageMessage;
import com.dortelio.melover.chat.entity.TextMessage;
import com.dortelio.melover.chat.entity.VideoMessage;
import com.dortelio.melover.chat.service.ChatService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageDBUtils;
import com.dortelio.melover.personal.entity.DemandPhoBean;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.StringUtil;
import com.google.gson.Gson;
import com.tencent.TIMConversationType;
import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;
import com.tencent.TIMVideo;
import com.tencent.TIMVideoElem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the chat's messages. The chat that is open binds its peer, list and conversation
 * (bindData); each message goes through IM, and once IM has answered it is stored in the message
 * table (failed when IM refused it) and, in the open chat with its peer, shown at the bottom.
 */
public class SendMessage {

    private static SendMessage instance;

    public MsgListAdapter<MessageBean> mAdapter;
    private String userId;
    private ChatService chatService;
    private final Gson gson = new Gson();

    public static synchronized SendMessage getInstance() {
        if (instance == null) {
            instance = new SendMessage();
        }
        return instance;
    }

    /**
     * The open chat: its peer, the list that shows its messages and its conversation.
     */
    public void bindData(String userId, Activity activity, MsgListAdapter<MessageBean> adapter, ChatService chatService) {
        this.userId = userId;
        this.mAdapter = adapter;
        this.chatService = chatService;
    }

    /**
     * The chat closed; messages still on their way are stored but shown nowhere.
     */
    public void unbindData() {
        userId = null;
        mAdapter = null;
        chatService = null;
    }

    /**
     * Whether the open chat is the one with userId.
     */
    public boolean isChatWith(String userId) {
        return userId != null && userId.equals(this.userId);
    }

    public void sendTextMsg(String text) {
        sendMsgCheck(new TextMessage(text));
    }

    /**
     * Sends a picture by its file; IM carries it as it is, original or not.
     */
    public void sendImageMsg(String path, boolean original) {
        if (StringUtil.isEmpty(path)) {
            return;
        }
        sendMsgCheck(imageMessage(path));
    }

    /**
     * Sends a video through IM itself, with its cover picture; duration in seconds.
     */
    public void sendUGCMessage(String videoPath, String coverPath, long duration) {
        sendMsgCheck(videoMessage(videoPath, coverPath, duration));
    }

    public void sendHotHeartMsg(HotHeartInfoBean heartInfoBean) {
        sendMsgCheck(new CustomMessage(CustomMessage.SUMMARY_HOTHEART, gson.toJson(heartInfoBean)));
    }

    /**
     * Asks the peer for something; "askPhotoPay" asks for a photo, which the peer answers with
     * sendCustomMsg(DemandPhoBean).
     */
    public void sendCustomMsg(String action) {
        sendMsgCheck(new CustomMessage(CustomMessage.SUMMARY_DEMAND_PHOTO, actionDesc(null, action)));
    }

    /**
     * The photo asked for.
     */
    public void sendCustomMsg(DemandPhoBean demandPhoBean) {
        sendMsgCheck(new CustomMessage(CustomMessage.SUMMARY_DEMAND_PHOTO_RESULT, gson.toJson(demandPhoBean)));
    }

    public void sendCustomMsg(LocationInfoBean locationInfoBean) {
        sendMsgCheck(new CustomMessage(CustomMessage.SUMMARY_LOCATION, gson.toJson(locationInfoBean)));
    }

    /**
     * The record of a call: userAction 1000 a video call, 1001 a voice call; desc says how it went.
     */
    public void sendCustomMsg(int userAction, String desc) {
        String summary = userAction == 1000 ? CustomMessage.SUMMARY_VIDEO : CustomMessage.SUMMARY_AUDIO;
        sendMsgCheck(new CustomMessage(summary, actionDesc(userAction, desc)));
    }

    /**
     * Sends the message to the open chat's peer; nothing is sent while no chat is open.
     */
    public void sendMsgCheck(ChatMessage message) {
        if (userId == null) {
            return;
        }
        send(userId, message, null);
    }

    /**
     * Sends a voice message whose file was uploaded (SendMessageVoiceUtils) to the user it was
     * recorded for; it takes the place of the stand-in that showed it while it was uploaded.
     */
    public void sendCustomVoiceMsgCheckEx(CustomMessage message, MessageVoiceBean voiceBean) {
        send(voiceBean.getTarget_id(), message, voiceBean.getMsg_id());
    }

    /**
     * Sends a video message whose files were uploaded (SendMessageVideoUtils), like
     * sendCustomVoiceMsgCheckEx.
     */
    public void sendCustomVideoMsgCheckEx(CustomMessage message, MessageVideoBean videoBean) {
        send(videoBean.getTarget_id(), message, videoBean.getMsg_id());
    }

    /**
     * Sends message to toUserId; once stored, it replaces the row of placeholderMsgId, if any.
     */
    void send(String toUserId, ChatMessage message, String placeholderMsgId) {
        ChatService service = isChatWith(toUserId) && chatService != null
                ? chatService : new ChatService(toUserId, TIMConversationType.C2C);
        service.sendMessage(message, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage result) {
                store(toUserId, message, placeholderMsgId);
            }

            @Override
            public void onFail(int errno, String err) {
                store(toUserId, message, placeholderMsgId);
            }
        });
    }

    private void store(String toUserId, ChatMessage message, String placeholderMsgId) {
        MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, toUserId, JsonParse.getUserAction(message.getDesc()));
        if (messageBean == null || mAdapter == null || !isChatWith(toUserId)) {
            return;
        }
        if (placeholderMsgId != null) {
            mAdapter.deleteById(placeholderMsgId);
        }
        showNewMessage(messageBean);
    }

    /**
     * Shows a message of the open chat at the bottom of its list.
     */
    public void showNewMessage(MessageBean messageBean) {
        if (mAdapter == null) {
            return;
        }
        MessageBean last = mAdapter.getLastMessage();
        messageBean.setHasTime(messageBean.getMsg_timestamp(), last == null ? 0 : last.getMsg_timestamp());
        mAdapter.addToStart(messageBean, true);
    }

    static ImageMessage imageMessage(String path) {
        TIMMessage timMessage = new TIMMessage();
        TIMImageElem imageElem = new TIMImageElem();
        imageElem.setPath(path);
        timMessage.addElement(imageElem);
        return new ImageMessage(timMessage);
    }

    static VideoMessage videoMessage(String videoPath, String coverPath, long duration) {
        TIMMessage timMessage = new TIMMessage();
        TIMVideoElem videoElem = new TIMVideoElem();
        videoElem.setVideoPath(videoPath);
        videoElem.setSnapshotPath(coverPath);
        TIMVideo video = new TIMVideo();
        video.setDuaration(duration);
        videoElem.setVideo(video);
        timMessage.addElement(videoElem);
        return new VideoMessage(timMessage);
    }

    /**
     * {"UserAction": userAction, "ActionParam": actionParam}, without UserAction when it is null.
     */
    static String actionDesc(Integer userAction, String actionParam) {
        JSONObject json = new JSONObject();
        try {
            if (userAction != null) {
                json.put("UserAction", userAction);
            }
            json.put("ActionParam", actionParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
