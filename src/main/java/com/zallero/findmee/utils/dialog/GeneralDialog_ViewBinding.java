/*
 * Binds the general dialog's title, submit text and cancel text from the source. Taps on the
 * submit text go to onSubmitTvClicked and taps on the cancel text go to onCancelTvClicked, both
 * through debouncing listeners. unbind nulls the fields, detaches the listeners and can run only
 * once.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class GeneralDialog_ViewBinding<T extends GeneralDialog> implements Unbinder {
    protected T target;

    private View view2131298904;
    private View view2131296591;

    public GeneralDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The single lookup both fills the field and supplies the view for the listener; a missing
        // id or wrong type throws IllegalStateException.
        view2131298904 = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
        target.submitTv = finder.castView(view2131298904, R.id.submit_tv, "field 'submitTv'", TextView.class);
        view2131298904.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitTvClicked();
            }
        });

        view2131296591 = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancelTvClicked'");
        target.cancelTv = finder.castView(view2131296591, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        view2131296591.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelTvClicked();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_tv = null;
        target.submitTv = null;
        target.cancelTv = null;

        // Removing the listeners drops their captured reference to the dialog.
        view2131298904.setOnClickListener(null);
        view2131298904 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;

        this.target = null;
    }
}
