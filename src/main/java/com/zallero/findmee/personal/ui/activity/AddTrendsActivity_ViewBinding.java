/*
 * Looks up the add-trends screen's views from a source through Butter Knife's Finder and assigns
 * nine of them to the activity's fields. Clicks on five of those views are routed to the
 * activity's single onViewClicked(View). All binding happens in the constructor, and each lookup
 * is required, so a view that is missing or of the wrong type makes the constructor throw. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after the
 * activity's field has been nulled. unbind may run once per instance; a second call throws.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.SuperTextView;

public class AddTrendsActivity_ViewBinding<T extends AddTrendsActivity> implements Unbinder {
  /**
   * The activity whose fields get filled. It is set to null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.tvVideomode because unbind nulls the activity field before it removes
   * this view's listener.
   */
  private View tvVideomodeView;

  private View tvPriceView;

  private View verificationView;

  private View ivTopbackView;

  private View tvRightView;

  public AddTrendsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    View view;
    // The description string names both the field and the handler, and it is only used in the
    // error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.tv_videomode, "field 'tvVideomode' and method 'onViewClicked'");
    target.tvVideomode = finder.castView(view, R.id.tv_videomode, "field 'tvVideomode'", SuperTextView.class);
    tvVideomodeView = view;
    // All five listeners call the same handler with the clicked view, so onViewClicked must tell
    // the sources apart itself, for example by the view's id. The debouncing listener ignores
    // further clicks on any debounced view until a re-enable posted after the accepted click has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", SuperTextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.add_trends_verification, "field 'mVerificationBtn' and method 'onViewClicked'");
    target.mVerificationBtn = finder.castView(view, R.id.add_trends_verification, "field 'mVerificationBtn'", TextView.class);
    verificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    ivTopbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRealLayout = finder.findRequiredViewAsType(source, R.id.add_trends_real_layout, "field 'mRealLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the null check and the field clears all act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.gridview = null;
    target.tvVideomode = null;
    target.tvPrice = null;
    target.mVerificationBtn = null;
    target.tvCentertitle = null;
    target.ivTopback = null;
    target.tvRight = null;
    target.mRealLayout = null;

    // Each anonymous listener captures the final target, so the listeners are removed to stop
    // views that outlive the binding from keeping the activity reachable.
    tvVideomodeView.setOnClickListener(null);
    tvVideomodeView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    verificationView.setOnClickListener(null);
    verificationView = null;
    ivTopbackView.setOnClickListener(null);
    ivTopbackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // Cleared last; any later unbind then fails the guard above.
    this.target = null;
  }
}
