/*
 * ButterKnife calls bind for TrendsListFragment; each call returns a new
 * TrendsListFragment_ViewBinding, which finds the view at once and serves as the Unbinder.
 */
package com.dortelio.melover.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendsListFragment_ViewBinder implements ViewBinder<TrendsListFragment> {
    public TrendsListFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, TrendsListFragment target, Object source) {
        return new TrendsListFragment_ViewBinding<>(target, finder, source);
    }
}
