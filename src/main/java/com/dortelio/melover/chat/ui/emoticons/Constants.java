package com.dortelio.melover.chat.ui.emoticons;

/**
 * How a tapped emoticon is used: as text put into the input field, or as a big picture sent on
 * its own.
 */
public class Constants {

    public static final int EMOTICON_CLICK_TEXT = 1;
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}
