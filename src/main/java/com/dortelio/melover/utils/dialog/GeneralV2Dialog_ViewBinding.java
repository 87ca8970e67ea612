/*
 * Binds the views of a GeneralV2Dialog layout into the dialog's fields and routes taps on the
 * submit, cancel and close views to its handler methods. The constructor finds each required view,
 * stores it on the target, keeps its own reference to every clickable view and installs a click
 * listener. unbind reverses all of that and may run only once.
 */
package com.dortelio.melover.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class GeneralV2Dialog_ViewBinding<T extends GeneralV2Dialog> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.submitTv so unbind can still detach the listener after the target's
   * field is cleared.
   */
  private View submitClickView;

  private View cancelClickView;

  private View closeClickView;

  public GeneralV2Dialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails at bind time if the layout lacks the id, and the quoted field text
    // appears in the error.
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitClickView = view;
    // Debounced so that a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTvClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancelTvClicked'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTvClicked();
      }
    });
    target.contentTv = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
    view = finder.findRequiredView(source, 2131755469, "field 'closeView' and method 'onClose'");
    // Stored as a plain View with no cast, so the close control can be any view type.
    target.closeView = view;
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.submitTv = null;
    target.cancelTv = null;
    target.contentTv = null;
    target.closeView = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    // Cleared last; this null marks the binding as released.
    this.target = null;
  }
}
