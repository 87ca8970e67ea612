/*
 * Gives ButterKnife the binding for SoulManMatchingSuccessFragment. bind builds a
 * SoulManMatchingSuccessFragment_ViewBinding, which wires the next_tv click to next().
 */
package com.dortelio.melover.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManMatchingSuccessFragment_ViewBinder implements ViewBinder<SoulManMatchingSuccessFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulManMatchingSuccessFragment target, Object source) {
    return new SoulManMatchingSuccessFragment_ViewBinding<>(target, finder, source);
  }
}
