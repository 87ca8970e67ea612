/*
 * Binds a FollowDialog to its layout. It looks up two text views, a follow button, a guard layout,
 * a close icon, a circular head image and a head container under source and writes them into the
 * dialog's fields. Only the follow button and the close icon receive debounced listeners, both
 * forwarding to onViewClicked. Those two views are remembered here so unbind can detach them
 * before it clears the dialog's seven fields, and unbind may run once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class FollowDialog_ViewBinding<T extends FollowDialog> implements Unbinder {

    protected T target;
    private View followClickView;

    private View closeClickView;

    /**
     * Lookups run in order and are all required. An absent id throws partway through, leaving the
     * fields assigned before it set.
     */
    public FollowDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.rb_follow, "field 'rbFollow' and method 'onViewClicked'");
        target.rbFollow = finder.castView(view, R.id.rb_follow, "field 'rbFollow'", RoundButton.class);
        followClickView = view;
        // The follow and close listeners call the same onViewClicked, so the view argument alone
        // says which one was tapped. A click that lands before the main thread has come round
        // again is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are not clickable are plain typed lookups with no binder field, since there
        // is no listener to remove later.
        target.llGuard = finder.findRequiredViewAsType(source, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.civFriendhead = finder.findRequiredViewAsType(source, R.id.civ_friendhead, "field 'civFriendhead'", CircleImageView.class);
        target.rlHeadpho = finder.findRequiredViewAsType(source, R.id.rl_headpho, "field 'rlHeadpho'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNickname = null;
        target.tvContent = null;
        target.rbFollow = null;
        target.llGuard = null;
        target.ivClose = null;
        target.civFriendhead = null;
        target.rlHeadpho = null;

        // Detaching the listener drops its captured reference to the dialog. The view reference is
        // cleared only after that, while it can still be reached.
        followClickView.setOnClickListener(null);
        followClickView = null;

        closeClickView.setOnClickListener(null);
        closeClickView = null;

        this.target = null;
    }
}
