package com.dortelio.melover.recognizer;

import android.content.Context;

import com.dortelio.melover.chat.entity.VoiceMessage;
import com.dortelio.melover.message.SendMessage;
import com.dortelio.melover.utils.RecorderUtil;

/**
 * The chat's voice input through the speech recognizer: it records a voice message and, when the
 * user lets go, sends it into the open chat (SendMessage), with the recognised text as its
 * description. No speech engine is in the build, so the recognised text is empty.
 * While the recognizer records, baidu_record_is_userd is set, and the chat screen records any
 * second message with its own recorder (system_record_is_userd).
 */
public class RecogUtils {

    public static boolean baidu_record_is_userd = false;
    public static boolean system_record_is_userd = false;

    private static RecogUtils instance;

    private final RecorderUtil recorder = new RecorderUtil();
    private String targetId;
    private int recordDuration;

    public static synchronized RecogUtils getInstance() {
        if (instance == null) {
            instance = new RecogUtils();
        }
        return instance;
    }

    /**
     * Readies the recognizer for a chat screen; a recording left from another screen is dropped.
     */
    public void initVoiceRecognizer(Context context) {
        releaseVoice();
    }

    public void startVoice(String userId) {
        targetId = userId;
        recordDuration = 0;
        recorder.startRecording();
        baidu_record_is_userd = true;
    }

    /**
     * The length, in seconds, that the chat screen counted for this recording.
     */
    public void setRecordDuration(int seconds) {
        recordDuration = seconds;
    }

    /**
     * Ends the recording; unless cancelled, a recording of a second or more is sent.
     */
    public void stopVoice(boolean cancel) {
        recorder.stopRecording();
        baidu_record_is_userd = false;
        if (cancel || targetId == null) {
            return;
        }
        long duration = recordDuration > 0 ? recordDuration : recorder.getTimeInterval();
        if (duration >= 1) {
            SendMessage.getInstance().sendMsgCheck(new VoiceMessage(duration, recorder.getFilePath(), ""));
        }
    }

    public void releaseVoice() {
        recorder.stopRecording();
        baidu_record_is_userd = false;
        targetId = null;
    }
}
