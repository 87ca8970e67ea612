/*
 * Binds a KickingOtherFriendDialog to its layout. One detail text view and three clickable views
 * (a send button, a second round button and a close icon) are found under source and stored on the
 * dialog. The three clickable views get debounced listeners that pass the clicked view to
 * onViewClicked. They are kept here so unbind can detach them, and unbind then nulls the four
 * dialog fields and may be called once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class KickingOtherFriendDialog_ViewBinding<T extends KickingOtherFriendDialog> implements Unbinder {

    protected T target;
    private View sendClickView;

    private View goToMiChatClickView;

    private View closeClickView;

    /**
     * Every id is required. A missing one throws during construction, after any earlier field and
     * listener have already been set.
     */
    public KickingOtherFriendDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvFrienddetail = finder.findRequiredViewAsType(source, R.id.tv_frienddetail, "field 'tvFrienddetail'", TextView.class);
        View view;
        // The view is fetched as View so a single reference feeds the typed dialog field, the
        // binder field and the listener.
        view = finder.findRequiredView(source, R.id.rb_send, "field 'rbSend' and method 'onViewClicked'");
        target.rbSend = finder.castView(view, R.id.rb_send, "field 'rbSend'", RoundButton.class);
        sendClickView = view;
        // All three listeners forward to the same onViewClicked, so the view argument is what
        // separates send, the second button and close. A click that lands before the main thread
        // runs again after the last one is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_gotomichat, "field 'rbGotomichat' and method 'onViewClicked'");
        target.rbGotomichat = finder.castView(view, R.id.rb_gotomichat, "field 'rbGotomichat'", RoundButton.class);
        goToMiChatClickView = view;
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
        // target is cleared at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFrienddetail = null;
        target.rbSend = null;
        target.rbGotomichat = null;
        target.ivClose = null;

        // Each listener captures the dialog. Removing it before the view reference is dropped
        // keeps a lingering view from holding the dialog.
        sendClickView.setOnClickListener(null);
        sendClickView = null;

        goToMiChatClickView.setOnClickListener(null);
        goToMiChatClickView = null;

        closeClickView.setOnClickListener(null);
        closeClickView = null;

        this.target = null;
    }
}
