/*
 * Binds the face-verification screen. Two LinearLayout panels go into target fields, and three
 * click-only views (back, exit and retry) each pass the clicked view to the target's single
 * onViewClicked. unbind may run only once: it clears both fields, detaches the three listeners and
 * drops the target.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  private View exitClickView;

  private View retryIvClickView;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    // None of these three views is stored on the target, so the handler has only the passed view
    // to tell which one was pressed.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "method 'onViewClicked'");
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retry_iv, "method 'onViewClicked'");
    retryIvClickView = view;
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
    // A second call throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.successView = null;
    target.retryView = null;

    // Removing the listeners releases the anonymous classes, which hold the target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    retryIvClickView.setOnClickListener(null);
    retryIvClickView = null;

    this.target = null;
  }
}
