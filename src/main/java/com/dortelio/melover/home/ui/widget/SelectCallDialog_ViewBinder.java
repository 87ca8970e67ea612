package com.dortelio.melover.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a binding that fills the dialog's item fields and click handlers from source; its
 * Unbinder clears them again.
 */
public final class SelectCallDialog_ViewBinder implements ViewBinder<SelectCallDialog> {
    public SelectCallDialog_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, SelectCallDialog target, Object source) {
        return new SelectCallDialog_ViewBinding<>(target, finder, source);
    }
}
