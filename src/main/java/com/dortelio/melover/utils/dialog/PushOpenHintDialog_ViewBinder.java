/*
 * Binds a PushOpenHintDialog by creating a PushOpenHintDialog_ViewBinding, whose constructor
 * attaches the click listeners; it is returned so the caller can unbind later.
 */
package com.dortelio.melover.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushOpenHintDialog_ViewBinder implements ViewBinder<PushOpenHintDialog> {
  @Override
  public Unbinder bind(Finder finder, PushOpenHintDialog target, Object source) {
    return new PushOpenHintDialog_ViewBinding<>(target, finder, source);
  }
}
