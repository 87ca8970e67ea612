package com.dortelio.melover.personal.entity;

/** The answer to an upload: the file's address. */
public class UpLoadBean {
    public String url;
}
