/*
 * Binds SoulGirlActivity's status bar placeholder and fragment container, and routes taps on the
 * back view to back() through ButterKnife. unbind clears the fields and the listener.
 */
package com.dortelio.melover.soul.girl;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SoulGirlActivity_ViewBinding<T extends SoulGirlActivity> implements Unbinder {
  protected T target;

  private View view2131755551;

  public SoulGirlActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field is declared as a plain View, so no typed lookup is needed.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = view;
    // A layout without these ids fails here at bind time.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131755551 = view;
    // Debounced, so quick repeated taps call back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarView = null;
    target.frameLayout = null;

    view2131755551.setOnClickListener(null);
    view2131755551 = null;

    this.target = null;
  }
}
