package com.dortelio.melover.home.ui.fragment;

/**
 * The keys under which a screen that starts a free call keeps, for the call centre's messages, when
 * the call was checked and its match type (SpTimeUtil.saveTime, each followed by "-" + own id +
 * "-" + the screen's name).
 */
public class MessageFragment {
    public static final String SEND_CUSTOM_CALL_MSG_TIME_KEY = "send_custom_call_msg_time";
    public static final String SEND_CUSTOM_CALL_MSG_MATCH_TYPE_KEY = "send_custom_call_msg_match_type";
}
