/*
 * Gives Butter Knife its binding for MatchingRecordsActivity: bind creates a
 * MatchingRecordsActivity_ViewBinding that looks up the views in source and returns it as the
 * Unbinder.
 */
package com.dortelio.melover.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchingRecordsActivity_ViewBinder implements ViewBinder<MatchingRecordsActivity> {
    public MatchingRecordsActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, MatchingRecordsActivity target, Object source) {
        return new MatchingRecordsActivity_ViewBinding<>(target, finder, source);
    }
}
