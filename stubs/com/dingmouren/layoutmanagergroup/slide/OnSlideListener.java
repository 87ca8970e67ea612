// Stand-in for com.dingmouren.layoutmanagergroup.slide.OnSlideListener (layoutmanagergroup): hears
// a card being dragged, swiped off (with its item, already taken out of the list) and the last
// card going. direction is ItemTouchHelper.LEFT or RIGHT.
package com.dingmouren.layoutmanagergroup.slide;

import android.support.v7.widget.RecyclerView;

public interface OnSlideListener<T> {

    /** ratio runs from -1 (a swipe's length to the left) to 1 (to the right). */
    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onClear();
}
