/*
 * Hands ButterKnife a binder for RegisterFragment by building a RegisterFragment_ViewBinding,
 * which wires the views at once and undoes that on unbind.
 */
package com.dortelio.melover.new_login.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFragment_ViewBinder implements ViewBinder<RegisterFragment> {
    @Override
    public Unbinder bind(Finder finder, RegisterFragment target, Object source) {
        return new RegisterFragment_ViewBinding<>(target, finder, source);
    }
}
