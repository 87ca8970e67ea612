package com.dortelio.melover.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects kept in memory by name, for screens started from outside (the fate-call screens read
 * their call here).
 */
public class DataHolder2 {

    private static final DataHolder2 instance = new DataHolder2();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder2 getInstance() {
        return instance;
    }

    /** Keeps value under key for the screen that reads it. */
    public synchronized void setData(String key, Object value) {
        data.put(key, value);
    }

    /**
     * The object kept under key, or null when there is none or it is not of the given type.
     */
    public synchronized <T> T getData(String key, Class<T> type) {
        Object value = data.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
