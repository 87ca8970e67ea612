package com.dortelio.melover.chat.model;

/**
 * The call just accepted or refused: the message about it from that user, arriving within MAX_TIME
 * seconds of time, adds no unread count. NewChatMessage clears it once it has used it.
 */
public class AcceptCallNoUnread {
    public static final long MAX_TIME = 10;

    public static String userId = "";
    public static long time;
    public static boolean isAcceptOrReject = false;
}
