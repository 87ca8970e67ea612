/*
 * Butter Knife entry point that binds a ConversationFragment by creating its
 * ConversationFragment_ViewBinding with the given finder and source.
 */
package com.dortelio.melover.message_center.v3.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
