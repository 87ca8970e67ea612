package com.dortelio.melover.chat.ui.keyboard.interfaces;

/**
 * Told of a tap in the emoticon panel: the emoticon (o), how it is used (Constants.EMOTICON_CLICK_*)
 * and whether it was the page's delete key, in which case o is null.
 */
public interface EmoticonClickListener<T> {

    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
