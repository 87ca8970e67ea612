/*
 * Connects SoulManActivity to its layout. The constructor fills the status bar spacer and frame
 * layout fields and sends clicks on the back view to back, which finishes the activity. unbind
 * clears both fields and the listener.
 */
package com.dortelio.melover.soul.man;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SoulManActivity_ViewBinding<T extends SoulManActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public SoulManActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.statusBarView = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // The back view has no field on the activity, so this binding keeps it in backView to remove
    // the listener later.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarView = null;
    target.frameLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
