/*
 * Creates the binding that wires the guide dialog's cst_view click to Onclick and can later
 * release it.
 */
package com.dortelio.melover.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MlppGuideDialog_ViewBinder implements ViewBinder<MlppGuideDialog> {
  @Override
  public Unbinder bind(Finder finder, MlppGuideDialog target, Object source) {
    return new MlppGuideDialog_ViewBinding<>(target, finder, source);
  }
}
