package com.dortelio.melover.chat.ui.keyboard.data;

import java.util.List;

/**
 * A set of emoticons shown in pages of line rows and row columns, the last cell of each page being
 * the delete key; the set's icon (an ImageLoader uri) is its button in the panel's toolbar.
 */
public class PageSetEntity<T> {

    private final String iconUri;
    private final List<T> emoticonList;
    private final int line;
    private final int row;

    public PageSetEntity(String iconUri, List<T> emoticonList, int line, int row) {
        this.iconUri = iconUri;
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
    }

    public String getIconUri() {
        return iconUri;
    }

    public int getRow() {
        return row;
    }

    /** Emoticons on one page: every cell but the delete key. */
    public int getPageSize() {
        return line * row - 1;
    }

    public int getPageCount() {
        return (emoticonList.size() + getPageSize() - 1) / getPageSize();
    }

    public List<T> getPage(int page) {
        int from = page * getPageSize();
        return emoticonList.subList(from, Math.min(from + getPageSize(), emoticonList.size()));
    }
}
