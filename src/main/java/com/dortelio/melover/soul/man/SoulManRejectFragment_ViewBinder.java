/*
 * Lets the view-binding library bind a SoulManRejectFragment by handing the target, finder and
 * source to a new SoulManRejectFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.dortelio.melover.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManRejectFragment_ViewBinder implements ViewBinder<SoulManRejectFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulManRejectFragment target, Object source) {
    return new SoulManRejectFragment_ViewBinding<>(target, finder, source);
  }
}
