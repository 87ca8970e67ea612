/*
 * Attaches debounced click listeners to the submit_iv and cancel_tv views of a PushOpenHintDialog
 * and removes them on unbind. No views are stored on the dialog; the two clickable views are kept
 * here only so that unbind can detach their listeners. unbind throws if called a second time.
 */
package com.dortelio.melover.utils.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class PushOpenHintDialog_ViewBinding<T extends PushOpenHintDialog> implements Unbinder {
  protected T target;

  private View submitClickView;

  private View cancelClickView;

  public PushOpenHintDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no such id, with the quoted method text in the error.
    view = finder.findRequiredView(source, R.id.submit_iv, "method 'onSubmitTvClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTvClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onCancelTvClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTvClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners drops the views' references to this binding and its target.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;

    // Nulling the target marks the binding as released.
    this.target = null;
  }
}
