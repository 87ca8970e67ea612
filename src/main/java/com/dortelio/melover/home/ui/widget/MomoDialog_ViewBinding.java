/*
 * Sends clicks on left_tv and right_tv to the same onViewClicked method, passing the clicked view
 * so the dialog can tell them apart, and detaches both listeners on unbind.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class MomoDialog_ViewBinding<T extends MomoDialog> implements Unbinder {
  protected T target;

  private View view2131756696;

  private View view2131756697;

  public MomoDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both ids must exist in the dialog's layout; a missing one makes findRequiredView fail the
    // binding.
    view = finder.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2131756696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131756697 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each stored view is cleared after its listener is removed, and target is nulled last so a
    // second unbind throws.
    view2131756696.setOnClickListener(null);
    view2131756696 = null;
    view2131756697.setOnClickListener(null);
    view2131756697 = null;

    this.target = null;
  }
}
