/*
 * Creates a GirlFateCallActivity_ViewBinding for the given target, finder and source, and returns
 * it as the Unbinder that later clears those bindings.
 */
package com.dortelio.melover.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlFateCallActivity_ViewBinder implements ViewBinder<GirlFateCallActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlFateCallActivity target, Object source) {
    return new GirlFateCallActivity_ViewBinding<>(target, finder, source);
  }
}
