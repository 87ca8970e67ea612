/*
 * Fills MatchingRecordsActivity's bound view fields by id through the Finder, and sets them back
 * to null on unbind. The object keeps its target only until unbind runs.
 */
package com.dortelio.melover.fate_call;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class MatchingRecordsActivity_ViewBinding<T extends MatchingRecordsActivity> implements Unbinder {
    protected T target;

    public MatchingRecordsActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each findRequired call fails when the id is absent from source, and the typed form also
        // fails when the view has another type, so the fields are never left null after
        // construction.
        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvList = null;
        target.view = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.swipeRefresh = null;

        this.target = null;
    }
}
