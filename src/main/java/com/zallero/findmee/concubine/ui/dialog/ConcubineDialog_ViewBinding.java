/*
 * Binds a dialog's description text and two button views to the target's fields, and routes clicks
 * on both buttons to target.onClick through ButterKnife's Finder. The constructor resolves each
 * view and keeps the two button views itself so unbind can later detach their listeners. unbind
 * may run only once.
 */
package com.zallero.findmee.concubine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ConcubineDialog_ViewBinding<T extends ConcubineDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear this view's listener; the target's left field is cleared
   * separately.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public ConcubineDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.desc = finder.findRequiredViewAsType(source, R.id.dialog_concubine_desc, "field 'desc'", TextView.class);
    // One lookup serves both the left field and its click listener, and the description string
    // names both in the error if the view is absent.
    view = finder.findRequiredView(source, R.id.dialog_concubine_bt_left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.dialog_concubine_bt_left, "field 'left'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_concubine_bt_right, "field 'right' and method 'onClick'");
    target.right = finder.castView(view, R.id.dialog_concubine_bt_right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desc = null;
    target.left = null;
    target.right = null;

    // Clearing the listeners releases the anonymous listeners, which capture target, before target
    // itself is dropped.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
