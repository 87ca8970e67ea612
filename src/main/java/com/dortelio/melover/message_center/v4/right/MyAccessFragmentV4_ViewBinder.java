/*
 * Gives ButterKnife a MyAccessFragmentV4_ViewBinding that fills the fragment's bound view fields
 * from the given source.
 */
package com.dortelio.melover.message_center.v4.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessFragmentV4_ViewBinder implements ViewBinder<MyAccessFragmentV4> {
  @Override public Unbinder bind(Finder finder, MyAccessFragmentV4 target, Object source) {
    return new MyAccessFragmentV4_ViewBinding<>(target, finder, source);
  }
}
