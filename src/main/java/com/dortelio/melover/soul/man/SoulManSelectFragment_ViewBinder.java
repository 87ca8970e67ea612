/*
 * Lets the view-binding library bind a SoulManSelectFragment by building a
 * SoulManSelectFragment_ViewBinding for the target, finder and source and returning it as the
 * Unbinder.
 */
package com.dortelio.melover.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManSelectFragment_ViewBinder implements ViewBinder<SoulManSelectFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulManSelectFragment target, Object source) {
    return new SoulManSelectFragment_ViewBinding<>(target, finder, source);
  }
}
