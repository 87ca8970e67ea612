/*
 * ButterKnife's binder for CallVideoActivity: bind creates a CallVideoActivity_ViewBinding, which
 * fills the activity's view fields from source and is returned as the Unbinder that clears them.
 */
package com.dortelio.melover.call.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallVideoActivity_ViewBinder implements ViewBinder<CallVideoActivity> {
    public CallVideoActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, CallVideoActivity target, Object source) {
        return new CallVideoActivity_ViewBinding<>(target, finder, source);
    }
}
