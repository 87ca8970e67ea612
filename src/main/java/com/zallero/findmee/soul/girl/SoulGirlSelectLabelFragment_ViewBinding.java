/*
 * Binds the label-selection fragment's banner and select text, and sends clicks on the text to the
 * fragment's click method. The select view is stored on the fragment and also kept here, so unbind
 * can clear the field and the listener separately. Calling unbind twice throws.
 */
package com.zallero.findmee.soul.girl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.stx.xhb.xbanner.XBanner;

public class SoulGirlSelectLabelFragment_ViewBinding<T extends SoulGirlSelectLabelFragment> implements Unbinder {
  protected T target;

  private View view2131298738;

  public SoulGirlSelectLabelFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    View view;
    // A single lookup serves both the field and the listener, and castView checks that the view is
    // a TextView before assigning it.
    view = finder.findRequiredView(source, R.id.select_tv, "field 'select_tv' and method 'click'");
    target.select_tv = finder.castView(view, R.id.select_tv, "field 'select_tv'", TextView.class);
    view2131298738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.select_tv = null;

    // Removing the listener drops its reference to target, so the view cannot call click on the
    // fragment after unbind.
    view2131298738.setOnClickListener(null);
    view2131298738 = null;

    this.target = null;
  }
}
