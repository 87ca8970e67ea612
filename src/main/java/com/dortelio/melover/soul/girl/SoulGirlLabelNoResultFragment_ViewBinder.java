/*
 * ButterKnife calls this to bind a SoulGirlLabelNoResultFragment; it returns the binding that
 * sets, and later clears, the banner field.
 */
package com.dortelio.melover.soul.girl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulGirlLabelNoResultFragment_ViewBinder implements ViewBinder<SoulGirlLabelNoResultFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulGirlLabelNoResultFragment target, Object source) {
    return new SoulGirlLabelNoResultFragment_ViewBinding<>(target, finder, source);
  }
}
