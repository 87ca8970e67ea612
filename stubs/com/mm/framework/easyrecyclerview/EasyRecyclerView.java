// Stand-in for the app maker's own list module, com.mm.framework.easyrecyclerview
// .EasyRecyclerView, which no registry serves: a RecyclerView inside a pull-to-refresh layout,
// with the empty, error and progress views that the layout names in app:layout_empty,
// app:layout_error and app:layout_progress (attributes declared in res/values/mm_framework.xml).
package com.mm.framework.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.swipe.SwipeRefreshLayout;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private View emptyView;
    private View errorView;
    private View progressView;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        // Pulling refreshes only once a refresh listener is set.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int layoutRes = attrs.getAttributeResourceValue(i, 0);
            switch (attrs.getAttributeName(i)) {
                case "layout_empty":
                    emptyView = inflateState(layoutRes);
                    break;
                case "layout_error":
                    errorView = inflateState(layoutRes);
                    break;
                case "layout_progress":
                    progressView = inflateState(layoutRes);
                    break;
                default:
                    break;
            }
        }
    }

    private View inflateState(int layoutRes) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * Lists the adapter's items. While it holds none the progress view shows (the list, when the
     * layout names none); once its items change, the list shows when it has any and the empty
     * view when it has none. A RecyclerArrayAdapter's error row is not counted as an item.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getCount() > 0 : adapter.getItemCount() > 0) {
                    showState(null);
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        showState(adapter.getItemCount() == 0 ? progressView : null);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
        swipeRefreshLayout.setEnabled(true);
    }

    public void setRefreshingColorResources(int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void showEmpty() {
        showState(emptyView);
    }

    public void showError() {
        showState(errorView);
    }

    /** Shows state in place of the list, or the list when state is null (or the layout names none). */
    private void showState(View state) {
        for (View view : new View[]{emptyView, errorView, progressView}) {
            if (view != null) {
                view.setVisibility(view == state ? VISIBLE : GONE);
            }
        }
        recyclerView.setVisibility(state == null ? VISIBLE : GONE);
    }
}
