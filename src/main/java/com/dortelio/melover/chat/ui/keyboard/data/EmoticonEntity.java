package com.dortelio.melover.chat.ui.keyboard.data;

/**
 * One emoticon: its picture (an ImageLoader uri) and the text that stands for it in a message.
 */
public class EmoticonEntity {

    private final String iconUri;
    private final String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
