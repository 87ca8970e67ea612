/*
 * Gives ButterKnife a binding for FastPayWebActivity: bind wraps the target, finder and source in
 * a new FastPayWebActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dortelio.melover.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FastPayWebActivity_ViewBinder implements ViewBinder<FastPayWebActivity> {
    public FastPayWebActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, FastPayWebActivity target, Object source) {
        return new FastPayWebActivity_ViewBinding<>(target, finder, source);
    }
}
