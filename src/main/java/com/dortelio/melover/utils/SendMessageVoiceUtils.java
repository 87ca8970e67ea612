/*
 * Voice messages are added to a shared synchronized list, and a background thread started by
 * dispose_voice_queue_message empties it head first through dispose_voice__message. For each
 * entry, uploadVoiceFile shows a local placeholder, waits briefly, then hands the file to
 * executeRecordUpload. On success a CustomMessage is built from the returned location and passed
 * to SendMessage; on failure the matching list item is marked failed and the message is saved. The
 * chat list is reached through SendMessage.getInstance().mAdapter. threadFlag decides whether a
 * new worker thread is started.
 */
package com.dortelio.melover.utils;

import android.app.Activity;
import android.util.Log;

import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.bean.UploadFileBean;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.model.CustomVoiceInfo;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.callback.UploadVoiceCallback;
import com.dortelio.melover.home.service.FileUploadService;
import com.dortelio.melover.message.SendMessage;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageDBUtils;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.dortelio.melover.personal.entity.PicTranslateBean;
import com.dortelio.melover.personal.entity.UpLoadBean;
import com.dortelio.melover.upload.UploadFileService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Queues voice messages. For each one it shows a local placeholder, uploads the file, then sends a
 * custom message carrying the uploaded location. If the upload fails, the list item is marked
 * failed and the message is stored so it can be resent.
 */
public class SendMessageVoiceUtils {
    /**待发送的语音消息队列**/
    public static List<MessageVoiceBean> messageVoiceBeanList = Collections.synchronizedList(new ArrayList<MessageVoiceBean>());

    /**
     * Written into custom_int of the list item whose upload failed, together with the failed
     * status.
     */
    public static int uploadVoiceFailedErrorCode = 5678;
    public static int sendVoiceFailedErrorCode = 120001;

    /**
     * Lazily created by getInstance and reused after that.
     */
    public static SendMessageVoiceUtils sendMessageVoiceUtils;

    /**
     * Simple class name, used as the log tag in executeRecordUpload.
     */
    private final String TAG = this.getClass().getSimpleName();

    public SendMessageVoiceUtils() {

    }

    /**
     * 单例
     */
    public static SendMessageVoiceUtils getInstance() {
        // Created on the first call; later calls return the same instance.
        if (sendMessageVoiceUtils == null) {
            sendMessageVoiceUtils = new SendMessageVoiceUtils();
        }
        return sendMessageVoiceUtils;
    }

    /**语音发送失败时，更新UI中对应的item数据的状态数据为失败时的显示**/
    void updateAdapterFailedStatus(MessageVoiceBean messageVoiceBean) {
        MsgListAdapter adapter = SendMessage.getInstance().mAdapter;
        // With no adapter there is no visible item to update, so nothing is done.
        if (adapter == null) {
            return;
        }
        List<MessageBean> messageBeanList = SendMessage.getInstance().mAdapter.getMessageList();
        if (messageBeanList != null) {
            for (MessageBean messageItem : messageBeanList) {
                // Items are matched by msg_id and only the first match is changed, because of the
                // break below.
                if (messageItem.getMsg_id().equals(messageVoiceBean.getMsg_id())) {
                    messageItem.setCustom_int(uploadVoiceFailedErrorCode);
                    messageItem.setStatus(MessageStatus.msg_send_fail);
                    // The adapter also receives the voice bean, so it can redraw the item with the
                    // voice data and the failed state set just above.
                    SendMessage.getInstance().mAdapter.updateCustomVoiceMessage(messageItem, messageVoiceBean);
                    break;
                }
            }
        }
    }

    /**从数据库（状态为3时）和adapter中删除原有的语音消息item**/
    void deleteOldCustomVoiceMsg(MessageBean messageBean) {

        // If SendMessage holds no adapter, neither the database nor the list is touched.
        MsgListAdapter adapter = SendMessage.getInstance().mAdapter;
        if (adapter != null) {
            if (messageBean.getStatus() == 3 && messageBean != null) {
                MessageDBUtils.deleteOneMsg(messageBean);
            }
            //从adapter中移除该item数据
            SendMessage.getInstance().mAdapter.delete(messageBean);
        }
    }

