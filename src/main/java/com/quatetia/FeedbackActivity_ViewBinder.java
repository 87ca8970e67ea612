/*
 * ButterKnife's binder for FeedbackActivity: bind passes target, finder and source to a new
 * FeedbackActivity_ViewBinding and returns it as the Unbinder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackActivity_ViewBinder implements ViewBinder<FeedbackActivity> {
    public FeedbackActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, FeedbackActivity target, Object source) {
        return new FeedbackActivity_ViewBinding<>(target, finder, source);
    }
}
