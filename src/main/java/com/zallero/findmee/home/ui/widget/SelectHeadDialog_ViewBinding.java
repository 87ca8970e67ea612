/*
 * Connects a dialog's layout through ButterKnife by attaching debounced click handlers to item1,
 * item2 and item3. Each handler forwards to target.onViewClicked. No fields are assigned on the
 * target. The three views are kept only so that unbind can remove their listeners and then drop
 * the target.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SelectHeadDialog_ViewBinding<T extends SelectHeadDialog> implements Unbinder {
  protected T target;

  private View item1View;

  private View item2View;

  private View item3View;

  /**
   * Each findRequiredView fails when its id is missing, so the layout must contain all three
   * items.
   */
  public SelectHeadDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    item3View = view;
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
    // Nothing was written to the target, so unbind only guards against a second call and clears
    // the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");



    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;

    this.target = null;
  }
}
