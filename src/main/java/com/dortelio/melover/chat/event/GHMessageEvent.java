package com.dortelio.melover.chat.event;

/** A golden-house notice that a user came online; user_type says how the user is related. */
public class GHMessageEvent {
    public String user_id;
    public String user_type;
    public String user_nickname;
    public String user_headpho;
}
