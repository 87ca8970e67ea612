package com.dortelio.melover.personal.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether and how a call may start, as the call check answers it. The values given are the
 * defaults; when content is a JSON object, each of its keys with a field's name overrides that
 * field.
 */
public class DemandPhone {
    public int errno;
    public String type;
    /** "1" when the call may start. */
    public String callswitch;
    public String sendsgl;
    public String callmax;
    public String headpho;
    public String heart_number;
    public int price;
    public int duration;
    public String nickname;
    public String tips;

    public DemandPhone(int errno, String content, String type, String callswitch, String sendsgl, String callmax,
                       String headpho, String heart_number, int price, int duration, String nickname, String tips) {
        this.errno = errno;
        this.type = type;
        this.callswitch = callswitch;
        this.sendsgl = sendsgl;
        this.callmax = callmax;
        this.headpho = headpho;
        this.heart_number = heart_number;
        this.price = price;
        this.duration = duration;
        this.nickname = nickname;
        this.tips = tips;
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (JSONException | NullPointerException e) {
            return;
        }
        this.type = json.optString("type", type);
        this.callswitch = json.optString("callswitch", callswitch);
        this.sendsgl = json.optString("sendsgl", sendsgl);
        this.callmax = json.optString("callmax", callmax);
        this.headpho = json.optString("headpho", headpho);
        this.heart_number = json.optString("heart_number", heart_number);
        this.price = json.optInt("price", price);
        this.duration = json.optInt("duration", duration);
        this.nickname = json.optString("nickname", nickname);
        this.tips = json.optString("tips", tips);
    }
}
