/*
 * ButterKnife's binder for MyPhotoActivity: bind passes target, finder and source to a new
 * MyPhotoActivity_ViewBinding and returns it as the Unbinder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPhotoActivity_ViewBinder implements ViewBinder<MyPhotoActivity> {
    public MyPhotoActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, MyPhotoActivity target, Object source) {
        return new MyPhotoActivity_ViewBinding<>(target, finder, source);
    }
}
