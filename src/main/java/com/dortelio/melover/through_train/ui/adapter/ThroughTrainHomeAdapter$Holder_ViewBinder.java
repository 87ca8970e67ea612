/*
 * Binds a row holder's views for ButterKnife by passing the holder, finder and source to the
 * matching binding class, which does the lookups.
 */
package com.dortelio.melover.through_train.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThroughTrainHomeAdapter$Holder_ViewBinder implements ViewBinder<ThroughTrainHomeAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, ThroughTrainHomeAdapter.Holder target, Object source) {
    return new ThroughTrainHomeAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
