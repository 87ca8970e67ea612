package com.dortelio.melover.utils;

import com.dortelio.melover.chat.event.UpdateVoiceDownloadPath;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the file of a voice message received as a custom message (UserAction 814), whose
 * address the message row keeps in video_path. Once it is in FileUtil.VOICE_PATH, the row's
 * voice_path names it and UpdateVoiceDownloadPath tells the open chat.
 */
public class CustomVoiceFileDownloadUtils {

    private static CustomVoiceFileDownloadUtils instance;

    public static synchronized CustomVoiceFileDownloadUtils getInstance() {
        if (instance == null) {
            instance = new CustomVoiceFileDownloadUtils();
        }
        return instance;
    }

    public void downloadFile(MessageBean messageBean) {
        String url = messageBean.getVideo_path();
        if (StringUtil.isEmpty(url)) {
            return;
        }
        String userId = messageBean.getUser_id();
        String msgId = messageBean.getMsg_id();
        long msgSeq = messageBean.getMsg_seq();
        FileDownloader downloader = new FileDownloader(url, new FileDownloader.DownloaderCallback() {
            @Override
            public void downloadComplete(String path) {
                ChatMessageDB.updataRecord(userId, msgId, msgSeq, ChatMessageDB.KEY_VOICE_PATH, path);
                EventBus.getDefault().post(new UpdateVoiceDownloadPath(userId, msgId, msgSeq, path));
            }

            @Override
            public void downloading(int progress) {
            }

            @Override
            public void downloadFailed(int hosterror) {
                WriteLogFileUtil.writeFileToSD("CustomVoiceFileDownloadUtils", "download failed " + hosterror + " " + url);
            }
        }, true);
        downloader.setSavePath(FileUtil.VOICE_PATH + userId + "_" + msgId + ".mp3");
        downloader.downFile();
    }
}
