/*
 * Butter Knife binding for SearchResultActivity: it fills the activity's two view fields and
 * routes back-button clicks to OnClick. unbind clears the fields and detaches the listener, and
 * may run only once.
 */
package com.dortelio.melover.home.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back button so unbind can remove its listener after the target's fields are
     * cleared.
     */
    private View view2131755388;

    public SearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noneDataView = finder.findRequiredView(source, R.id.none_data_view, "field 'noneDataView'");
        // Required lookup: a layout without back_btn fails here, and the description string names
        // the missing binding.
        view2131755388 = finder.findRequiredView(source, R.id.back_btn, "method 'OnClick'");
        view2131755388.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.noneDataView = null;

        view2131755388.setOnClickListener(null);
        view2131755388 = null;

        this.target = null;
    }
}
