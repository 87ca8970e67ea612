/*
 * Creates a binding for a MessageListFragment; each bind call builds a fresh
 * MessageListFragment_ViewBinding, which is later released through unbind.
 */
package com.dortelio.melover.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListFragment_ViewBinder implements ViewBinder<MessageListFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageListFragment target, Object source) {
    return new MessageListFragment_ViewBinding<>(target, finder, source);
  }
}
