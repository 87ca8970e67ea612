package com.dortelio.melover.chat.entity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * The gifts of one mode that can be given to a user, with that user's state (online, content
 * limits) and the floating entries shown beside a call.
 */
public class GiftsListsInfo {
    /** "1" when the user is online. */
    public String is_online;
    /** True when calls with the user are not offered. */
    public boolean contentLimitation;
    public List<FloatingWindow> floating_window;
    /** The gifts, in the order the gift panel shows them. */
    public List<GiftBean> gifts;
    /** The red packets (sums of coins) the red packet panel offers. */
    public List<GiftBean> redpacket;

    public static class GiftBean {
        public String id;
        public String name;
        public String url;
        /** Coins for one. */
        public int price;
    }

    public static class FloatingWindow {
        public String img;
        public String url;
    }

    /**
     * The list from a kept answer of the gift list; null when there is none or it cannot be read.
     */
    public static GiftsListsInfo PaseJsonData(String json) {
        try {
            return new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data"), GiftsListsInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
