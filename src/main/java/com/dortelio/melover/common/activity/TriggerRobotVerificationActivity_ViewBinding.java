/*
 * Looks up the views of TriggerRobotVerificationActivity, assigns them to its fields, connects the
 * close icon to OnClose and undoes all of this in unbind.
 */
package com.dortelio.melover.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.common.widget.AuthMoveView;

public class TriggerRobotVerificationActivity_ViewBinding<T extends TriggerRobotVerificationActivity> implements Unbinder {
  protected T target;

  private View closeIvView;

  public TriggerRobotVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is "required", so a layout without one of these ids fails here, and the message
    // names the field that could not be bound.
    target.verification_true_icon = finder.findRequiredView(source, R.id.verification_true_icon, "field 'verification_true_icon'");
    target.verification_location_icon = finder.findRequiredView(source, R.id.verification_location_icon, "field 'verification_location_icon'");
    target.auth_move_view = finder.findRequiredViewAsType(source, R.id.auth_move_view, "field 'auth_move_view'", AuthMoveView.class);
    target.seekBar = finder.findRequiredView(source, com.luck.picture.lib.R.id.seekbar, "field 'seekBar'");
    // The close view is kept only so unbind can detach its listener; clicks reach OnClose through
    // a debouncing listener, which drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'OnClose'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.verification_true_icon = null;
    target.verification_location_icon = null;
    target.auth_move_view = null;
    target.seekBar = null;
    // The listener is detached before the reference is dropped, so the view no longer points back
    // at the activity.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    this.target = null;
  }
}
