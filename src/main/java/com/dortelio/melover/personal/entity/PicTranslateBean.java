package com.dortelio.melover.personal.entity;

/** An uploaded picture. */
public class PicTranslateBean {
    public String img_url;
}
