/*
 * Binds the permission dialog's views into fields of the target and routes clicks on its confirm
 * and cancel buttons to the target's onViewClicked. The constructor must run before the target
 * uses those fields. unbind reverses the binding once: it nulls the fields, detaches both
 * listeners and drops the target.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class CommonPermissionDialog_ViewBinding<T extends CommonPermissionDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the target's field holds the same view cast to
   * RoundButton.
   */
  private View rbCommitView;

  private View rbCancleView;

  public CommonPermissionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, with an error naming the field, if the id is absent
    // from source.
    target.ivPmtype = finder.findRequiredViewAsType(source, R.id.iv_pmtype, "field 'ivPmtype'", ImageView.class);
    target.tvHintcontent = finder.findRequiredViewAsType(source, R.id.tv_hintcontent, "field 'tvHintcontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
    target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
    rbCommitView = view;
    // Both buttons share the target's handler, which receives the clicked view so it can tell
    // confirm from cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cancle, "field 'rbCancle' and method 'onViewClicked'");
    target.rbCancle = finder.castView(view, R.id.rb_cancle, "field 'rbCancle'", RoundButton.class);
    rbCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPermissiondialog = finder.findRequiredViewAsType(source, R.id.ll_permissiondialog, "field 'llPermissiondialog'", LinearLayout.class);
    target.tvHinttilte = finder.findRequiredViewAsType(source, R.id.tv_hinttilte, "field 'tvHinttilte'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because the fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPmtype = null;
    target.tvHintcontent = null;
    target.rbCommit = null;
    target.rbCancle = null;
    target.llPermissiondialog = null;
    target.tvHinttilte = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    rbCommitView.setOnClickListener(null);
    rbCommitView = null;
    rbCancleView.setOnClickListener(null);
    rbCancleView = null;

    this.target = null;
  }
}
