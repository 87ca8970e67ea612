/*
 * Binds a NearActivity's views. The constructor stores six required views from source in target
 * fields. It gives three further views, which get no field, debounced click listeners that all
 * call target.click with the clicked view. unbind() nulls those fields, detaches the three
 * listeners and clears target, and it throws if it runs a second time.
 */
package com.zallero.findmee.home.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class NearActivity_ViewBinding implements Unbinder {
  private NearActivity target;

  /**
   * These three fields keep the click-only views, since target holds no reference to them and
   * unbind() still needs them to remove their listeners.
   */
  private View view7f0903d5;

  private View view7f090448;

  private View view7f090432;

  public NearActivity_ViewBinding(final NearActivity target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.title1_tv, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.title2_tv, "field 'tvTitle2'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomLocalImage = finder.findRequiredViewAsType(source, R.id.image1, "field 'bottomLocalImage'", ImageView.class);
    // Kept as a plain View, so any view type at this id is accepted.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // The submit view and both give-up views share one handler, so target.click must tell them
    // apart from the View it receives.
    view = finder.findRequiredView(source, R.id.submit_view, "method 'click'");
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.give_up_tv, "method 'click'");
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.give_up_iv, "method 'click'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearActivity target = this.target;
    // Reading target into a local first lets the method clear this.target last, after the views
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.bottomLocalImage = null;
    target.view1 = null;

    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    this.target = null;
  }
}
