/*
 * Attaches a GuardDialog to its layout. The constructor finds four AlxUrlTextView labels, five
 * round buttons, a guard layout, a close icon and a circular head image under source and writes
 * them into the dialog's fields. Each of the five buttons and the close icon gets a debounced
 * listener that calls the dialog's single onViewClicked with the clicked view. Those six views are
 * also held in this binder. unbind clears the twelve dialog fields, detaches the six listeners and
 * marks the binder cleared, and it may run once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class GuardDialog_ViewBinding<T extends GuardDialog> implements Unbinder {

    /**
     * This field is non-null from construction until unbind completes, and unbind checks it to
     * reject a second call.
     */
    protected T target;
    /**
     * There is one field per clickable view. Each is set to the same object as the matching dialog
     * field and is read by unbind to remove its listener.
     */
    private View sendGiftClickView;

    private View inviteGiftClickView;

    private View hideFriendlyClickView;

    private View giveUpClickView;

    private View relieveFriendlyClickView;

    private View closeClickView;

    /**
     * All twelve lookups are required. The layout must hold every id, otherwise construction fails
     * at the first absent one, with the earlier dialog fields already assigned.
     */
    public GuardDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvGuardtitlename = finder.findRequiredViewAsType(source, R.id.tv_guardtitlename, "field 'tvGuardtitlename'", AlxUrlTextView.class);
        target.tvGuardfriendly = finder.findRequiredViewAsType(source, R.id.tv_guardfriendly, "field 'tvGuardfriendly'", AlxUrlTextView.class);
        target.tvGuardrelation = finder.findRequiredViewAsType(source, R.id.tv_guardrelation, "field 'tvGuardrelation'", AlxUrlTextView.class);
        target.tvGuardnexttitle = finder.findRequiredViewAsType(source, R.id.tv_guardnexttitle, "field 'tvGuardnexttitle'", AlxUrlTextView.class);
        View view;
        // Each clickable view is fetched once as View and reused for the typed dialog field, the
        // binder field and the listener, so all three refer to one object.
        view = finder.findRequiredView(source, R.id.rb_guardsendgift, "field 'rbGuardsendgift' and method 'onViewClicked'");
        target.rbGuardsendgift = finder.castView(view, R.id.rb_guardsendgift, "field 'rbGuardsendgift'", RoundButton.class);
        sendGiftClickView = view;
        // Six listeners share onViewClicked, and which button was pressed reaches the dialog only
        // through the view argument. For example, a tap on the give-up button arrives as that
        // button's view. The debouncing listener ignores a tap that comes before the main thread
        // has run again after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_guardinvitegift, "field 'rbGuardinvitegift' and method 'onViewClicked'");
        target.rbGuardinvitegift = finder.castView(view, R.id.rb_guardinvitegift, "field 'rbGuardinvitegift'", RoundButton.class);
        inviteGiftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_guardhidefriendly, "field 'rbGuardhidefriendly' and method 'onViewClicked'");
        target.rbGuardhidefriendly = finder.castView(view, R.id.rb_guardhidefriendly, "field 'rbGuardhidefriendly'", RoundButton.class);
        hideFriendlyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_guardgiveup, "field 'rbGuardgiveup' and method 'onViewClicked'");
        target.rbGuardgiveup = finder.castView(view, R.id.rb_guardgiveup, "field 'rbGuardgiveup'", RoundButton.class);
        giveUpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_guardrelievefriendly, "field 'rbGuardrelievefriendly' and method 'onViewClicked'");
        target.rbGuardrelievefriendly = finder.castView(view, R.id.rb_guardrelievefriendly, "field 'rbGuardrelievefriendly'", RoundButton.class);
        relieveFriendlyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The guard layout sits between the clickable views but takes no listener, so it has no
        // binder field.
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
        // The head image is the last lookup. A failure here leaves the other eleven fields and all
        // six listeners already in place.
        target.civFriendhead = finder.findRequiredViewAsType(source, R.id.civ_friendhead, "field 'civFriendhead'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind finds target null and throws here, before it would dereference any click
        // view that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The dialog's fields are nulled first. The binder's own copies still point at the six
        // clickable views, so their listeners can be removed below.
        target.tvGuardtitlename = null;
        target.tvGuardfriendly = null;
        target.tvGuardrelation = null;
        target.tvGuardnexttitle = null;
        target.rbGuardsendgift = null;
        target.rbGuardinvitegift = null;
        target.rbGuardhidefriendly = null;
        target.rbGuardgiveup = null;
        target.rbGuardrelievefriendly = null;
        target.llGuard = null;
        target.ivClose = null;
        target.civFriendhead = null;

        // Removing each listener drops its captured reference to the dialog. Without this, a view
        // that outlives the dialog would keep the dialog reachable.
        sendGiftClickView.setOnClickListener(null);
        sendGiftClickView = null;

        inviteGiftClickView.setOnClickListener(null);
        inviteGiftClickView = null;

        hideFriendlyClickView.setOnClickListener(null);
        hideFriendlyClickView = null;

        giveUpClickView.setOnClickListener(null);
        giveUpClickView = null;

        relieveFriendlyClickView.setOnClickListener(null);
        relieveFriendlyClickView = null;

        closeClickView.setOnClickListener(null);
        closeClickView = null;

        // Clearing target last makes the null check at the top of unbind fail on any later call.
        this.target = null;
    }
}
