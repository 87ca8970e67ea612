/*
 * Creates the binding object for a HomeFirstSpeedDialog; the returned Unbinder releases the view
 * field and click listener later.
 */
package com.dortelio.melover.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFirstSpeedDialog_ViewBinder implements ViewBinder<HomeFirstSpeedDialog> {
  @Override
  public Unbinder bind(Finder finder, HomeFirstSpeedDialog target, Object source) {
    return new HomeFirstSpeedDialog_ViewBinding<>(target, finder, source);
  }
}
