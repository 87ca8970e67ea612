/*
 * Connects clicks on cst_view to the dialog's Onclick through a debounced listener, and removes
 * that listener on unbind.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class MlppGuideDialog_ViewBinding<T extends MlppGuideDialog> implements Unbinder {
  protected T target;

  private View view2131756694;

  public MlppGuideDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // No field of the dialog is assigned; the view is kept in view2131756694 so unbind can detach
    // the listener.
    view = finder.findRequiredView(source, R.id.cst_view, "method 'Onclick'");
    view2131756694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131756694.setOnClickListener(null);
    view2131756694 = null;

    this.target = null;
  }
}
