/*
 * Wires the next_tv view in source to the fragment's next() and undoes this on unbind.
 */
package com.dortelio.melover.soul.man;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SoulManMatchingSuccessFragment_ViewBinding<T extends SoulManMatchingSuccessFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View nextView;

  public SoulManMatchingSuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.next_tv, "method 'next'");
    nextView = view;
    // ButterKnife's debouncing listener ignores clicks right after one is handled, so a double tap
    // calls next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, since target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
