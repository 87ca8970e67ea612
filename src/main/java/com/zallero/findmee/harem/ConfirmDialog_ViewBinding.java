/*
 * Binds a ConfirmDialog's title, medal image, gift name and view1 fields to its layout. Both the
 * close and submit views send clicks to the single onViewClicked method, passing the clicked view.
 * unbind clears the fields and both listeners, and it can be called once.
 */
package com.zallero.findmee.harem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ConfirmDialog_ViewBinding<T extends ConfirmDialog> implements Unbinder {
  protected T target;

  private View view2131296750;

  private View view2131298904;

  public ConfirmDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.medalIv = finder.findRequiredViewAsType(source, R.id.medal_iv, "field 'medalIv'", ImageView.class);
    // view1 is stored as a plain View with no cast, so any widget type can sit at this id.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.giftNameTv = finder.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'giftNameTv'", TextView.class);
    // close_iv and submit_tv share onViewClicked, so the dialog has to tell them apart from the
    // View argument.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view2131298904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.medalIv = null;
    target.view1 = null;
    target.giftNameTv = null;

    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131298904.setOnClickListener(null);
    view2131298904 = null;

    this.target = null;
  }
}
