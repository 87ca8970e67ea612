package com.dortelio.melover.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to bind ChooseGiftCountDialog; each call returns a new binding that can
 * be unbound once.
 */
public final class ChooseGiftCountDialog_ViewBinder implements ViewBinder<ChooseGiftCountDialog> {
  @Override
  public Unbinder bind(Finder finder, ChooseGiftCountDialog target, Object source) {
    return new ChooseGiftCountDialog_ViewBinding<>(target, finder, source);
  }
}
