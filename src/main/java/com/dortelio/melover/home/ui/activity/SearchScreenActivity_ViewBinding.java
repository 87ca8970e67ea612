/*
 * Butter Knife binding for SearchScreenActivity. The constructor looks up each required view,
 * fills the activity's view fields, and attaches a debouncing listener to eight clickable views,
 * all of which forward to onViewClicked. That method tells the views apart by id. unbind clears
 * the fields, detaches every listener and nulls target, so it may run only once.
 */
package com.dortelio.melover.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SearchScreenActivity_ViewBinding<T extends SearchScreenActivity> implements Unbinder {
    protected T target;

    private View view2131756116;
    private View view2131755388;
    private View view2131756118;
    private View view2131756120;
    private View view2131756126;
    private View view2131755853;
    private View view2131756117;
    private View view2131756113;

    public SearchScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: a missing view fails binding at once, and the string names the
        // field in the error.
        target.radioMaritalStatusItem1 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item1, "field 'radioMaritalStatusItem1'", RadioButton.class);
        target.radioMaritalStatusItem2 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item2, "field 'radioMaritalStatusItem2'", RadioButton.class);
        target.radioMaritalStatusItem3 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item3, "field 'radioMaritalStatusItem3'", RadioButton.class);
        target.radioMaritalStatus = finder.findRequiredViewAsType(source, R.id.radio_marital_status, "field 'radioMaritalStatus'", RadioGroup.class);
        target.tvSelectAddress = finder.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        target.tvSelectAge = finder.findRequiredViewAsType(source, R.id.tv_select_age, "field 'tvSelectAge'", TextView.class);
        target.editUserId = finder.findRequiredViewAsType(source, R.id.edit_user_id, "field 'editUserId'", EditText.class);
        // clear_edit_view is both a bound field and a click target, so a single lookup fills the
        // field and receives the listener.
        view2131756116 = finder.findRequiredView(source, R.id.clear_edit_view, "field 'clearEditView' and method 'onViewClicked'");
        target.clearEditView = view2131756116;
        // Butter Knife's debouncing listener suppresses rapid repeated clicks, so one tap cannot,
        // for example, start SearchResultActivity twice.
        view2131756116.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and close buttons share onViewClicked; both finish the activity without an exit
        // animation.
        view2131755388 = finder.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        view2131755388.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131756118 = finder.findRequiredView(source, R.id.item_select_age, "method 'onViewClicked'");
        view2131756118.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131756120 = finder.findRequiredView(source, R.id.item_select_address, "method 'onViewClicked'");
        view2131756120.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131756126 = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view2131756126.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Search is routed here too; the criteria check in onViewClicked decides whether
        // SearchResultActivity is started.
        view2131755853 = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131755853.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131756117 = finder.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
        view2131756117.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // root_view has no case in onViewClicked, so its click only hides the keyboard.
        view2131756113 = finder.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
        view2131756113.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding views after unbinding.
        target.radioMaritalStatusItem1 = null;
        target.radioMaritalStatusItem2 = null;
        target.radioMaritalStatusItem3 = null;
        target.radioMaritalStatus = null;
        target.tvSelectAddress = null;
        target.tvSelectAge = null;
        target.editUserId = null;
        target.clearEditView = null;

        // Removing each listener breaks the view-to-target reference held by the anonymous
        // listeners.
        view2131756116.setOnClickListener(null);
        view2131756116 = null;
        view2131755388.setOnClickListener(null);
        view2131755388 = null;
        view2131756118.setOnClickListener(null);
        view2131756118 = null;
        view2131756120.setOnClickListener(null);
        view2131756120 = null;
        view2131756126.setOnClickListener(null);
        view2131756126 = null;
        view2131755853.setOnClickListener(null);
        view2131755853 = null;
        view2131756117.setOnClickListener(null);
        view2131756117 = null;
        view2131756113.setOnClickListener(null);
        view2131756113 = null;

        this.target = null;
    }
}
