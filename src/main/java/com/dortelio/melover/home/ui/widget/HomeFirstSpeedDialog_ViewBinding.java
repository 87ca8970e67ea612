/*
 * Binds the dialog's image view, routes its clicks to onBack, and undoes both on unbind.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class HomeFirstSpeedDialog_ViewBinding<T extends HomeFirstSpeedDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131755387;

  public HomeFirstSpeedDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if R.id.iv is absent, so the layout must contain it; the same view
    // fills the iv field and receives the debounced click handler.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onBack'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131755387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;

    view2131755387.setOnClickListener(null);
    view2131755387 = null;

    this.target = null;
  }
}
