/*
 * Binds the photo-preview screen's page label, pager and back icon to the activity and sends
 * back-icon clicks to the no-argument onViewClicked(). The handler takes no argument because only
 * one view here is clickable. unbind clears the three fields, detaches the listener and then drops
 * the activity, throwing if it is called again.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.ninegrid.preview.HackyViewPager;
import com.mm.framework.widget.RoundButton;

public class HeadPhoPreviewActivity_ViewBinding<T extends HeadPhoPreviewActivity> implements Unbinder {
  protected T target;

  private View ivTopbackView;

  public HeadPhoPreviewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPager = finder.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", RoundButton.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    ivTopbackView = view;
    // Debounced: a click that arrives before the previous click's posted re-enable has run is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPager = null;
    target.ivTopback = null;
    target.viewPager = null;

    // Removing the listener releases the target that the anonymous listener class captured.
    ivTopbackView.setOnClickListener(null);
    ivTopbackView = null;

    this.target = null;
  }
}