    /**
     * 重发语音时调用的方法，通过MessageBean参数构建MessageVoiceBean，
     * 删除原有item后加入发送队列处理
     **/
    public void reUploadAndSend(MessageBean messageBean, Activity activity, MsgListAdapter<MessageBean> adapter) {
        // The resend bean is rebuilt from the stored message: user_id becomes target_id and
        // msg_seq goes into msg_sel.
        MessageVoiceBean voiceBean = new MessageVoiceBean();
        voiceBean.setDuration(messageBean.getVoice_duration());
        voiceBean.setFilePath(messageBean.getVoice_path());
        voiceBean.setTarget_id(messageBean.getUser_id());
        voiceBean.setMsg_id(messageBean.getMsg_id());
        voiceBean.setMsg_rand(messageBean.getMsg_rand());
        voiceBean.setMsg_sel(messageBean.getMsg_seq());
        // The timestamp is reset to the current time in seconds, so the resent item carries the
        // resend time. The old item is removed before queueing, so the placeholder that
        // uploadVoiceFile posts is the only item with this msg_id, and updateAdapterFailedStatus
        // relies on that when it stops at the first match.
        voiceBean.setTimestamp(System.currentTimeMillis() / 1000);
        //直接从数据库和adapter层删除该item数据
        deleteOldCustomVoiceMsg(messageBean);

        //添加消息put到list里并处理发送逻辑
        addListAndDispose(voiceBean);
    }


