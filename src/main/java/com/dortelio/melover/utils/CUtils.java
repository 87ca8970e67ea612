package com.dortelio.melover.utils;

/**
 * Reads the slider check's target, which the server sends as text, as a percentage of the track.
 */
public class CUtils {

    private static final CUtils instance = new CUtils();

    public static CUtils getInstance() {
        return instance;
    }

    /**
     * The target as a number from 0 to 100, for example "42.5" gives 42.5. A missing or unreadable
     * target gives 0, the start of the track.
     */
    public float getC(String location) {
        try {
            return Float.parseFloat(location.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
