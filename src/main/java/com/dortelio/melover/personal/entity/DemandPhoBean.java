package com.dortelio.melover.personal.entity;

/** A photo sent in answer to a photo request. */
public class DemandPhoBean {
    public String url;
    public long msgTimestamp;
}
