package com.dortelio.melover.new_message_db;

import android.util.Log;

import com.dortelio.melover.call.ui.activity.CallVideoActivity;
import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.ImageMessage;
import com.dortelio.melover.chat.entity.VideoMessage;
import com.dortelio.melover.chat.entity.VoiceMessage;
import com.dortelio.melover.chat.model.AcceptCallNoUnread;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.utils.CustomVoiceFileDownloadUtils;
import com.dortelio.melover.utils.WriteLogFileUtil;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMSoundElem;
import com.tencent.TIMVideoElem;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 自定义消息类
 */
public class NewChatMessage
{
    String TAG = NewChatMessage.class.getSimpleName();
    protected TIMMessage message; // 腾讯云sdk 原始消息
    public MessageBean chatMessageBean = null; // 存入消息表的bean

    ChatMessage chatMessage = null;

    protected ConversionBean conversionBean;

    public NewChatMessage(){

    }

    /**
     * 自定义消息类
     * @param chatMessage chatMessage中包含消息类型（如文本消息、图片消息），以及对应chatMessage的tim消息等
     */
    public NewChatMessage(ChatMessage chatMessage, ChatMessage message, String user_id, String msg_id, int custom_flag)
    {
        try
        {
            WriteLogFileUtil.writeFileToSD(TAG, "start NewChatMessage message ");
            this.message = chatMessage.getMessage(); // 这里是把传入的chatMessage转为tim消息
            this.chatMessage = chatMessage;

            // message == null
            if (this.message == null)
            {
                WriteLogFileUtil.writeFileToSD(TAG, "NewChatMessage message = null ");
                return;
            }

            // userID
            if (user_id == null)
            {
                WriteLogFileUtil.writeFileToSD(TAG, "NewChatMessage user_id = null ");
                return;
            }

            if (user_id.equals(""))
            {
                WriteLogFileUtil.writeFileToSD(TAG, "NewChatMessage user_id  = space ");
                return;
            }

            // 初始化
            chatMessageBean = new MessageBean();
            conversionBean = new ConversionBean();

            int showChat = 0;
            TIMMessage msg = (TIMMessage)this.message;
            switch (msg.getElement(0).getType()){ // 根据会话消息类型进行处理
                case Text: // 文本消息
                case Face:
                {
                    chatMessageBean.setCustom_ext4("4");
                    try {
                        if (msg.getElementCount() > 1 && !msg.isSelf() && "1".equals(AppConstants.SELF_SEX)) {
                            TIMCustomElem customElem = (TIMCustomElem) msg.getElement(1);
                            String json=new String(customElem.getData(),StandardCharsets.UTF_8);
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("MsgOper") && "1".equals(jsonObject.getString("MsgOper"))) {
                                chatMessageBean.setCustom_ext4("1");
                                showChat = 1;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    //先保存普通文本消息
                    chatMessageBean.setMsg_type(MessageBigType.messageText);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case Image: // 图片消息
                {
                    chatMessageBean.setMsg_type(MessageBigType.messageImage);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case Sound: // 语音消息
                {
                    chatMessageBean.setMsg_type(MessageBigType.messageSound);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case Video: // 视频消息
                {
                    chatMessageBean.setMsg_type(MessageBigType.messageVideo);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case GroupTips:// 群提示消息
                {
                    chatMessageBean.setMsg_type(MessageBigType.messageGroupTips);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case File: // 文件消息
                {
                    chatMessageBean.setMsg_type(MessageBigType.messageFile);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case Custom: // 自定义消息
                {
                    switch (custom_flag)
                    {
                        case 813:
                        {
                            chatMessageBean.setMsg_type(MessageBigType.messageCustomExt);
                            break;
                        }
                        case 814: // 语音消息
                        {
                            chatMessageBean.setMsg_type(MessageBigType.messageCustomVoice);
                            break;
                        }
                        case 815: // 视频消息
                        {
                            chatMessageBean.setMsg_type(MessageBigType.messageCustomVideo);
                            break;
                        }
                        default:
                        {
                            chatMessageBean.setMsg_type(MessageBigType.messageCustom);
                            break;
                        }
                    }
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
                case GroupSystem:
                {
                    chatMessageBean.setMsg_type(MessageBigType.messageGroupSystem);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                }
            }

            // 插入消息表，将TIMMessage对象的消息内容解析放到MessageBean中
            insertCommonBean(chatMessageBean, message, user_id, msg_id, custom_flag);

            // 插入会话表，或打招呼表
            if (showChat==0) {
                insertConversionBean(conversionBean, user_id, custom_flag);
                // 删除打招呼消息
                SayHiDB.deleteOneRecordByUserId(user_id);
            }else {
                insertSayHiBean(conversionBean, user_id, custom_flag);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " NewChatMessage Exception " + e.toString());
            Log.i(TAG,"NewChatMessage error");
        }
    }

    public MessageBean getMessageBean()
    {
        return chatMessageBean;
    }

    public TIMMessage getMessage()
    {
        return this.message;
    }

    /**
     * 插入消息表 - 新的
     */
    synchronized void insertCommonBean(MessageBean messageBean, ChatMessage message, String user_id, String msg_uuid, int custom_flag)
    {
        try
        {
            messageBean.setUser_id(user_id);
            messageBean.setMsg_id(this.message.getMsgId());// 设置IM消息ID
            messageBean.setMsg_rand(this.message.getRand()); // IM消息随机数，用于唯一标识一条消息
            messageBean.setMsg_seq(this.message.getSeq()); // IM消息序列号
            messageBean.setMsg_timestamp(this.message.timestamp()); // IM消息时间戳
            // 以下是赋值自定义消息3个，唯一标识+描述字段1+描述字段2
            messageBean.setSummary(chatMessage.getSummary());
            messageBean.setDesrc(chatMessage.getDesc());
            if(message!=null){
                messageBean.setDesrc_ext(message.getDesc());
            }

            if (msg_uuid.equals("")){
                messageBean.setStatus(MessageStatus.msg_send_fail);
            }
            else
            {
                if(this.message.status().equals(TIMMessageStatus.Sending))
                {
                    messageBean.setStatus(MessageStatus.msg_sending);
                }
                else if (this.message.status().equals(TIMMessageStatus.SendSucc))
                {
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                }
                else if (this.message.status().equals(TIMMessageStatus.SendFail))
                {
                    messageBean.setStatus(MessageStatus.msg_send_fail);
                }
                else if (this.message.status().equals(TIMMessageStatus.HasDeleted))
                {
                    messageBean.setStatus(MessageStatus.msg_has_delete);
                }
                else
                {
                    messageBean.setStatus(MessageStatus.msg_invalid);
                }
            }

            if(this.message.isSelf())
            {
                messageBean.setIsSelf(1);
            }
            else
            {
                messageBean.setIsSelf(0);
            }

            if(this.message.isRead())
            {
                messageBean.setRead(1L);
            }
            else
            {
                messageBean.setRead(0L);
            }

            if(this.message.isPeerReaded())
            {
                messageBean.setPeer_read(1);
            }
            else
            {
                messageBean.setPeer_read(0);
            }

            setImageBean(messageBean, chatMessage);
            setVideoBean(messageBean, chatMessage, custom_flag);
            setVoiceBean(messageBean, chatMessage, custom_flag);

            ChatMessageDB.insertRecord(messageBean);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " insertCommonBean Exception " + e.toString());
            Log.i(TAG,"insertCommonBean error" + chatMessage.getSummary());
        }
    }

    /**
     * 插入打招呼表 - 未读消息数量
     */
    private synchronized void insertSayHiBean(ConversionBean conversionBean,
    String user_id, int custom_flag)
    {
        try
        {
            conversionBean.set_id(0L);
            conversionBean.setUser_id(user_id);
            conversionBean.setMsg_id(this.message.getMsgId());
            conversionBean.setRand(this.message.getRand()); // 唯一标识一条消息，方便ui中作为每一行消息的主键
            conversionBean.setMsg_seq(this.message.getSeq());
            conversionBean.setMsg_timestamp(this.message.timestamp());
            if (custom_flag == 814)
            {
                conversionBean.setMsg_summary(CustomMessage.SUMMARY_VOICE);
            }
            else if (custom_flag == 815)
            {
                conversionBean.setMsg_summary(CustomMessage.SUMMARY_VIDEO_MESSAGE);
            }
            else
            {
                conversionBean.setMsg_summary(chatMessage.getSummary());
            }
            conversionBean.setMsg_desrc(chatMessage.getDesc());

            // 根据是否是自己的消息进行处理
            if (!this.message.isSelf())
            {
                long diffTime = this.message.timestamp() - AcceptCallNoUnread.time;
                if (diffTime <= AcceptCallNoUnread.MAX_TIME && this.message.getConversation().getPeer().equals(AcceptCallNoUnread.userId) && AcceptCallNoUnread.isAcceptOrReject){
                    conversionBean.setUn_read_num(SayHiDB.getUnReadCount(this.message.getConversation().getPeer()) + 0L);
                    AcceptCallNoUnread.userId = "";
                    AcceptCallNoUnread.isAcceptOrReject = false;
                }else{
                    conversionBean.setUn_read_num(SayHiDB.getUnReadCount(this.message.getConversation().getPeer()) + 1L); // 接收消息标记
                }
            }
            conversionBean.setMsg_ext1(0);
            SayHiDB.insertEx(conversionBean);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.i(TAG,"insertConversionBean error" + chatMessage.getSummary());
        }
    }

    /**
     * 插入会话表 - 未读消息数量
     */
    synchronized void insertConversionBean(ConversionBean conversionBean,
    String user_id, int custom_flag)
    {
        try
        {
            conversionBean.set_id(0L);
            conversionBean.setUser_id(user_id);
            conversionBean.setMsg_id(this.message.getMsgId());
            conversionBean.setRand(this.message.getRand()); // 唯一标识一条消息，方便ui中作为每一行消息的主键
            conversionBean.setMsg_seq(this.message.getSeq());
            conversionBean.setMsg_timestamp(this.message.timestamp());
            if (custom_flag == 814)
            {
                conversionBean.setMsg_summary(CustomMessage.SUMMARY_VOICE);
            }
            else if (custom_flag == 815)
            {
                conversionBean.setMsg_summary(CustomMessage.SUMMARY_VIDEO_MESSAGE);
            }
            else
            {
                conversionBean.setMsg_summary(chatMessage.getSummary());
            }
            conversionBean.setMsg_desrc(chatMessage.getDesc());

            Log.e("------","insertConversionBean: " + chatMessage.getDesc());

            if ("{\"UserAction\":1000,\"ActionParam\":\"\u5bf9\u65b9\u6b63\u5728\u901a\u8bdd\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u62e8\"}"
                    .equals(chatMessage.getDesc())){
                boolean isCalling = CallVideoActivity.IS_CALL;
            }

            // 根据是否是自己的消息进行处理
            if (!this.message.isSelf())
            {
                long diffTime = this.message.timestamp() - AcceptCallNoUnread.time;
                if (diffTime <= AcceptCallNoUnread.MAX_TIME && this.message.getConversation().getPeer().equals(AcceptCallNoUnread.userId) && AcceptCallNoUnread.isAcceptOrReject){
                    conversionBean.setUn_read_num(ConversionDB.getUnReadCount(this.message.getConversation().getPeer()) + 0L);
                    AcceptCallNoUnread.userId = "";
                    AcceptCallNoUnread.isAcceptOrReject = false;
                }else{
                    conversionBean.setUn_read_num(ConversionDB.getUnReadCount(this.message.getConversation().getPeer()) + 1L); // 接收消息标记
                }
            }

            conversionBean.setMsg_ext1(0);
            ConversionDB.insertEx(conversionBean);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.i(TAG,"insertConversionBean error" + chatMessage.getSummary());
        }
    }

    /**
     * 设置图片消息
     */
    synchronized void setImageBean(MessageBean messageBean, ChatMessage chatMessage)
    {
        try
        {
            if ((chatMessage != null) && (chatMessage instanceof ImageMessage))
            {
                ImageMessage imageMessage = (ImageMessage)chatMessage;
                messageBean.setImage_thumb_path(imageMessage.getThumbPath()); // 图片消息-缩略图
                messageBean.setImage_large_path(imageMessage.getLargePath()); // 原图
                messageBean.setImagelocal_path(imageMessage.getLocalPath()); // 本地路径
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " setImageBean Exception " + e.toString());
        }
    }

    /**
     * 设置视频消息
     */
    synchronized void setVideoBean(MessageBean messageBean, ChatMessage chatMessage, int custom_flag)
    {
        try
        {
            if ((chatMessage != null) && (chatMessage instanceof VideoMessage))
            {
                VideoMessage videoMessage = (VideoMessage)chatMessage;
                TIMVideoElem videoElem = (TIMVideoElem)this.message.getElement(0);
                messageBean.setVideo_duration(videoMessage.getDuration());

                if (chatMessage.isSelf()) // 如果是自己的消息
                {
                    messageBean.setVideo_preview(videoElem.getSnapshotPath());
                    messageBean.setVideo_path(videoElem.getVideoPath());
                }
            }

            if (custom_flag == 815)
            {
                JSONObject videoJson = new JSONObject(chatMessage.getDesc());
                long duration = videoJson.getLong("video_duration");
                String video_path = videoJson.getString("video_path"); // 本地路径
                String video_conver_path = videoJson.getString("video_conver_path"); //本地缩略图路径
                String video_url = videoJson.getString("video_url");
                String video_conver_url = videoJson.getString("video_conver_url");

                messageBean.setVideo_duration(duration);
                if (chatMessage.isSelf()) // 如果是自己的消息
                {
                    messageBean.setVideo_path(video_path);
                    messageBean.setVideo_preview(video_conver_path);
                }
                else
                {
                    messageBean.setVoice_path(video_url);
                    messageBean.setImage_thumb_path(video_conver_url);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " setVideoBean Exception " + e.toString());
        }
    }

    synchronized void setVoiceBean(MessageBean messageBean, ChatMessage chatMessage, int custom_flag)
    {
        try
        {
            if ((chatMessage != null) && (chatMessage instanceof VoiceMessage))
            {
                TIMSoundElem soundElem = (TIMSoundElem)this.message.getElement(0);
                messageBean.setVoice_duration(soundElem.getDuration());
                if (chatMessage.isSelf())
                {
                    messageBean.setVoice_path(soundElem.getPath());
                }
            }

            if (custom_flag == 814)
            {
                JSONObject videoJson = new JSONObject(chatMessage.getDesc());
                String voice_url = videoJson.getString("voice_url");
                long voice_duration = videoJson.getLong("voice_duration");
                String voice_path = videoJson.getString("voice_path");
                messageBean.setVideo_path(voice_url);
                messageBean.setVoice_duration(voice_duration);

                if (chatMessage.isSelf())
                {
                    messageBean.setVoice_path(voice_path);
                }
                else
                {
                    CustomVoiceFileDownloadUtils.getInstance().downloadFile(messageBean);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " setVoiceBean Exception " + e.toString());
        }
    }

    public enum MessageType
    {
        SEND_TEXT,
        RECEIVE_TEXT,
        SEND_IMAGE,
        RECEIVE_IMAGE,
        SEND_VOICE,
        RECEIVE_VOICE,
        SEND_VIDEO,
        RECEIVE_VIDEO,
        SEND_UGC,
        RECEIVE_UGC,
        SEND_LOCATION,
        RECEIVE_LOCATION,
        SEND_FILE,
        RECEIVE_FILE,
        SEND_CUSTOM,
        RECEIVE_CUSTOM;

        public String type;
    }
    public MessageType getType()
    {
        TIMMessage msg = (TIMMessage) message;
        switch (msg.getElement(0).getType()){ // 根据会话消息类型进行处理
            case Text: //文本消息
            case Face: {
                if (this.chatMessageBean.getIsSelf()==1) {
                    return MessageType.SEND_TEXT;
                }else {
                    return MessageType.RECEIVE_TEXT;
                }
            }
            case Image: { //图片消息
                if (this.chatMessageBean.getIsSelf()==1) {
                    return MessageType.SEND_IMAGE;
                }else {
                    return MessageType.RECEIVE_IMAGE;
                }
            }
            case Sound: { //语音消息
                if (this.chatMessageBean.getIsSelf()==1) {
                    return MessageType.SEND_VOICE;
                }else {
                    return MessageType.RECEIVE_VOICE;
                }
            }
            case Video: {//视频消息
                if (this.chatMessageBean.getIsSelf()==1) {
                    return MessageType.SEND_VIDEO;
                }else {
                    return MessageType.RECEIVE_VIDEO;
                }
            }
            case Custom: {
                if (this.chatMessageBean.getIsSelf()==1) {
                    return MessageType.SEND_CUSTOM;
                }else {
                    return MessageType.RECEIVE_CUSTOM;
                }
            }
            case File: {
                if (this.chatMessageBean.getIsSelf()==1) {
                    return MessageType.SEND_FILE;
                }else {
                    return MessageType.RECEIVE_FILE;
                }
            }
            default: {
                return null;
            }
        }
    }
}
