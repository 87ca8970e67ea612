/*
 * Butter Knife entry point that binds a SessionListFragment by creating its
 * SessionListFragment_ViewBinding with the given finder and source.
 */
package com.dortelio.melover.message_center.v4;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListFragment_ViewBinder implements ViewBinder<SessionListFragment> {
  @Override public Unbinder bind(Finder finder, SessionListFragment target, Object source) {
    return new SessionListFragment_ViewBinding<>(target, finder, source);
  }
}
