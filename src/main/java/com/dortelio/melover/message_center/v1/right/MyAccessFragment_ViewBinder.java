/*
 * bind returns a MyAccessFragment_ViewBinding that binds the target's views from source through
 * the finder; the returned Unbinder releases them.
 */
package com.dortelio.melover.message_center.v1.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessFragment_ViewBinder implements ViewBinder<MyAccessFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAccessFragment target, Object source) {
    return new MyAccessFragment_ViewBinding<>(target, finder, source);
  }
}
