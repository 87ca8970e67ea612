/*
 * Builds a MyAccessFragment$AccessViewHolder_ViewBinding for the given holder and returns it as
 * the Unbinder; that object's constructor does every view lookup.
 */
package com.dortelio.melover.message_center.v1.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessFragment$AccessViewHolder_ViewBinder implements ViewBinder<MyAccessFragment.AccessViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccessFragment.AccessViewHolder target, Object source) {
    return new MyAccessFragment$AccessViewHolder_ViewBinding<>(target, finder, source);
  }
}
