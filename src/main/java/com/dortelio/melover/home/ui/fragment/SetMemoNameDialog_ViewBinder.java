/*
 * Butterknife entry point for SetMemoNameDialog: bind creates a SetMemoNameDialog_ViewBinding,
 * which wires up the views, and returns it as the Unbinder.
 */
package com.dortelio.melover.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMemoNameDialog_ViewBinder implements ViewBinder<SetMemoNameDialog> {
  @Override
  public Unbinder bind(Finder finder, SetMemoNameDialog target, Object source) {
    return new SetMemoNameDialog_ViewBinding<>(target, finder, source);
  }
}
