/*
 * Binds SessionListFragment's frameLayout, topMenuRecyclerView, scaleTabLayout and topMenuView
 * fields to their views by id; a missing required view throws. unbind sets all four fields and the
 * stored target to null, and a second call throws IllegalStateException.
 */
package com.dortelio.melover.message_center.v4;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.home.ui.widget.ScaleTabLayout;

public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  protected T target;

  public SessionListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.topMenuRecyclerView = finder.findRequiredViewAsType(source, R.id.top_menu_recycler_view, "field 'topMenuRecyclerView'", RecyclerView.class);
    target.scaleTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'scaleTabLayout'", ScaleTabLayout.class);
    // topMenuView is looked up as a plain View, so unlike the other three fields it gets no type
    // check.
    target.topMenuView = finder.findRequiredView(source, R.id.top_menu_view, "field 'topMenuView'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.topMenuRecyclerView = null;
    target.scaleTabLayout = null;
    target.topMenuView = null;

    this.target = null;
  }
}
