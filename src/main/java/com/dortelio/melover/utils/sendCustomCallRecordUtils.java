package com.dortelio.melover.utils;

/**
 * The call record sent into the chat when a call ends.
 */
public class sendCustomCallRecordUtils {

    /**
     * The length of the current call as the call screen shows it ("mm:ss" or "HH:mm:ss"); "0"
     * before a call is connected.
     */
    public static String timeStr = "0";
}
