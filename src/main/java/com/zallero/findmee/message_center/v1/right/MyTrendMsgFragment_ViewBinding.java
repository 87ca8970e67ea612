/*
 * Binds the fragment's ll_none layout, which is also clickable and calls the no-argument
 * onViewClicked(), and its EasyRecyclerView. unbind clears both fields and the listener, and works
 * only once per binding.
 */
package com.zallero.findmee.message_center.v1.right;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class MyTrendMsgFragment_ViewBinding<T extends MyTrendMsgFragment> implements Unbinder {
  protected T target;

  private View llNoneRef;

  public MyTrendMsgFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_none, "field 'llNone' and method 'onViewClicked'");
    // castView throws if ll_none is not a LinearLayout. The untyped view is kept in llNoneRef for
    // unbind.
    target.llNone = finder.castView(view, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    llNoneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // This lookup runs after the listener is attached, so a missing id here aborts the constructor
    // with ll_none already wired.
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNone = null;
    target.easyrectclerview = null;

    // The listener captures the fragment, so it is removed before its view reference is released.
    llNoneRef.setOnClickListener(null);
    llNoneRef = null;
  }
}
