/*
 * A plain data holder for one gift message. It carries the gift id, the sender's user id and name,
 * a count, an action and its parameter, the gift image URL, an animation type, an SVG URL and a
 * message sequence number. Every field is public, so callers may read or write a field directly or
 * go through its getter or setter with the same effect.
 */
package com.zallero.findmee.chat.model;

public class GiftMessageInfo {
    public String giftid;
    public String userid;
    public String name;
    public int count;
    public String UserAction;
    public String ActionParam;
    public String gifturl;
    public String animType;
    public String svgUrl;
    /**
     * Stored as a long, and its accessors use long too, so large sequence numbers are never cut
     * down to int.
     */
    public long msg_seq;

    public long getMsg_seq() {
        return msg_seq;
    }

    public void setMsg_seq(long msg_seq) {
        this.msg_seq = msg_seq;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public String getAnimType() {
        return animType;
    }

    public void setAnimType(String animType) {
        this.animType = animType;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    /**
     * Writes the capitalized field UserAction; the parameter's lowercase name keeps it apart from
     * the field without using this.
     */
    public void setUserAction(String userAction) {
        UserAction = userAction;
    }

    public String getUserAction() {
        return UserAction;
    }

    public void setActionParam(String actionParam) {
        ActionParam = actionParam;
    }

    public String getActionParam() {
        return ActionParam;
    }

    public void setGifturl(String gifturl) {
        this.gifturl = gifturl;
    }

    public String getGifturl() {
        return gifturl;
    }


    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Writes the same giftid field as setGiftid above; a caller may use either name and the last
     * call wins.
     */
    public void setgiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGiftid() {
        return giftid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
