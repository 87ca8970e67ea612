/*
 * Binds the register fragment's avatar image, nickname edit text, two gender options, submit text
 * and two more clickable views, routing all six clicks to the target's onViewClicked(View). Views
 * that are both fields and click sources are found once, cast into the field, then given a
 * listener; random_iv and cl_layout get only listeners. Each listener's view is also stored here.
 * Unbind, which must follow construction and run only once, uses these stored views to detach the
 * listeners after nulling the target's fields.
 */
package com.zallero.findmee.new_login.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  protected T target;

  /**
   * Six bound-view fields, one per click source; during unbind they are kept only long enough to
   * clear their listeners.
   */
  private View headBoundView;

  private View girlBoundView;

  private View manBoundView;

  private View registerBoundView;

  private View randomBoundView;

  private View clLayoutBoundView;

  public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if head_iv is absent; the description string names both the field
    // and the handler for that error message.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'mQuickHead' and method 'onViewClicked'");
    target.mQuickHead = finder.castView(view, R.id.head_iv, "field 'mQuickHead'", CircleImageView.class);
    headBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source in this class shares this handler, so the passed view is how the
        // target tells avatar, gender, submit, random and layout clicks apart.
        target.onViewClicked(p0);
      }
    });
    target.mNameEdit = finder.findRequiredViewAsType(source, R.id.nick_edit, "field 'mNameEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.quick_login_girl, "field 'mQuickGirl' and method 'onViewClicked'");
    target.mQuickGirl = finder.castView(view, R.id.quick_login_girl, "field 'mQuickGirl'", LinearLayout.class);
    girlBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quick_login_man, "field 'mQuickMan' and method 'onViewClicked'");
    target.mQuickMan = finder.castView(view, R.id.quick_login_man, "field 'mQuickMan'", LinearLayout.class);
    manBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv, "field 'rbCommit' and method 'onViewClicked'");
    target.rbCommit = finder.castView(view, R.id.register_tv, "field 'rbCommit'", TextView.class);
    registerBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.random_iv, "method 'onViewClicked'");
    randomBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any earlier lookup throws, the constructor aborts before this listener is set, and no
    // binding object exists to unbind.
    view = finder.findRequiredView(source, R.id.cl_layout, "method 'onViewClicked'");
    clLayoutBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception stops a second pass from dereferencing
    // the nulled bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQuickHead = null;
    target.mNameEdit = null;
    target.mQuickGirl = null;
    target.mQuickMan = null;
    target.rbCommit = null;

    headBoundView.setOnClickListener(null);
    headBoundView = null;
    girlBoundView.setOnClickListener(null);
    girlBoundView = null;
    manBoundView.setOnClickListener(null);
    manBoundView = null;
    registerBoundView.setOnClickListener(null);
    registerBoundView = null;
    randomBoundView.setOnClickListener(null);
    randomBoundView = null;
    clLayoutBoundView.setOnClickListener(null);
    clLayoutBoundView = null;

    this.target = null;
  }
}
