/*
 * Wires the GirlFateCallV4Activity layout to its activity, binding the avatar image and VideoView,
 * a content card, name, status, rating and charm views, and the gift and first-charge labels. Only
 * two views get click handlers: the rl_accept container calls AcceptTv and iv_close calls Close.
 * The constructor resolves everything at once. unbind clears the thirteen target fields, detaches
 * both listeners and then nulls target.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV4Activity_ViewBinding<T extends GirlFateCallV4Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the close button for unbind, since it has no target field.
   */
  private View view2131297498;

  /**
   * Holds the accept container, so unbind can detach its listener after rlAccept has been nulled.
   */
  private View view2131298607;

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding a different view
   * type at one of them, makes Finder throw during construction.
   */
  public GirlFateCallV4Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.vvAvatar = finder.findRequiredViewAsType(source, R.id.vv_avatar, "field 'vvAvatar'", VideoView.class);
    target.cvContent = finder.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRealStatus = finder.findRequiredViewAsType(source, R.id.iv_real_status, "field 'ivRealStatus'", ImageView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.charmValueTv = finder.findRequiredViewAsType(source, R.id.charm_value_tv, "field 'charmValueTv'", TextView.class);
    target.connectionRateTv = finder.findRequiredViewAsType(source, R.id.connection_rate_tv, "field 'connectionRateTv'", TextView.class);
    // tvAccept is bound only as a field and has no listener; taps on accept are handled by the
    // enclosing rl_accept view.
    target.tvAccept = finder.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.ivGift = finder.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvFirstCharge = finder.findRequiredViewAsType(source, R.id.tv_first_charge, "field 'tvFirstCharge'", TextView.class);
    // The accept container is resolved once and then cast to RelativeLayout, so the same instance
    // is used as both the rlAccept field and the click source.
    view = finder.findRequiredView(source, R.id.rl_accept, "field 'rlAccept' and method 'AcceptTv'");
    target.rlAccept = finder.castView(view, R.id.rl_accept, "field 'rlAccept'", RelativeLayout.class);
    view2131298607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AcceptTv();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'Close'");
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.vvAvatar = null;
    target.cvContent = null;
    target.tvName = null;
    target.ivRealStatus = null;
    target.tvInfo = null;
    target.ratingBar = null;
    target.charmValueTv = null;
    target.connectionRateTv = null;
    target.tvAccept = null;
    target.ivGift = null;
    target.tvFirstCharge = null;
    target.rlAccept = null;

    // Removing the listener breaks the link from the view to the activity held by the anonymous
    // listener.
    view2131298607.setOnClickListener(null);
    view2131298607 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;

    this.target = null;
  }
}
