/*
 * Hands ButterKnife a binder for CodeLoginFragment by building a CodeLoginFragment_ViewBinding,
 * which wires the views at once and undoes that on unbind.
 */
package com.dortelio.melover.new_login.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeLoginFragment_ViewBinder implements ViewBinder<CodeLoginFragment> {
    @Override
    public Unbinder bind(Finder finder, CodeLoginFragment target, Object source) {
        return new CodeLoginFragment_ViewBinding<>(target, finder, source);
    }
}
