/*
 * Butter Knife view binder for SoulManActivity: bind builds a SoulManActivity_ViewBinding from the
 * finder, activity and source and returns it as the activity's Unbinder.
 */
package com.dortelio.melover.soul.man;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManActivity_ViewBinder implements ViewBinder<SoulManActivity> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull SoulManActivity target,
      @Nullable Object source) {
    return new SoulManActivity_ViewBinding<>(target, finder, source);
  }
}
