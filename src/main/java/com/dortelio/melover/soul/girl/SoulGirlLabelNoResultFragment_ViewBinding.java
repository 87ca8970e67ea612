/*
 * Sets the fragment's banner field from the layout and clears it on unbind. The lookup is
 * required, so a layout missing soul_user_banner fails at bind time.
 */
package com.dortelio.melover.soul.girl;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.soul.view.banner.SoulUserBannerView;

public class SoulGirlLabelNoResultFragment_ViewBinding<T extends SoulGirlLabelNoResultFragment> implements Unbinder {
  protected T target;

  public SoulGirlLabelNoResultFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.soulUserBanner = finder.findRequiredViewAsType(source, R.id.soul_user_banner, "field 'soulUserBanner'", SoulUserBannerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called again after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.soulUserBanner = null;

    this.target = null;
  }
}
