package com.dortelio.melover.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortelio.melover.app.MiChatApplication;

/**
 * One named SharedPreferences file of the app ("michat_systemsetting", "sys_setting", ...).
 */
public class SPUtil {

    /**
     * The "new message sound" switch in the system settings: 1 on (the default), 0 off.
     */
    public static final String NEW_MESSAGE_VOICE = "new_message_voice";

    private static final String SYSTEM_SETTING = "michat_systemsetting";

    private final SharedPreferences preferences;

    public SPUtil(String name) {
        preferences = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A system setting switch; switches are on until the user turns them off.
     */
    public static int readSystemSettingSP(String key) {
        return new SPUtil(SYSTEM_SETTING).getInt(key, 1);
    }

    /**
     * Null when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
