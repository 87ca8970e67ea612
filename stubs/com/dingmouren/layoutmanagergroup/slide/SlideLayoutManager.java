// Stand-in for com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager (layoutmanagergroup),
// which no registry serves: lays the first items out as a stack of cards, the first on top and
// each one under it a little smaller and lower; touching the top card starts its swipe.
package com.dingmouren.layoutmanagergroup.slide;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SlideLayoutManager extends RecyclerView.LayoutManager {

    private static final int SHOW_ITEM_COUNT = 3;
    private static final float SCALE_GAP = 0.1f;
    private static final float TRANSLATION_GAP_DP = 14f;

    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;

    public SlideLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // At most three cards are laid out here. When there are more items, the library also lays
        // out a fourth under the third, at the same size and place, so a card is ready once the
        // top one goes.
        int count = Math.min(getItemCount(), SHOW_ITEM_COUNT);
        float translationGap = TRANSLATION_GAP_DP * recyclerView.getResources().getDisplayMetrics().density;
        // The deepest card first, so the top card is drawn, and touched, last.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setScaleX(1 - SCALE_GAP * position);
            view.setScaleY(1 - SCALE_GAP * position);
            view.setTranslationY(translationGap * position);
            if (position == 0) {
                final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startSwipe(holder);
                    }
                    return false;
                });
            } else {
                view.setOnTouchListener(null);
            }
        }
    }
}
