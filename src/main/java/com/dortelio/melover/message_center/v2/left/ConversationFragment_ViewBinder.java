/*
 * Creates the ConversationFragment_ViewBinding, which fills the fragment's bound view fields from
 * the given source, and returns it as the Unbinder.
 */
package com.dortelio.melover.message_center.v2.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override
  public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
