package com.dortelio.melover.utils;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too big or too rich for an Intent to the screen it starts: the object is kept here
 * under a key that the intent carries in its EXTRA_KEY extra.
 */
public class DataHolder {

    public static final String EXTRA_KEY = "data_holder_key";

    private static final DataHolder instance = new DataHolder();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return instance;
    }

    /**
     * The object kept for this intent, or null when the intent carries no key or nothing is kept
     * under it. It stays kept, so a screen that is created again finds it too.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getIntentData(Intent intent) {
        String key = intent == null ? null : intent.getStringExtra(EXTRA_KEY);
        return key == null ? null : (T) data.get(key);
    }
}
