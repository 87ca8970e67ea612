package com.dortelio.melover.chat.ui.emoticons;

/**
 * One emoji of the emoticon panel: its picture and the emoji character it puts in the text.
 */
public class EmojiBean {

    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
