/*
 * Implements ButterKnife's ViewBinder for OtherUserInfoFragmentSlide. Each bind call builds a new
 * OtherUserInfoFragmentSlide_ViewBinding, whose returned Unbinder the caller keeps to release the
 * views later.
 */
package com.dortelio.melover.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
    public OtherUserInfoFragmentSlide_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
        return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
    }
}
