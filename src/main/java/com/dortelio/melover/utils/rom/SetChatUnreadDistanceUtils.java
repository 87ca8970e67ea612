package com.dortelio.melover.utils.rom;

import android.support.v7.widget.RecyclerView;

/**
 * Keeps the message list of the chat that is open: the chat hands it over once its messages are
 * loaded and clears it (null) when it closes.
 */
public class SetChatUnreadDistanceUtils {

    private static final SetChatUnreadDistanceUtils instance = new SetChatUnreadDistanceUtils();

    private RecyclerView.Adapter<?> adapter;

    public static SetChatUnreadDistanceUtils getInstace() {
        return instance;
    }

    public void init(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
