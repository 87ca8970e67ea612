/*
 * Binds the views of a MedalInfoBoySeeGirlDialog layout and routes clicks on eight of them to the
 * dialog's single onViewClicked method. That method receives the clicked view and must tell the
 * views apart itself. Four ids are both stored in fields and clickable, honors_detail_money is
 * only stored, and honors_detail_image, honors_detail_gary_btn, iv_close and honors_detail_layout
 * are clickable without a field. Each clickable view is also kept in a private field here so that
 * unbind can detach its listener before it nulls the dialog's fields and the target.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class MedalInfoBoySeeGirlDialog_ViewBinding<T extends MedalInfoBoySeeGirlDialog> implements Unbinder {
  protected T target;

  /**
   * These eight views are held only for unbind. It must clear each listener, since every listener
   * captured the target.
   */
  private View ivImgView;

  private View honorsDetailTextView;

  private View honorsDetailRecyclerView;

  private View honorsDetailBtnView;

  private View honorsDetailImageView;

  private View honorsDetailGaryBtnView;

  private View ivCloseView;

  private View honorsDetailLayoutView;

  /**
   * target is final so the eight anonymous listeners can capture it, and they keep that reference
   * until their listener is removed.
   */
  public MedalInfoBoySeeGirlDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view once and castView then types it for the field, so the same
    // instance both fills the field and gets the listener. The combined description names both
    // uses in any error.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.honors_detail_text, "field 'honorsDetailText' and method 'onViewClicked'");
    target.honorsDetailText = finder.castView(view, R.id.honors_detail_text, "field 'honorsDetailText'", TextView.class);
    honorsDetailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.honors_detail_recycler, "field 'honorsDetailRecycler' and method 'onViewClicked'");
    target.honorsDetailRecycler = finder.castView(view, R.id.honors_detail_recycler, "field 'honorsDetailRecycler'", RecyclerView.class);
    honorsDetailRecyclerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.honors_detail_btn, "field 'honorsDetailBtn' and method 'onViewClicked'");
    // The cast fails with IllegalStateException if the layout uses a class other than RoundButton
    // or its subclasses under this id.
    target.honorsDetailBtn = finder.castView(view, R.id.honors_detail_btn, "field 'honorsDetailBtn'", RoundButton.class);
    honorsDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // honors_detail_money gets a field but no listener, so unbind only has to null its field.
    target.honorsDetailMoney = finder.findRequiredViewAsType(source, R.id.honors_detail_money, "field 'honorsDetailMoney'", TextView.class);
    // From here on the ids are bound for clicks only. The dialog has no field for them and sees
    // them only through the View passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.honors_detail_image, "method 'onViewClicked'");
    honorsDetailImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.honors_detail_gary_btn, "method 'onViewClicked'");
    honorsDetailGaryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.honors_detail_layout, "method 'onViewClicked'");
    honorsDetailLayoutView = view;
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
    // A second call fails here because the end of the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivImg = null;
    target.honorsDetailText = null;
    target.honorsDetailRecycler = null;
    target.honorsDetailBtn = null;
    target.honorsDetailMoney = null;

    // Each removal releases one captured target reference; skipping any one would keep the dialog
    // reachable from that view.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    honorsDetailTextView.setOnClickListener(null);
    honorsDetailTextView = null;
    honorsDetailRecyclerView.setOnClickListener(null);
    honorsDetailRecyclerView = null;
    honorsDetailBtnView.setOnClickListener(null);
    honorsDetailBtnView = null;
    honorsDetailImageView.setOnClickListener(null);
    honorsDetailImageView = null;
    honorsDetailGaryBtnView.setOnClickListener(null);
    honorsDetailGaryBtnView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    honorsDetailLayoutView.setOnClickListener(null);
    honorsDetailLayoutView = null;

    this.target = null;
  }
}
