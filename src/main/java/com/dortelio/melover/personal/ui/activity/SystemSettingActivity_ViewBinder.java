/*
 * Binds a SystemSettingActivity by building a SystemSettingActivity_ViewBinding, which does every
 * lookup; the returned Unbinder later releases those views.
 */
package com.dortelio.melover.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingActivity_ViewBinder implements ViewBinder<SystemSettingActivity> {
    @Override
    public Unbinder bind(Finder finder, SystemSettingActivity target, Object source) {
        return new SystemSettingActivity_ViewBinding<>(target, finder, source);
    }
}
