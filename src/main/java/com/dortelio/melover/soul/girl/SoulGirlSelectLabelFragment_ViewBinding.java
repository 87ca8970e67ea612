/*
 * Connects SoulGirlSelectLabelFragment to its layout. The constructor looks up the banner and the
 * select text view by id and routes that view's clicks to the fragment's click method. unbind
 * reverses all of this, and only once.
 */
package com.dortelio.melover.soul.girl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.stx.xhb.xbanner.XBanner;

public class SoulGirlSelectLabelFragment_ViewBinding<T extends SoulGirlSelectLabelFragment> implements Unbinder {
  protected T target;

  private View selectTvView;

  @UiThread
  public SoulGirlSelectLabelFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    View view;
    // Found once and kept in selectTvView, so unbind can still detach the listener after the
    // fragment's field has been cleared.
    view = finder.findRequiredView(source, R.id.select_tv, "field 'select_tv' and method 'click'");
    target.select_tv = finder.castView(view, R.id.select_tv, "field 'select_tv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.select_tv = null;

    selectTvView.setOnClickListener(null);
    selectTvView = null;

    this.target = null;
  }
}
