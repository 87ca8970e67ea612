package com.dortelio.melover.chat.model;

/**
 * The description of a gift message (UserAction 800): which gift, how many, to whom, and its
 * picture and animation.
 */
public class CustomGiftInfo {
    public int UserAction = 800;
    public String gifturl;
    public String userid;
    public int count;
    public String giftid;
    public String name;
    public String animType;

    public CustomGiftInfo(String gifturl, String userid, int count, String giftid, String name, String animType) {
        this.gifturl = gifturl;
        this.userid = userid;
        this.count = count;
        this.giftid = giftid;
        this.name = name;
        this.animType = animType;
    }
}
