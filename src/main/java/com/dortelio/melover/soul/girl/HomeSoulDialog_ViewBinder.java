/*
 * ButterKnife calls this to bind a HomeSoulDialog; it creates the HomeSoulDialog_ViewBinding that
 * does the work.
 */
package com.dortelio.melover.soul.girl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSoulDialog_ViewBinder implements ViewBinder<HomeSoulDialog> {
  @Override
  public Unbinder bind(Finder finder, HomeSoulDialog target, Object source) {
    return new HomeSoulDialog_ViewBinding<>(target, finder, source);
  }
}
