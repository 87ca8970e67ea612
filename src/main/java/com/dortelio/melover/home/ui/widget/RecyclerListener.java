/*
 * Scroll listener for a RecyclerView with two jobs: it tells an OnScrollListener whether the list
 * is at its top and how far the first item has scrolled, as a fraction of maxDistance, and it asks
 * a ScrollListener to load more once scrolling stops with the last item visible. The loadMore flag
 * keeps that request from repeating until the caller calls setFinish, and setLoadEnable switches
 * it off entirely. Each constructor sets one listener; the other stays null until its setter is
 * called.
 */
package com.dortelio.melover.home.ui.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class RecyclerListener extends RecyclerView.OnScrollListener {

    private OnScrollListener onScrollListener;
    private ScrollListener scrollListener;
    /**
     * Set when LoadMore is requested or through setLoad, cleared by setFinish; while set, no
     * further request is made.
     */
    private boolean loadMore = false;
    private boolean loadEnable = true;

    public RecyclerListener(OnScrollListener onScrollListener) {
        super();
        this.onScrollListener = onScrollListener;
    }

    public RecyclerListener(ScrollListener listener) {
        super();
        this.scrollListener = listener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void OnCanScroll(boolean isCanScroll);

        void OnDistance(float distance);
    }

    public interface ScrollListener {
        void LoadMore();
    }

    /**
     * Scroll distance in pixels at which OnDistance reaches 1.
     */
    private float maxDistance = 100;

    public void setMaxDiatance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (onScrollListener != null) {
            // True when the list cannot scroll further up, i.e. it sits at its top.
            boolean isCanScroll = !recyclerView.canScrollVertically(-1);
            onScrollListener.OnCanScroll(isCanScroll);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int lastVisibleItem = 0;
        // GridLayoutManager is tested first because it extends LinearLayoutManager; any other
        // manager type leaves lastVisibleItem at 0.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastVisibleItem = linearManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            // The staggered layout reports one last position per span; the largest is used.
            if (lastPositions != null && lastPositions.length != 0) {
                lastVisibleItem = getMaxElem(lastPositions);
            }
        }

        // Checked only when scrolling comes to rest. Example: 20 items with position 19 visible
        // gives 19 + 1 == 20 and triggers; a list whose manager reports RecyclerView.NO_POSITION
        // (-1) with 0 items also matches.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadMore && loadEnable) {
            int totalItemCount = layoutManager.getItemCount();
            if (lastVisibleItem + 1 == totalItemCount) {
                // Set before the callback so another idle event can't request again; the caller
                // releases it with setFinish.
                loadMore = true;
                if (scrollListener != null) scrollListener.LoadMore();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
        super.onScrolled(recyclerView, dX, dY);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // Null once item 0 is outside the laid-out range, which reports 1.
        View firstView = layoutManager.findViewByPosition(0);
        if (onScrollListener != null) {
            if (firstView != null) {
                // Item 0's top turns negative as the list scrolls up, so e.g. top -40 with
                // maxDistance 100 gives 0.4.
                int distance = -firstView.getTop();
                if (distance <= 0) {
                    onScrollListener.OnDistance(0);
                } else {
                    if (distance > 0 && distance < maxDistance) {
                        float temp = distance * 1.0F / maxDistance;
                        onScrollListener.OnDistance(temp);
                    } else {
                        // A distance at or past maxDistance reports 1.
                        onScrollListener.OnDistance(1F);
                    }
                }
            } else {
                onScrollListener.OnDistance(1F);
            }
        }
    }

    /**
     * Starts from 0, so negative entries such as -1 for an empty span give 0.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = 0;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    /**
     * Call when a load completes to allow the next LoadMore.
     */
    public void setFinish() {
        loadMore = false;
    }

    /**
     * Blocks LoadMore as if a load were already running.
     */
    public void setLoad() {
        loadMore = true;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }
}
