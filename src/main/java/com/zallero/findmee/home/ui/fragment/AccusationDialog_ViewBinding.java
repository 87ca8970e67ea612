/*
 * Wires an AccusationDialog to its layout. Six radio buttons, a radio group, a commit text and a
 * close icon are looked up under source and stored on the dialog. The commit and close views get
 * debounced click listeners that both call the dialog's onViewClicked with the clicked view.
 * unbind reverses this once: it nulls the dialog's fields and detaches both listeners.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class AccusationDialog_ViewBinding<T extends AccusationDialog> implements Unbinder {

    protected T target;
    /**
     * The binder keeps its own copies of the two clickable views so that unbind can remove their
     * listeners after the dialog's fields are cleared.
     */
    private View commitClickView;

    private View closeClickView;

    /**
     * Every lookup is required, so the layout needs all nine ids. If one is absent, construction
     * fails at that lookup, and fields assigned before it stay set on the dialog.
     */
    public AccusationDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.saorao = finder.findRequiredViewAsType(source, R.id.saorao, "field 'saorao'", RadioButton.class);
        target.seqing = finder.findRequiredViewAsType(source, R.id.seqing, "field 'seqing'", RadioButton.class);
        target.sexbufu = finder.findRequiredViewAsType(source, R.id.sexbufu, "field 'sexbufu'", RadioButton.class);
        target.laji = finder.findRequiredViewAsType(source, R.id.laji, "field 'laji'", RadioButton.class);
        target.daoyong = finder.findRequiredViewAsType(source, R.id.daoyong, "field 'daoyong'", RadioButton.class);
        target.qita = finder.findRequiredViewAsType(source, R.id.qita, "field 'qita'", RadioButton.class);
        target.rgReason = finder.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
        View view;
        // The commit view is fetched once as a View, then cast for the dialog field and reused for
        // the binder field and the listener.
        view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'", TextView.class);
        commitClickView = view;
        // The commit and close listeners share onViewClicked, so the view argument is the only
        // thing that separates the two taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target works as the bound flag. A second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.saorao = null;
        target.seqing = null;
        target.sexbufu = null;
        target.laji = null;
        target.daoyong = null;
        target.qita = null;
        target.rgReason = null;
        target.commit = null;
        target.ivClose = null;

        // Each listener holds the dialog, so detaching it matters. The view is then dropped,
        // leaving this binder holding nothing.
        commitClickView.setOnClickListener(null);
        commitClickView = null;

        closeClickView.setOnClickListener(null);
        closeClickView = null;

        this.target = null;
    }
}
