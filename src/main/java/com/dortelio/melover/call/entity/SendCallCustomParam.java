package com.dortelio.melover.call.entity;

/** The caller's profile sent with a call. */
public class SendCallCustomParam {
    public String headpho;
    public String nickname;
    public String authentication;
}
