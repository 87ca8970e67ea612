package com.dortelio.melover.new_message_db;

/**
 * The status a stored message carries. The chat reads raw numbers too: 1 is sending, 2 sent and
 * 3 failed (a message still sending after five minutes becomes 3).
 */
public class MessageStatus {
    public static final int msg_invalid = 0;
    public static final int msg_sending = 1;
    public static final int msg_send_succ = 2;
    public static final int msg_send_fail = 3;
    public static final int msg_has_delete = 4;
    public static final int msg_has_revoke = 5;
}
