package com.dortelio.melover.base;

/**
 * The common part of the server's answers: errno 0 is a success, content is the server's message.
 */
public class BaseResultBean {

    protected int errno;
    protected String content;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public boolean isSuccess() {
        return errno == 0;
    }
}
