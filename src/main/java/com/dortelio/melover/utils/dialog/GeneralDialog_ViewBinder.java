/*
 * ButterKnife entry point for GeneralDialog: bind creates a GeneralDialog_ViewBinding, which finds
 * the views in source and attaches the click handlers.
 */
package com.dortelio.melover.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralDialog_ViewBinder implements ViewBinder<GeneralDialog> {
  @Override
  public Unbinder bind(Finder finder, GeneralDialog target, Object source) {
    return new GeneralDialog_ViewBinding<>(target, finder, source);
  }
}
