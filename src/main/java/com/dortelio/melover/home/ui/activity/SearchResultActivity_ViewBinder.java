/*
 * Butter Knife entry point that creates the binding object for SearchResultActivity; unbinding
 * goes through the returned Unbinder.
 */
package com.dortelio.melover.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultActivity_ViewBinder implements ViewBinder<SearchResultActivity> {
    @Override
    public Unbinder bind(Finder finder, final SearchResultActivity target, Object source) {
        return new SearchResultActivity_ViewBinding<>(target, finder, source);
    }
}
