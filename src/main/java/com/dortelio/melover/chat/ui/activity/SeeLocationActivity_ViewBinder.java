/*
 * Returns a SeeLocationActivity_ViewBinding for the target; the caller keeps it as the Unbinder
 * that releases the views.
 */
package com.dortelio.melover.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeeLocationActivity_ViewBinder implements ViewBinder<SeeLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, SeeLocationActivity target, Object source) {
    return new SeeLocationActivity_ViewBinding<>(target, finder, source);
  }
}
