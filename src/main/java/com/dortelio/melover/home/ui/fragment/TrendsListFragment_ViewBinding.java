/*
 * The constructor keeps the fragment and sets its trendsRecycler from the source. unbind clears
 * that field and the target, so a second call to unbind throws IllegalStateException.
 */
package com.dortelio.melover.home.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class TrendsListFragment_ViewBinding<T extends TrendsListFragment> implements Unbinder {
    protected T target;

    public TrendsListFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout has no trends_recycler or when that view is
        // not a RecyclerView.
        target.trendsRecycler = finder.findRequiredViewAsType(source, R.id.trends_recycler, "field 'trendsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.trendsRecycler = null;

        this.target = null;
    }
}
