package com.dortelio.melover.chat.event;

/** Posted when a voice message was downloaded, with the local path of its file. */
public class UpdateVoiceDownloadPath {
    public String user_id;
    public String msg_id;
    public long msg_seq;
    public String voicePath;

    public UpdateVoiceDownloadPath(String user_id, String msg_id, long msg_seq, String voicePath) {
        this.user_id = user_id;
        this.msg_id = msg_id;
        this.msg_seq = msg_seq;
        this.voicePath = voicePath;
    }
}
