package com.dortelio.melover.utils;

import java.util.Locale;

/**
 * String checks and the call-duration texts.
 */
public class StringUtil {

    /**
     * True for null and for "" only; blanks count as text.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Milliseconds as "HH:mm:ss", for example 3725000 gives "01:02:05".
     */
    public static String ms2HMS(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Milliseconds as "mm:ss", for example 65000 gives "01:05". Minutes are not capped at 59.
     */
    public static String ms2MS(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
