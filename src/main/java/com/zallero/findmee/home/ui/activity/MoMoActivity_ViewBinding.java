/*
 * Binds a MoMoActivity's views. The constructor stores the recycler view and a header layout in
 * target fields. The right icon, the left icon and to_home_tv each get a debounced listener that
 * calls target.OnClick with the tapped view. unbind() nulls the three target fields, removes all
 * three listeners and clears target; calling it again throws.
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

public class MoMoActivity_ViewBinding<T extends MoMoActivity> implements Unbinder {
  protected T target;

  private View view7f0902e5;

  private View view7f0902db;

  private View view7f090585;

  public MoMoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concubinage_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.userHeadLl = finder.findRequiredViewAsType(source, R.id.user_head_ll, "field 'userHeadLl'", LinearLayout.class);
    // Only the right icon is also kept on target, as rightIv; the left icon and to_home_tv are
    // reachable solely through this class's fields.
    view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'OnClick'");
    target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves three views, so OnClick has to distinguish them by the View argument.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_iv, "method 'OnClick'");
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_home_tv, "method 'OnClick'");
    view7f090585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.userHeadLl = null;
    target.rightIv = null;

    // Listeners are removed even from views that target never held, since each listener captures
    // target.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f090585.setOnClickListener(null);
    view7f090585 = null;
    this.target = null;
  }
}
