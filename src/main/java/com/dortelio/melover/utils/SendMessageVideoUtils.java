/*
 * Takes one video message from a local file to a sent custom message. addListAndDispose builds a
 * sending row and shows it, then uploadVideoFiles chains two uploads through upload, the video
 * first and then the cover, and hands both addresses to SendMessage. A failure at either upload
 * ends in the one onFail, which reuses the same placeholder object, so the shown row and the
 * stored failed row share ids. reUploadAndSend rebuilds a MessageVideoBean from a stored row and
 * starts the same path again.
 */
package com.dortelio.melover.utils;

import android.app.Activity;

import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.bean.MessageVideoBean;
import com.dortelio.melover.chat.bean.UploadFileBean;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.callback.UploadVideoCallback;
import com.dortelio.melover.home.service.FileUploadService;
import com.dortelio.melover.message.SendMessage;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageDBUtils;
import com.dortelio.melover.new_message_db.MessageStatus;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends video messages as custom messages (UserAction 815): the chat shows the video at once as
 * being sent, its file and cover are uploaded, and the custom message carrying both addresses
 * takes its place. When an upload fails the row is marked failed with uploadVideoFailedErrorCode
 * and the message is kept in the message table, so that it can be uploaded again.
 */
public class SendMessageVideoUtils {

    /**
     * Stored in custom_int of a row whose upload failed; reUploadAndSend itself checks only the
     * row's status, not this code.
     */
    public static int uploadVideoFailedErrorCode = 5679;

    private static SendMessageVideoUtils instance;

    private final FileUploadService fileUploadService = new FileUploadService();

    /**
     * Created lazily on first use; synchronized so that two threads cannot each create an
     * instance.
     */
    public static synchronized SendMessageVideoUtils getInstance() {
        if (instance == null) {
            instance = new SendMessageVideoUtils();
        }
        return instance;
    }

    public void addListAndDispose(MessageVideoBean videoBean) {
        // Empty addresses, since nothing is uploaded yet; onFail below reuses this same object, so
        // the failed row keeps these ids.
        MessageBean placeholder = toMessageBean(videoBean, "", "", MessageStatus.msg_sending);
        // Shown only while the chat with the receiver is open; otherwise nothing appears until a
        // failure stores the row.
        if (SendMessage.getInstance().isChatWith(videoBean.getTarget_id())) {
            SendMessage.getInstance().showNewMessage(placeholder);
        }
        uploadVideoFiles(videoBean, new UploadVideoCallback<String[]>() {
            @Override
            public void onSuccess(String[] urls, MessageVideoBean messageVideoBean) {
                // Built only to get the description JSON: video_url is urls[0] and
                // video_conver_url is urls[1] ("" when there is no cover). This row is not stored
                // here.
                MessageBean messageBean = toMessageBean(messageVideoBean, urls[0], urls[1], MessageStatus.msg_sending);
                SendMessage.getInstance().sendCustomVideoMsgCheckEx(
                        new CustomMessage(CustomMessage.SUMMARY_VIDEO_MESSAGE, messageBean.getDesrc()), messageVideoBean);
            }

            @Override
            public void onFail(int reqIdStrId, String msg, MessageVideoBean messageVideoBean) {
                ToastUtil.showShortToastCenter(msg);
                // This code stores the placeholder only on failure, so a successful send leaves no
                // placeholder row in the table.
                placeholder.setStatus(MessageStatus.msg_send_fail);
                placeholder.setCustom_int(uploadVideoFailedErrorCode);
                ChatMessageDB.insertRecord(placeholder);
                // The adapter is null when no chat list exists; then the stored row is the only
                // record of the failure.
                MsgListAdapter<MessageBean> adapter = SendMessage.getInstance().mAdapter;
                if (adapter != null) {
                    adapter.updateMessage(placeholder);
                }
            }
        });
    }

