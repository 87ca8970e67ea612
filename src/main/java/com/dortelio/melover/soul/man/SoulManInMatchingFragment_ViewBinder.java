/*
 * Butter Knife view binder for SoulManInMatchingFragment: bind builds a
 * SoulManInMatchingFragment_ViewBinding from the finder, fragment and view source and returns it
 * as the fragment's Unbinder.
 */
package com.dortelio.melover.soul.man;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManInMatchingFragment_ViewBinder implements ViewBinder<SoulManInMatchingFragment> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull SoulManInMatchingFragment target,
      @Nullable Object source) {
    return new SoulManInMatchingFragment_ViewBinding<>(target, finder, source);
  }
}
