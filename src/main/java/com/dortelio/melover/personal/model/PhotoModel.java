package com.dortelio.melover.personal.model;

/** A photo of a user. */
public class PhotoModel {
    public String url;
    public String converurl;
    public String islock;
}
