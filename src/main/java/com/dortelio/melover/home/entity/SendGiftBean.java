package com.dortelio.melover.home.entity;

/** The answer to a sent gift: the money left. */
public class SendGiftBean {
    public String money;
}
