package com.dortelio.melover.chat.bean;

/** The hot-heart card shown in a chat: its text, picture and the page it opens. */
public class HotHeartInfoBean {
    public String heartInfo;
    public String imgUrl;
    public String webViewUrl;
}
