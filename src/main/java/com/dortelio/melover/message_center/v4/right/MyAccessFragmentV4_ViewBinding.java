/*
 * Fills the fragment's six @BindView fields from the view source when constructed, and nulls them
 * in unbind. The views that initView inflates by hand are not handled here.
 */
package com.dortelio.melover.message_center.v4.right;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class MyAccessFragmentV4_ViewBinding<T extends MyAccessFragmentV4> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so findRequiredView and findRequiredViewAsType throw if source lacks
   * the id; the layout must contain all six views.
   */
  public MyAccessFragmentV4_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.layoutHint = finder.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
    target.layoutOpenvip = finder.findRequiredView(source, R.id.layout_openvip, "field 'layoutOpenvip'");
    target.tvNoVipHint = finder.findRequiredViewAsType(source, R.id.tv_noVipHint, "field 'tvNoVipHint'", TextView.class);
  }

  /**
   * unbind may run only once. The first call nulls target, so a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind these fields are null, so any callback that touches them afterwards reads null.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvCount = null;
    target.layoutHint = null;
    target.layoutOpenvip = null;
    target.tvNoVipHint = null;

    this.target = null;
  }
}
