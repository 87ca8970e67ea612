/*
 * Binds a NearbyGirlsActivity to its layout. Seven views are fetched into fields of target, with
 * the radar layout, the SVGA image and the CircleImageView avatar bound by type. Three views get
 * debounced listeners that all call target's OnClick with the clicked view: the left and right
 * arrows and the skip view. unbind may run once and clears the fields, the listeners and then
 * target, in that order.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class NearbyGirlsActivity_ViewBinding<T extends NearbyGirlsActivity> implements Unbinder {
  protected T target;

  private View view2131297821;

  private View view2131298589;

  private View view2131299514;

  /**
   * If any id is missing or has the wrong type, the exception carries the description string, and
   * fields bound before that point stay set on target.
   */
  public NearbyGirlsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concubinage_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.userHeadLl = finder.findRequiredViewAsType(source, R.id.user_head_ll, "field 'userHeadLl'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'OnClick'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    view2131297821 = view;
    // The debounced listener drops a repeat click that arrives before its posted re-enable runs,
    // so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'OnClick'");
    target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view2131298589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlRadar = finder.findRequiredViewAsType(source, R.id.rl_radar, "field 'rlRadar'", RelativeLayout.class);
    target.svgaBg = finder.findRequiredViewAsType(source, R.id.svga_bg, "field 'svgaBg'", SVGAImageView.class);
    target.ciAvatar = finder.findRequiredViewAsType(source, R.id.ci_avatar, "field 'ciAvatar'", CircleImageView.class);
    // The skip view has no field on target, so this private field is the only reference unbind can
    // use to detach its listener.
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'OnClick'");
    view2131299514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because the first pass set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.userHeadLl = null;
    target.leftIv = null;
    target.rightIv = null;
    target.rlRadar = null;
    target.svgaBg = null;
    target.ciAvatar = null;

    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131298589.setOnClickListener(null);
    view2131298589 = null;
    view2131299514.setOnClickListener(null);
    view2131299514 = null;

    this.target = null;
  }
}
