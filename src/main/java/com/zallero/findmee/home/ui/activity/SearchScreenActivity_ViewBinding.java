/*
 * Connects a SearchScreenActivity to the views already inside source through ButterKnife. The
 * constructor looks up each required view, stores the typed ones in the activity's fields, and
 * gives eight views a debouncing click listener. Every one of those listeners forwards to the
 * activity's onViewClicked(View). unbind reverses all of this by nulling the activity fields and
 * detaching every listener, and it may run only once per binding. Every lookup is required, so the
 * layout must already be in source when the constructor runs.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SearchScreenActivity_ViewBinding<T extends SearchScreenActivity> implements Unbinder {
  /**
   * Holds the activity whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Click-target views are kept here, apart from the target's fields, so that unbind can remove
   * their listeners. This also covers views that have no field on target, such as iv_back,
   * tv_search and root_view.
   */
  private View view2131296740;

  private View view2131297463;

  private View view2131297415;

  private View view2131297414;

  private View view2131299467;

  private View view2131299478;

  private View view2131299125;

  private View view2131298658;

  public SearchScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing from
    // source or the view has another type. A layout change therefore fails at binding time instead
    // of showing up later as a null field.
    target.radioMaritalStatusItem1 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item1, "field 'radioMaritalStatusItem1'", RadioButton.class);
    target.radioMaritalStatusItem2 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item2, "field 'radioMaritalStatusItem2'", RadioButton.class);
    target.radioMaritalStatusItem3 = finder.findRequiredViewAsType(source, R.id.radio_marital_status_item3, "field 'radioMaritalStatusItem3'", RadioButton.class);
    target.radioMaritalStatus = finder.findRequiredViewAsType(source, R.id.radio_marital_status, "field 'radioMaritalStatus'", RadioGroup.class);
    target.tvSelectAddress = finder.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.tvSelectAge = finder.findRequiredViewAsType(source, R.id.tv_select_age, "field 'tvSelectAge'", TextView.class);
    target.editUserId = finder.findRequiredViewAsType(source, R.id.edit_user_id, "field 'editUserId'", EditText.class);
    // clear_edit_view is the only click view here that is also kept as a field. It is stored as a
    // plain View, so no type cast is done for it.
    view = finder.findRequiredView(source, R.id.clear_edit_view, "field 'clearEditView' and method 'onViewClicked'");
    target.clearEditView = view;
    view2131296740 = view;
    // Every listener passes the clicked view on, so onViewClicked has to tell the eight sources
    // apart by that view. The debouncing base class drops a repeated tap that arrives in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_select_age, "method 'onViewClicked'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_select_address, "method 'onViewClicked'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131299467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131299478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131299125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // root_view is clickable too, so taps on the screen's root reach the same handler as the
    // buttons do.
    view = finder.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    view2131298658 = view;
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
    // If unbind runs a second time, target is already null and this throws, so owners must call it
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioMaritalStatusItem1 = null;
    target.radioMaritalStatusItem2 = null;
    target.radioMaritalStatusItem3 = null;
    target.radioMaritalStatus = null;
    target.tvSelectAddress = null;
    target.tvSelectAge = null;
    target.editUserId = null;
    target.clearEditView = null;

    // Each anonymous listener captured target. Detaching the listeners stops these views from
    // keeping the activity reachable after unbind.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131299467.setOnClickListener(null);
    view2131299467 = null;
    view2131299478.setOnClickListener(null);
    view2131299478 = null;
    view2131299125.setOnClickListener(null);
    view2131299125 = null;
    view2131298658.setOnClickListener(null);
    view2131298658 = null;

    // Clearing target last marks the binding as spent for the guard at the top of unbind.
    this.target = null;
  }
}
