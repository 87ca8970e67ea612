/*
 * Holds GeneralDialog's ButterKnife view bindings. The constructor finds the three TextViews in
 * source, stores them in the dialog's fields, and routes clicks on submit_tv and cancel_tv to
 * onSubmitTvClicked and onCancelTvClicked. unbind reverses this once; a second call throws.
 */
package com.dortelio.melover.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class GeneralDialog_ViewBinding<T extends GeneralDialog> implements Unbinder {
  protected T target;

  private View submitView;
  private View cancelView;

  public GeneralDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or the view has another type; the quoted
    // text names the field in the error message.
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitTvClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancelTvClicked'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelTvClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.submitTv = null;
    target.cancelTv = null;

    // Listeners are cleared and references dropped, so the views no longer hold the dialog and the
    // dialog no longer holds the views.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
