/*
 * Forwards event counts to MobclickAgent, always with the application context, so callers need no
 * Context of their own. Events that carry one attribute take the map built by newHashMap.
 */
package com.dortelio.melover.utils;

import com.dortelio.melover.app.MiChatApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Counts the app's events in Umeng analytics.
 */
public class UmengMobClickAgent {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final UmengMobClickAgent instance = new UmengMobClickAgent();

    public static UmengMobClickAgent getInstance() {
        return instance;
    }

    /**
     * A map holding one event attribute, for OnEvent.
     */
    public static HashMap<String, String> newHashMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public void OnEvent(String eventId) {
        MobclickAgent.onEvent(MiChatApplication.getContext(), eventId);
    }

    public void OnEvent(String eventId, HashMap<String, String> attributes) {
        MobclickAgent.onEvent(MiChatApplication.getContext(), eventId, attributes);
    }
}
