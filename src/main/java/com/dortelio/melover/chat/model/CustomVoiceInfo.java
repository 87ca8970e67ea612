package com.dortelio.melover.chat.model;

/**
 * The description of a voice message sent as a custom message (UserAction 814): the uploaded
 * file's URL ("" until it is uploaded), its length in seconds, the local file and the receiver.
 */
public class CustomVoiceInfo {
    public int UserAction = 814;
    public String voice_url;
    public long voice_duration;
    public String voice_path;
    public String target_id;

    public CustomVoiceInfo(String voice_url, long voice_duration, String voice_path, String target_id) {
        this.voice_url = voice_url;
        this.voice_duration = voice_duration;
        this.voice_path = voice_path;
        this.target_id = target_id;
    }
}
