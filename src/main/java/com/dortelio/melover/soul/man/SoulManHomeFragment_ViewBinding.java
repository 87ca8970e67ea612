/*
 * Fills tv1, tv2 and tv3 with the text views found by id. unbind nulls the three fields and the
 * target, and a second call throws IllegalStateException. No listeners are set, so there is
 * nothing else to release.
 */
package com.dortelio.melover.soul.man;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SoulManHomeFragment_ViewBinding<T extends SoulManHomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SoulManHomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    this.target = null;
  }
}
