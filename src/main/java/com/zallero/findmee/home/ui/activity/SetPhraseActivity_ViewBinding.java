/*
 * Binds a SetPhraseActivity's view, scaleTab and viewPager fields from source. It also makes
 * iv_back call the activity's no-argument onViewClicked() through a debouncing listener. unbind
 * clears the three fields and that listener, and it throws if called twice.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public class SetPhraseActivity_ViewBinding<T extends SetPhraseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back button's listener, because the button has no
   * field on target.
   */
  private View view2131297463;

  public SetPhraseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.scaleTab = finder.findRequiredViewAsType(source, R.id.scale_tab, "field 'scaleTab'", ScaleTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument overload is called, so the handler receives no view. This listener
        // therefore serves iv_back alone.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.scaleTab = null;
    target.viewPager = null;

    view2131297463.setOnClickListener(null);
    view2131297463 = null;

    this.target = null;
  }
}
