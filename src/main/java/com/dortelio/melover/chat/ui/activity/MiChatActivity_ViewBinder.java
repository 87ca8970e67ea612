/*
 * Butter Knife's binder for MiChatActivity: bind builds a MiChatActivity_ViewBinding, which
 * assigns the views and is returned as the Unbinder.
 */
package com.dortelio.melover.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MiChatActivity_ViewBinder implements ViewBinder<MiChatActivity> {
    public MiChatActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, MiChatActivity target, Object source) {
        return new MiChatActivity_ViewBinding<>(target, finder, source);
    }
}
