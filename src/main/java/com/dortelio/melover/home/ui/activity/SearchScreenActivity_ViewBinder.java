/*
 * Butter Knife entry point that creates the binding object for SearchScreenActivity; unbinding
 * goes through the returned Unbinder.
 */
package com.dortelio.melover.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchScreenActivity_ViewBinder implements ViewBinder<SearchScreenActivity> {
    @Override
    public Unbinder bind(Finder finder, final SearchScreenActivity target, Object source) {
        return new SearchScreenActivity_ViewBinding<>(target, finder, source);
    }
}
