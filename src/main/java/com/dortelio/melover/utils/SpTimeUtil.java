package com.dortelio.melover.utils;

import com.dortelio.melover.chat.bean.PayTipBean;
import com.google.gson.Gson;

/**
 * Times and one-off marks kept across restarts (in the "sp_time" preferences): when a hint was
 * last shown, whether a guide has been seen, and the fate-call invitations waiting in a chat.
 */
public class SpTimeUtil {

    /**
     * The push-permission hint is offered at most once a day.
     */
    public static final long PUSH_OPEN_DIALOG_TIME = 24 * 60 * 60 * 1000L;

    private static final String FATE_INVITATION = "fate_invitation_";

    private static SpTimeUtil instance;


    public static synchronized SpTimeUtil getInstance() {
        if (instance == null) {
            instance = new SpTimeUtil();
        }
        return instance;
    }

    /**
     * True when no time was saved under key with saveBeyondTime, or at least intervalMillis have
     * passed since.
     */
    public boolean isBeyond(String key, long intervalMillis) {
        String saved = preferences().getString(key);
        return saved == null || System.currentTimeMillis() - Long.parseLong(saved) >= intervalMillis;
    }

    public void saveBeyondTime(String key) {
        preferences().put(key, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * True until saveFirst(key) has been called once.
     */
    public boolean isFirst(String key) {
        return preferences().getString(key) == null;
    }

    public void saveFirst(String key) {
        preferences().put(key, "1");
    }

    public void saveTime(String key, String value) {
        preferences().put(key, value);
    }

    /**
     * The invitation waiting from the user with this id, null when there is none.
     */
    public PayTipBean getFateInvitation(String userId) {
        return new Gson().fromJson(preferences().getString(FATE_INVITATION + userId), PayTipBean.class);
    }

    public void removeFateInvitation(String userId) {
        preferences().remove(FATE_INVITATION + userId);
    }

    /** The running application's "sp_time" preferences. */
    private SPUtil preferences() {
        return new SPUtil("sp_time");
    }
}
