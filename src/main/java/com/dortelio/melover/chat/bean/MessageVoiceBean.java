/*
 * Plain mutable holder for one pending voice message: each of its seven fields has a getter and a
 * setter that read or write it directly, with no checks or conversions, so fields not yet set stay
 * null or 0.
 */
package com.dortelio.melover.chat.bean;

/** A voice message waiting to be uploaded and sent. */
public class MessageVoiceBean {
    private long duration;
    private String filePath;
    private String target_id;
    private String msg_id;
    private long msg_rand;
    private long msg_sel;
    private long timestamp;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The path is stored as given; a null or empty path is not rejected here, so the code that
     * uploads the file must check it.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public long getMsg_rand() {
        return msg_rand;
    }

    public void setMsg_rand(long msg_rand) {
        this.msg_rand = msg_rand;
    }

    public long getMsg_sel() {
        return msg_sel;
    }

    public void setMsg_sel(long msg_sel) {
        this.msg_sel = msg_sel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
