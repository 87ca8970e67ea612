package com.dortelio.melover.chat.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dortelio.melover.chat.adapter.MsgListAdapter;

/**
 * The list of a chat's messages. It shows its MsgListAdapter bottom up, the newest message at the
 * bottom, and asks the adapter for older messages (onLoadMore) when the oldest ones come into
 * view, once for each time the list has grown since.
 */
public class MessageListView extends RecyclerView {

    /**
     * Older messages are asked for when no more than this many rows are left above the top one shown.
     */
    private static final int LOAD_MORE_THRESHOLD = 5;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MsgListAdapter<?> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            private int page;
            private int itemCountAsked = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int itemCount = layoutManager.getItemCount();
                if (itemCount < itemCountAsked) {
                    itemCountAsked = -1;
                }
                if (itemCount > itemCountAsked
                        && layoutManager.findLastVisibleItemPosition() + LOAD_MORE_THRESHOLD >= itemCount) {
                    itemCountAsked = itemCount;
                    page++;
                    adapter.onLoadMore(page, itemCount);
                }
            }
        });
    }
}
