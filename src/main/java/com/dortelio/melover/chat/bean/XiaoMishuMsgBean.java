package com.dortelio.melover.chat.bean;

/** A notice from the assistant account; href is the page it opens. */
public class XiaoMishuMsgBean {
    private String href;

    public String getHref() {
        return href;
    }
}