    /**
     * 开始上传语音文件
     */
    private void uploadVoiceFile(MessageVoiceBean voiceBean) {
        // This runs on the queue's worker thread, so the pauses here hold up only the next queued
        // message, not the UI.
        try {
            Thread.sleep(130);
        } catch (Exception e) {
            // If the sleep is interrupted, the stack trace is printed and the upload goes ahead
            // anyway.
            e.printStackTrace();
        }
        //发送本地模拟的语音消息
        VoiceUploadFailedUtils.getInstance().sendCustomVoiceSimulatorVoicemessage(voiceBean);
        // The length check is done on the path after the placeholder is sent.
        File voiceFile = new File(voiceBean.getFilePath());
        // An empty file gets one extra 100 ms wait. It is uploaded even if it is still empty
        // afterwards.
        if (FileUtil.getFileLen(voiceFile) == 0) {

            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A fresh File is made for the same path after the optional wait.
        File file = new File(voiceBean.getFilePath());
        //调用语音上传方法
        executeRecordUpload(file, voiceBean);
    }

    /**
     * Used by uploadRecordSuccess.
     */
    private UploadFileService uploadFileService = new UploadFileService();

    /**
     * 执行一次录音文件的上传工作
     * @param file
     * @param voiceBean 语音实体
     */
    private void executeRecordUpload(File file, MessageVoiceBean voiceBean) {
        // The callback decides the outcome: success continues to sendVoiceMessage, and failure
        // shows a toast, marks the item failed and stores the message.
        new FileUploadService().uploadFile(file, false, new ReqCallback<List<UploadFileBean>>() {
                    @Override
                    public void onSuccess(List<UploadFileBean> msg) {
                        Log.e(TAG, "2333333333333333333333" + msg);
                        UpLoadBean upLoadBean = new UpLoadBean();
                        // Only the location of the first returned entry becomes the message URL.
                        upLoadBean.url = msg.get(0).getData().getLocation();
                        //构建消息实体，并发送
                        sendVoiceMessage(upLoadBean, voiceBean);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.e(TAG, "2333333333333333333333" + msg);
                        // The toast asks the user to retry, which they can do through
                        // reUploadAndSend.
                        ToastUtil.showShortToastCenter("发送失败，请重试！");
                        //更新UI中对应的item数据的状态数据为失败时的显示
                        updateAdapterFailedStatus(voiceBean);
                        //保存上传失败的语音消息
                        VoiceUploadFailedUtils.getInstance().saveUploadFailedVoiceMsg(voiceBean, "");
                    }
                });

    }


    /**未使用：通过UploadFileService上传语音文件后发送消息**/
    private void uploadRecordSuccess(List<UploadFileBean> msg, MessageVoiceBean voiceBean) {
        // The uploaded location is wrapped in a one-element PicTranslateBean list, the form
        // uploadVoiceFile of UploadFileService takes.
        List<PicTranslateBean> voiceBeanList = new ArrayList<>();
        PicTranslateBean picTranslateBean = new PicTranslateBean();
        picTranslateBean.img_url = msg.get(0).getData().getLocation();

        voiceBeanList.add(picTranslateBean);

        //回调成功了才发对应消息
        uploadFileService.uploadVoiceFile("voice", "N", voiceBeanList, voiceBean, new UploadVoiceCallback<UpLoadBean>() {

            @Override
            public void onSuccess(UpLoadBean upLoadBean, MessageVoiceBean voiceBean) {

                //构建消息实体，并发送
                sendVoiceMessage(upLoadBean, voiceBean);

            }

            // Does the same failure handling as executeRecordUpload, without the toast.
            @Override
            public void onFail(int code, String msg, MessageVoiceBean voiceBean) {
                //更新UI中对应的item数据的状态数据为失败时的显示
                updateAdapterFailedStatus(voiceBean);
                //保存上传失败的语音消息
                VoiceUploadFailedUtils.getInstance().saveUploadFailedVoiceMsg(voiceBean, "");

                Log.e("TAG", code + " " + msg);
            }
        });
    }


    /**
     * 构建消息实体，一堆东西取对应具体值
     *
     * @param upLoadBean
     * @param voiceBean
     */
    private void sendVoiceMessage(UpLoadBean upLoadBean, MessageVoiceBean voiceBean) {

        CustomMessage cuMsg;
        // A null upload result still sends a message, with an empty URL next to the local file
        // path.
        if (upLoadBean != null) {
            //有网络路径
            CustomVoiceInfo customVoiceInfo = new CustomVoiceInfo(upLoadBean.url, voiceBean.getDuration(), voiceBean.getFilePath(),
                    voiceBean.getTarget_id());
            cuMsg = new CustomMessage(customVoiceInfo);

        } else {

            CustomVoiceInfo customVoiceInfo = new CustomVoiceInfo("", voiceBean.getDuration(), voiceBean.getFilePath(),
                    voiceBean.getTarget_id());
            cuMsg = new CustomMessage(customVoiceInfo);
        }
        // voiceBean is passed along with the message so SendMessage can relate the send to the
        // queued entry and its placeholder.
        SendMessage.getInstance().sendCustomVoiceMsgCheckEx(cuMsg, voiceBean);

    }

    /**
     * 队列处理
     **/
    synchronized boolean dispose_voice__message() {

        try {
            // Clearing the flag here means addListAndDispose calls made during the drain start no
            // second thread; their entries are picked up by the while loop below.
            threadFlag = false;
            while (!messageVoiceBeanList.isEmpty()) {

                // Each entry is processed in place at index 0 and removed only afterwards, so the
                // list stays non-empty while its upload runs.
                try {
                    //单个单个依次执行发送流程
                    uploadVoiceFile(messageVoiceBeanList.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Removal happens even when the upload threw, so a bad entry cannot block the ones
                // behind it.
                messageVoiceBeanList.remove(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns true, which the worker writes back into threadFlag to allow a new thread
        // later.
        return true;
    }

    /**
     * True while no worker thread is draining the queue.
     */
    public volatile boolean threadFlag = true;

    /**
     * 开启线程，处理待发送的列表内容
     **/
    synchronized void dispose_voice_queue_message() {

        // Example: adding A while the flag is true clears it and starts a thread, which drains A
        // and sets the flag to true again. Adding B while A is still in progress leaves the flag
        // false, so no thread starts, and the running drain picks B up.
        if (threadFlag) {
            threadFlag = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If an entry arrives after a drain returns but before this check, the same
                    // thread runs another drain.
                    while (messageVoiceBeanList.size() > 0) {

                        try {
                            threadFlag = dispose_voice__message();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * 添加发送列表并开启线程
     **/
    public void addListAndDispose(MessageVoiceBean voiceBean) {

        // The entry is queued before the trigger, so a worker that is already running sees it.
        messageVoiceBeanList.add(voiceBean);

        // Starts a worker only if threadFlag shows that none is draining.
        dispose_voice_queue_message();
    }

}
