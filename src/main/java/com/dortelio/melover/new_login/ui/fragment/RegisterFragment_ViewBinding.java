/*
 * Looks up the registration screen's views inside source, stores five of them on the target
 * fragment and gives five views debounced click listeners, every one of which forwards to the
 * fragment's single onViewClicked. The constructor does the wiring in one pass, and unbind must be
 * called once to clear the fields, detach the listeners and drop the target. The private view
 * references keep every clicked view reachable for unbind, including random_iv, which has no field
 * on the fragment.
 */
package com.dortelio.melover.new_login.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.widget.CircleImageView;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
    protected T target;

    /**
     * Each reference mirrors a clicked view; headViewRef, girlViewRef, manViewRef and
     * commitViewRef hold the same views as mQuickHead, mQuickGirl, mQuickMan and rbCommit.
     */
    private View headViewRef;
    private View girlViewRef;
    private View manViewRef;
    private View commitViewRef;
    private View randomViewRef;

    public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // head_iv is found once as a plain View, cast to CircleImageView for the field and kept
        // uncast for the listener.
        view = finder.findRequiredView(source, R.id.head_iv, "field 'mQuickHead' and method 'onViewClicked'");
        target.mQuickHead = finder.castView(view, R.id.head_iv, "field 'mQuickHead'", CircleImageView.class);
        headViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, so that method must branch on
                // the view it receives.
                target.onViewClicked(p0);
            }
        });
        // nick_edit only fills a field and gets no listener, so unbind has nothing to detach for
        // it.
        target.mNameEdit = finder.findRequiredViewAsType(source, R.id.nick_edit, "field 'mNameEdit'", EditText.class);
        // The girl and man choices are LinearLayout containers, so a tap anywhere inside them
        // counts as the click.
        view = finder.findRequiredView(source, R.id.quick_login_girl, "field 'mQuickGirl' and method 'onViewClicked'");
        target.mQuickGirl = finder.castView(view, R.id.quick_login_girl, "field 'mQuickGirl'", LinearLayout.class);
        girlViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.quick_login_man, "field 'mQuickMan' and method 'onViewClicked'");
        target.mQuickMan = finder.castView(view, R.id.quick_login_man, "field 'mQuickMan'", LinearLayout.class);
        manViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.register_tv, "field 'rbCommit' and method 'onViewClicked'");
        target.rbCommit = finder.castView(view, R.id.register_tv, "field 'rbCommit'", TextView.class);
        commitViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // random_iv has a listener but no field, so randomViewRef is the only handle unbind has on
        // it.
        view = finder.findRequiredView(source, R.id.random_iv, "method 'onViewClicked'");
        randomViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these lines the fragment's view fields read null.
        target.mQuickHead = null;
        target.mNameEdit = null;
        target.mQuickGirl = null;
        target.mQuickMan = null;
        target.rbCommit = null;

        // Removing each listener stops the view from holding the anonymous listener, which keeps a
        // reference to the fragment.
        headViewRef.setOnClickListener(null);
        headViewRef = null;
        girlViewRef.setOnClickListener(null);
        girlViewRef = null;
        manViewRef.setOnClickListener(null);
        manViewRef = null;
        commitViewRef.setOnClickListener(null);
        commitViewRef = null;
        randomViewRef.setOnClickListener(null);
        randomViewRef = null;

        // Nulling target last arms the already-cleared check above.
        this.target = null;
    }
}
