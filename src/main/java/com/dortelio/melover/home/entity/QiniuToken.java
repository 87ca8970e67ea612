package com.dortelio.melover.home.entity;

/** An upload token for the file store, the key the file is stored under and the host to upload to. */
public class QiniuToken {
    public String token;
    public String key;
    public String uphost;
}
