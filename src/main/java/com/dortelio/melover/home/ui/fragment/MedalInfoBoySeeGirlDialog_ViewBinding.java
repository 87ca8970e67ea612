/*
 * Binds five view fields into a MedalInfoBoySeeGirlDialog and routes clicks on eight views to its
 * onViewClicked. For each clickable view the constructor finds it by id, stores a cast copy in the
 * dialog field if one exists, keeps its own reference, and installs a debounced listener.
 * honorsDetailMoney gets a field but no listener, and four views are kept only for their listener.
 * unbind nulls the dialog fields, detaches every listener through the saved references, then
 * clears target, so a second call throws.
 */
package com.dortelio.melover.home.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.widget.RoundButton;

public class MedalInfoBoySeeGirlDialog_ViewBinding<T extends MedalInfoBoySeeGirlDialog> implements Unbinder {
  protected T target;

  /**
   * These private references exist so unbind can detach listeners, including from the four views
   * that have no field in the dialog.
   */
  private View ivImgView;

  private View honorsDetailTextView;

  private View honorsDetailRecyclerView;

  private View honorsDetailBtnView;

  private View honorsDetailImageView;

  private View honorsDetailActionView;

  private View dismissView;

  private View honorsDetailLayoutView;

  public MedalInfoBoySeeGirlDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each lookup; each view is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // The quoted text names both the field and the method so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // DebouncingOnClickListener drops clicks until the main thread re-enables it, so a fast double
    // tap across any debounced view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked chooses its branch from that view's id.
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
    target.honorsDetailBtn = finder.castView(view, R.id.honors_detail_btn, "field 'honorsDetailBtn'", RoundButton.class);
    honorsDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; the dialog only sets text on this view and never gets clicks from it.
    target.honorsDetailMoney = finder.findRequiredViewAsType(source, R.id.honors_detail_money, "field 'honorsDetailMoney'", TextView.class);
    // This view has no field in the dialog, so only this binding holds it, for its listener.
    view = finder.findRequiredView(source, R.id.honors_detail_image, "method 'onViewClicked'");
    honorsDetailImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.honors_detail_action, "method 'onViewClicked'");
    honorsDetailActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dismiss, "method 'onViewClicked'");
    dismissView = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.honorsDetailText = null;
    target.honorsDetailRecycler = null;
    target.honorsDetailBtn = null;
    target.honorsDetailMoney = null;

    // Each listener is removed before its reference is dropped, since that reference is the only
    // way back to the view.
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
    honorsDetailActionView.setOnClickListener(null);
    honorsDetailActionView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
    honorsDetailLayoutView.setOnClickListener(null);
    honorsDetailLayoutView = null;

    // Cleared last so the guard trips on any later call.
    this.target = null;
  }
}
