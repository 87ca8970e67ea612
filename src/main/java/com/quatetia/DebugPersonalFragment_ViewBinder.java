package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a binding that fills the fragment's view fields from source; its Unbinder clears them
 * again.
 */
public final class DebugPersonalFragment_ViewBinder implements ViewBinder<DebugPersonalFragment> {
    public DebugPersonalFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, DebugPersonalFragment target, Object source) {
        return new DebugPersonalFragment_ViewBinding<>(target, finder, source);
    }
}
