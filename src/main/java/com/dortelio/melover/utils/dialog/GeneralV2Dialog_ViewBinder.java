/*
 * ButterKnife entry point for GeneralV2Dialog: bind returns a GeneralV2Dialog_ViewBinding for
 * target, built from source.
 */
package com.dortelio.melover.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralV2Dialog_ViewBinder implements ViewBinder<GeneralV2Dialog> {
  @Override
  public Unbinder bind(Finder finder, GeneralV2Dialog target, Object source) {
    return new GeneralV2Dialog_ViewBinding<>(target, finder, source);
  }
}
