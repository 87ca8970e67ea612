package com.dortelio.melover.home.params;

/** The cached profile fields that the conversation list shows. */
public class OtherUserInfoEx {
    public String nickname;
    public String headpho;
    public String istop;
}
