package com.dortelio.melover.utils;

import com.google.gson.Gson;

/**
 * Reads a message's JSON into its bean.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Null for null or empty JSON; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
