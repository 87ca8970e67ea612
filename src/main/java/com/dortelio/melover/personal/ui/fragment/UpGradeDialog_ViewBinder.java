/*
 * Hands ButterKnife the binding for an UpGradeDialog. bind builds an UpGradeDialog_ViewBinding
 * over the target, the finder and the source.
 */
package com.dortelio.melover.personal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpGradeDialog_ViewBinder implements ViewBinder<UpGradeDialog> {
    public UpGradeDialog_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, UpGradeDialog target, Object source) {
        return new UpGradeDialog_ViewBinding<>(target, finder, source);
    }
}
