/*
 * Lets the view-binding library bind a SoulManWatchGirlFragment by creating a
 * SoulManWatchGirlFragment_ViewBinding for the target, finder and source and returning it as the
 * Unbinder.
 */
package com.dortelio.melover.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManWatchGirlFragment_ViewBinder implements ViewBinder<SoulManWatchGirlFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulManWatchGirlFragment target, Object source) {
    return new SoulManWatchGirlFragment_ViewBinding<>(target, finder, source);
  }
}