    /**
     * Uploads the video whose upload failed (a failed row, messageBean) again; the failed row goes.
     */
    public void reUploadAndSend(MessageBean messageBean, Activity activity, MsgListAdapter<MessageBean> adapter) {
        // The row's user_id holds the receiver, because toMessageBean writes target_id there, so
        // it maps back to target_id.
        MessageVideoBean videoBean = new MessageVideoBean();
        videoBean.setDuration(messageBean.getVideo_duration());
        videoBean.setVideofilePath(messageBean.getVideo_path());
        videoBean.setConverfilePath(messageBean.getVideo_preview());
        videoBean.setTarget_id(messageBean.getUser_id());
        videoBean.setMsg_id(messageBean.getMsg_id());
        videoBean.setMsg_rand(messageBean.getMsg_rand());
        videoBean.setMsg_sel(messageBean.getMsg_seq());
        // A new time in seconds, so the retry is stamped with the moment it starts.
        videoBean.setTimestamp(System.currentTimeMillis() / 1000);
        // Only a row marked failed is deleted from the table; a row with another status is only
        // taken out of the list.
        if (messageBean.getStatus() == MessageStatus.msg_send_fail) {
            MessageDBUtils.deleteOneMsg(messageBean);
        }
        // Removed before addListAndDispose, so the list does not show the old row beside the new
        // placeholder with the same msg_id.
        adapter.delete(messageBean);
        addListAndDispose(videoBean);
    }

    /**
     * Uploads the video, then its cover if it has one; the callback gets both addresses ("" for no
     * cover), or the first failure.
     */
    private void uploadVideoFiles(MessageVideoBean videoBean, UploadVideoCallback<String[]> callback) {
        // The video goes first, and only its address starts the cover upload, so a failed video
        // upload never uploads the cover.
        upload(videoBean.getVideofilePath(), videoBean, callback, videoUrl -> {
            if (StringUtil.isEmpty(videoBean.getConverfilePath())) {
                // Without a cover path, success comes at once with "" as the cover address, so the
                // array always has two entries.
                callback.onSuccess(new String[]{videoUrl, ""}, videoBean);
                return;
            }
            upload(videoBean.getConverfilePath(), videoBean, callback, coverUrl ->
                    callback.onSuccess(new String[]{videoUrl, coverUrl}, videoBean));
        });
    }

    private void upload(String path, MessageVideoBean videoBean, UploadVideoCallback<String[]> callback, Consumer<String> uploaded) {
        fileUploadService.uploadFile(new File(path), false, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> result) {
                // Only the location of the first entry in the result is passed on.
                uploaded.accept(result.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int errno, String err) {
                // Either upload's failure goes straight to the caller's onFail with the error
                // number and text.
                callback.onFail(errno, err, videoBean);
            }
        });
    }

    /**
     * The row of the video message; its description is the custom message's JSON.
     */
    private MessageBean toMessageBean(MessageVideoBean videoBean, String videoUrl, String coverUrl, int status) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsg_type(MessageBigType.messageCustomVideo);
        messageBean.setUser_id(videoBean.getTarget_id());
        messageBean.setMsg_id(videoBean.getMsg_id());
        messageBean.setMsg_rand(videoBean.getMsg_rand());
        messageBean.setMsg_seq(videoBean.getMsg_sel());
        messageBean.setMsg_timestamp(videoBean.getTimestamp());
        messageBean.setSummary(CustomMessage.SUMMARY_VIDEO_MESSAGE);
        JSONObject desc = new JSONObject();
        try {
            desc.put("UserAction", 815);
            desc.put("video_duration", videoBean.getDuration());
            desc.put("video_path", videoBean.getVideofilePath());
            desc.put("video_conver_path", videoBean.getConverfilePath());
            desc.put("video_url", videoUrl);
            desc.put("video_conver_url", coverUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        messageBean.setDesrc(desc.toString());
        messageBean.setStatus(status);
        messageBean.setIsSelf(1);
        // An outgoing message is marked as the user's own and as already read.
        messageBean.setRead(1);
        // These plain fields let reUploadAndSend rebuild the bean without parsing the description
        // JSON.
        messageBean.setVideo_path(videoBean.getVideofilePath());
        messageBean.setVideo_preview(videoBean.getConverfilePath());
        messageBean.setVideo_duration(videoBean.getDuration());
        return messageBean;
    }
}
