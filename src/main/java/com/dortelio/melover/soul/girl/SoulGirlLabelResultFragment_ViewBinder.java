/*
 * Butter Knife view binder for SoulGirlLabelResultFragment: bind creates a
 * SoulGirlLabelResultFragment_ViewBinding from the finder, the fragment and the view source, and
 * returns that object as the fragment's Unbinder.
 */
package com.dortelio.melover.soul.girl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulGirlLabelResultFragment_ViewBinder implements ViewBinder<SoulGirlLabelResultFragment> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull SoulGirlLabelResultFragment target,
      @Nullable Object source) {
    return new SoulGirlLabelResultFragment_ViewBinding<>(target, finder, source);
  }
}
