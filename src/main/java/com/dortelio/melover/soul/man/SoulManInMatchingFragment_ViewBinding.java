/*
 * Connects SoulManInMatchingFragment to its layout. The constructor fills the banner and loading
 * text fields from the views with those ids, and unbind nulls both fields and the target.
 */
package com.dortelio.melover.soul.man;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;

public class SoulManInMatchingFragment_ViewBinding<T extends SoulManInMatchingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SoulManInMatchingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The raw SoulUserBannerView class is passed, so the field's String type argument is not
    // checked here.
    target.soulUserBannerView = finder.findRequiredViewAsType(source, R.id.soul_user_banner, "field 'soulUserBannerView'", SoulUserBannerView.class);
    target.loadTv = finder.findRequiredViewAsType(source, R.id.loading_tv, "field 'loadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.soulUserBannerView = null;
    target.loadTv = null;

    this.target = null;
  }
}
