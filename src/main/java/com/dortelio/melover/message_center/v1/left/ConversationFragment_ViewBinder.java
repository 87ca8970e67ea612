/*
 * Butter Knife binder for ConversationFragment: bind passes the fragment, Finder and source to a
 * new ConversationFragment_ViewBinding and returns it as the Unbinder.
 */
package com.dortelio.melover.message_center.v1.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override
  public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
