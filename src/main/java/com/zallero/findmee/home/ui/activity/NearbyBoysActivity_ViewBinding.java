/*
 * Binds a NearbyBoysActivity to its layout. The constructor fetches five required views into
 * fields of target and gives four views debounced click listeners. Every listener forwards the
 * clicked view to target's OnClick, so OnClick must branch on which view it receives. unbind may
 * run once: it nulls the fields, detaches the four listeners and drops target.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class NearbyBoysActivity_ViewBinding<T extends NearbyBoysActivity> implements Unbinder {
  protected T target;

  private View view2131297821;

  private View view2131298589;

  private View view2131299514;

  private View view2131299400;

  public NearbyBoysActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concubinage_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.userHeadLl = finder.findRequiredViewAsType(source, R.id.user_head_ll, "field 'userHeadLl'", LinearLayout.class);
    target.ll_location = finder.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    // The left and right arrows are both stored and clickable, so each is found once, cast for its
    // field, and kept in a private field for unbind.
    View view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'OnClick'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    view2131297821 = view;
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
    // The skip and open-now views have no field on target; the private copies used by unbind are
    // the only references held to them.
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'OnClick'");
    view2131299514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_now, "method 'OnClick'");
    view2131299400 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.userHeadLl = null;
    target.ll_location = null;
    target.leftIv = null;
    target.rightIv = null;

    // Removing each listener releases the reference from the view to target that the anonymous
    // listener holds.
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131298589.setOnClickListener(null);
    view2131298589 = null;
    view2131299514.setOnClickListener(null);
    view2131299514 = null;
    view2131299400.setOnClickListener(null);
    view2131299400 = null;

    this.target = null;
  }
}
