/*
 * Binds a SoulManWatchGirlFragment. It sets the fragment's soulUserBannerView field to the
 * soul_user_banner view, checked to be a SoulUserBannerView, and connects next_tv to next. unbind
 * clears that field, detaches the listener and drops target, so a second unbind throws.
 */
package com.dortelio.melover.soul.man;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;

public class SoulManWatchGirlFragment_ViewBinding<T extends SoulManWatchGirlFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public SoulManWatchGirlFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.soulUserBannerView = finder.findRequiredViewAsType(source, R.id.soul_user_banner, "field 'soulUserBannerView'", SoulUserBannerView.class);
    view = finder.findRequiredView(source, R.id.next_tv, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's null checks on the banner make it skip start and pause.
    target.soulUserBannerView = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
