/*
 * Binds the views of a more-info dialog layout to fields of a MiChatMoreInfoDialog and routes its
 * clicks to the dialog's onViewClicked method, using ButterKnife. The constructor stores seven
 * views on the target. It attaches a debouncing listener to ten views, two of which are also
 * stored as fields, and keeps the ten clicked views in private fields. unbind nulls the target
 * fields, removes all ten listeners and drops the target; it throws if called again.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class MiChatMoreInfoDialog_ViewBinding<T extends MiChatMoreInfoDialog> implements Unbinder {
  protected T target;

  /**
   * The ten private View fields hold each view that has a listener, so unbind can detach it; eight
   * of these views have no field on the target.
   */
  private View item4ClickView;

  private View followIvClickView;

  private View closeIvClickView;

  private View userInfoViewClickView;

  private View item1ClickView;

  private View item2ClickView;

  private View item3ClickView;

  private View item5ClickView;

  private View autumnBgClickView;

  private View autumnQpClickView;

  public MiChatMoreInfoDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // status_view is bound with findRequiredView alone, with no type check, since the target field
    // is a plain View.
    target.statusView = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.userHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.userNick = finder.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    target.userInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    // item4 is both stored on the target as a TextView and given a listener; the raw reference is
    // kept separately for unbinding.
    view = finder.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = finder.castView(view, R.id.item4, "field 'item4'", TextView.class);
    item4ClickView = view;
    // All ten listeners call the same onViewClicked with the tapped view, so that method must
    // branch on the view's id. Debouncing drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_iv, "field 'followIv' and method 'onViewClicked'");
    target.followIv = finder.castView(view, R.id.follow_iv, "field 'followIv'", ImageView.class);
    followIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'vipLayout'", LinearLayout.class);
    // close_iv and the views after it get only a listener and no target field.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_view, "method 'onViewClicked'");
    userInfoViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    item1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    item2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    item3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item5, "method 'onViewClicked'");
    item5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.autumn_bg, "method 'onViewClicked'");
    autumnBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.autumn_qp, "method 'onViewClicked'");
    autumnQpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a second call fails here rather than on the already
    // cleared click view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.userHead = null;
    target.userNick = null;
    target.userInfo = null;
    target.item4 = null;
    target.followIv = null;
    target.vipLayout = null;

    // Removing each listener matters because it captured the constructor's target parameter and
    // would otherwise keep calling the dialog after unbind.
    item4ClickView.setOnClickListener(null);
    item4ClickView = null;
    followIvClickView.setOnClickListener(null);
    followIvClickView = null;
    closeIvClickView.setOnClickListener(null);
    closeIvClickView = null;
    userInfoViewClickView.setOnClickListener(null);
    userInfoViewClickView = null;
    item1ClickView.setOnClickListener(null);
    item1ClickView = null;
    item2ClickView.setOnClickListener(null);
    item2ClickView = null;
    item3ClickView.setOnClickListener(null);
    item3ClickView = null;
    item5ClickView.setOnClickListener(null);
    item5ClickView = null;
    autumnBgClickView.setOnClickListener(null);
    autumnBgClickView = null;
    autumnQpClickView.setOnClickListener(null);
    autumnQpClickView = null;

    // Cleared last, so the guard at the top catches any repeat call.
    this.target = null;
  }
}
