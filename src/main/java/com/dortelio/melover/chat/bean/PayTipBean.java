/*
 * Read-only carrier with no setters and no constructor of its own, so every field stays null
 * unless the private fields are written by reflection. Numeric-looking values such as age, charm
 * value, assess count and response rate are kept as strings, so callers parse them themselves.
 */
package com.dortelio.melover.chat.bean;

import java.util.List;

/** A fate-call invitation between a boy and a girl, as the fate-call screens and the chat show it. */
public class PayTipBean {
    private String log_id;
    private String text;
    private String boy_user_id;
    private String boy_avatar;
    private String girl_user_id;
    private String girl_name;
    private String girl_avatar;
    private String girl_age;
    private String girl_memosound;
    private String girl_memomemotime;
    private String girl_verify;
    /**
     * May be null rather than empty when absent. The getter returns this same list, so changes
     * made through it change this object.
     */
    private List<String> girl_info;
    private String assess_num;
    private String charmvalue;
    private String responseRate;

    public String getLog_id() {
        return log_id;
    }

    public String getText() {
        return text;
    }

    public String getBoy_user_id() {
        return boy_user_id;
    }

    public String getBoy_avatar() {
        return boy_avatar;
    }

    public String getGirl_user_id() {
        return girl_user_id;
    }

    public String getGirl_name() {
        return girl_name;
    }

    public String getGirl_avatar() {
        return girl_avatar;
    }

    public String getGirl_age() {
        return girl_age;
    }

    public String getGirl_memosound() {
        return girl_memosound;
    }

    public String getGirl_memomemotime() {
        return girl_memomemotime;
    }

    public String getGirl_verify() {
        return girl_verify;
    }

    public List<String> getGirl_info() {
        return girl_info;
    }

    public String getAssess_num() {
        return assess_num;
    }

    public String getCharmvalue() {
        return charmvalue;
    }

    public String getResponseRate() {
        return responseRate;
    }
}
