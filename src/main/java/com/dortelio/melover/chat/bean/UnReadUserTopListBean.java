package com.dortelio.melover.chat.bean;

/** A peer with unread messages, as the chat's strip of unread users shows it. */
public class UnReadUserTopListBean {
    private String userId;
    private String userHead;
    private int unReadNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
