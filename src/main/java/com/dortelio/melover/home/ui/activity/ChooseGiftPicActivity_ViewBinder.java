/*
 * ButterKnife calls bind to attach the views of ChooseGiftPicActivity; each call creates a new
 * ChooseGiftPicActivity_ViewBinding for that target and source and returns it as the Unbinder.
 */
package com.dortelio.melover.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGiftPicActivity_ViewBinder implements ViewBinder<ChooseGiftPicActivity> {
    public ChooseGiftPicActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, ChooseGiftPicActivity target, Object source) {
        return new ChooseGiftPicActivity_ViewBinding<>(target, finder, source);
    }
}
