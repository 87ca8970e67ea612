/*
 * Wires HomeSoulDialog's views for ButterKnife. It looks up the recycler view and routes clicks on
 * the close and submit views to onViewClicked. unbind undoes all of it.
 */
package com.dortelio.melover.soul.girl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class HomeSoulDialog_ViewBinding<T extends HomeSoulDialog> implements Unbinder {
  protected T target;

  private View view2131756300;

  private View view2131756667;

  public HomeSoulDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The findRequired lookups throw if the id is missing from the inflated layout, so such a
    // layout fails at bind time.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view2131756300 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view2131756667 = view;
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
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Listeners are removed so the views no longer reach the dialog after unbind.
    view2131756300.setOnClickListener(null);
    view2131756300 = null;
    view2131756667.setOnClickListener(null);
    view2131756667 = null;

    this.target = null;
  }
}
