// Stand-in for the app maker's own list module, com.mm.framework.easyrecyclerview.adapter
// .RecyclerArrayAdapter, which no registry serves: an adapter over a list of items, with a
// load-more error row shown under them after a failed page.
package com.mm.framework.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private static final int TYPE_ERROR = -1;

    public interface OnErrorListener {
        /** The error row has come on screen. */
        void onErrorShow();

        /** The error row was tapped. */
        void onErrorClick();
    }

    private final List<T> items = new ArrayList<>();
    private int errorLayout;
    private OnErrorListener errorListener;
    private boolean errorShown;

    /** Rows inflate from their parent, so context is not kept. */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder<T> OnCreateViewHolder(ViewGroup parent, int viewType);

    /** Number of items, without the error row. */
    public int getCount() {
        return items.size();
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Sets the layout of the error row and what its showing and tapping do. */
    public void setError(int layoutRes, OnErrorListener listener) {
        errorLayout = layoutRes;
        errorListener = listener;
    }

    /** A page failed to load: shows the error row, from layoutRes, under the items. */
    public void setError(int layoutRes) {
        errorLayout = layoutRes;
        errorShown = true;
        notifyDataSetChanged();
    }

    /** Loading more has ended, after the last page or a failure: no row is shown under the items. */
    public void stopMore() {
        errorShown = false;
        notifyDataSetChanged();
    }

    /** Goes back from the error row to loading more: the error row goes away. */
    public void resumeMore() {
        errorShown = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + (errorShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : TYPE_ERROR;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_ERROR) {
            return OnCreateViewHolder(parent, viewType);
        }
        BaseViewHolder<T> holder = new BaseViewHolder<>(parent, errorLayout);
        holder.itemView.setOnClickListener(v -> {
            if (errorListener != null) {
                errorListener.onErrorClick();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        if (position < items.size()) {
            holder.setData(items.get(position));
        } else if (errorListener != null) {
            // Posted, because the listener may change the rows, which a RecyclerView refuses
            // while it lays them out.
            holder.itemView.post(errorListener::onErrorShow);
        }
    }
}
