/*
 * Binds the lock-account dialog's views and click handlers onto a LockSelfAccountDialog target.
 * The constructor looks up each required view by id through the Finder, stores it in the matching
 * field of the target, and sends clicks on five of those views to target.onViewClicked through
 * debouncing listeners. unbind undoes this: it nulls the target's view fields, detaches the
 * listeners and drops the target reference. Because target is null afterwards, a second unbind
 * call throws.
 */
package com.dortelio.melover.home.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class LockSelfAccountDialog_ViewBinding<T extends LockSelfAccountDialog> implements Unbinder {
    /**
     * Held so unbind can clear the view fields; set to null at the end of unbind, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * The five views that received click listeners, kept so unbind can detach the listeners from
     * exactly those views.
     */
    private View cancleClickView, commitClickView, closeClickView, cleanpdClickView, cleanagainpdClickView;

    public LockSelfAccountDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each description string names the field, so the Finder's error message for a missing
        // view can say which binding failed.
        target.tvLocktitle = finder.findRequiredViewAsType(source, R.id.tv_locktitle, "field 'tvLocktitle'", TextView.class);
        target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etLockpd = finder.findRequiredViewAsType(source, R.id.et_lockpd, "field 'etLockpd'", EditText.class);
        target.etLockpdagain = finder.findRequiredViewAsType(source, R.id.et_lockpdagain, "field 'etLockpdagain'", EditText.class);
        target.ishidepd = finder.findRequiredViewAsType(source, R.id.ishidepd, "field 'ishidepd'", CheckBox.class);
        // Looked up as a plain View first, then cast, because the same instance is both stored as
        // a typed field and kept untyped for its listener.
        View view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        cancleClickView = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // debounced click has been dispatched, so fast double taps reach the target only once.
        cancleClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, so onViewClicked has to tell the views
                // apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitClickView = view;
        commitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLockaccount = finder.findRequiredViewAsType(source, R.id.ll_lockaccount, "field 'llLockaccount'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeClickView = view;
        closeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cleanpd, "field 'cleanpd' and method 'onViewClicked'");
        target.cleanpd = finder.castView(view, R.id.cleanpd, "field 'cleanpd'", ImageView.class);
        cleanpdClickView = view;
        cleanpdClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cleanagainpd, "field 'cleanagainpd' and method 'onViewClicked'");
        target.cleanagainpd = finder.castView(view, R.id.cleanagainpd, "field 'cleanagainpd'", ImageView.class);
        cleanagainpdClickView = view;
        cleanagainpdClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLocktitle = null;
        target.tvHint = null;
        target.etLockpd = null;
        target.etLockpdagain = null;
        target.ishidepd = null;
        target.tvCancle = null;
        target.tvCommit = null;
        target.llLockaccount = null;
        target.ivClose = null;
        target.cleanpd = null;
        target.cleanagainpd = null;
        // Removing the listeners matters because each anonymous listener captures target, and a
        // view that outlives the binding would otherwise keep the dialog reachable.
        cancleClickView.setOnClickListener(null);
        cancleClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        cleanpdClickView.setOnClickListener(null);
        cleanpdClickView = null;
        cleanagainpdClickView.setOnClickListener(null);
        cleanagainpdClickView = null;

        // Cleared last, so the guard above throws on any later call.
        this.target = null;
    }
}
