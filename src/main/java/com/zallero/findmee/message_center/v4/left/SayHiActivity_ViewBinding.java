/*
 * Looks up the say-hi screen's view, scale tab layout and view pager into the target activity, and
 * sends back-button clicks to its onViewClicked. Lookup in the constructor fails at once on a
 * missing or mistyped view. Unbind reverses the binding once and throws if it is called again.
 */
package com.zallero.findmee.message_center.v4.left;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public class SayHiActivity_ViewBinding<T extends SayHiActivity> implements Unbinder {
  protected T target;

  private View ivBackBoundView;

  public SayHiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.scaleTab = finder.findRequiredViewAsType(source, R.id.scale_tab, "field 'scaleTab'", ScaleTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The back button has no field on the target, so ivBackBoundView is the only reference unbind
    // can use to remove this listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.scaleTab = null;
    target.viewPager = null;

    ivBackBoundView.setOnClickListener(null);
    ivBackBoundView = null;

    this.target = null;
  }
}
