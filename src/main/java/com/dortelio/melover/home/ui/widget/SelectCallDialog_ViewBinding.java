/*
 * Connects a dialog's layout to its dialog object through ButterKnife. The constructor finds three
 * views and stores two of them as TextView fields on the target. It sends clicks on all three
 * views to target.onViewClicked. Each clicked view is also kept in a private field so that unbind
 * can remove its listener. unbind may run once, and it clears both the target's fields and those
 * listeners.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SelectCallDialog_ViewBinding<T extends SelectCallDialog> implements Unbinder {
  protected T target;

  private View item1View;

  private View item2View;

  private View item3View;

  /**
   * findRequiredView fails when an id is absent from the source, so the layout must contain item1,
   * item2 and item3, and castView fails unless the first two are TextViews.
   */
  public SelectCallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.item1, "field 'itemTv1' and method 'onViewClicked'");
    target.itemTv1 = finder.castView(view, R.id.item1, "field 'itemTv1'", TextView.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "field 'itemTv2' and method 'onViewClicked'");
    target.itemTv2 = finder.castView(view, R.id.item2, "field 'itemTv2'", TextView.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // item3 is not stored as a field on the target, so only its click handler is bound here.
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
    // A second call finds target already null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTv1 = null;
    target.itemTv2 = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;

    this.target = null;
  }
}
