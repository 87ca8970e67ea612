/*
 * Binds four TextViews of a ReplyToDialog and routes a tap on any of them, cancel included, to the
 * dialog's onViewClicked, which receives the tapped view so it can tell them apart. unbind nulls
 * the four fields, removes the listeners and clears target, and throws if it is called again.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ReplyToDialog_ViewBinding<T extends ReplyToDialog> implements Unbinder {
  protected T target;

  private View replytoCancelClickView;

  private View replytoTxt1ClickView;

  private View replytoTxt2ClickView;

  private View replytoTxt3ClickView;

  /**
   * All four ids must exist in source as TextViews, or construction throws. Every one of them is
   * clickable, so each also gets a ClickView copy for unbind.
   */
  public ReplyToDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.replyto_cancel, "field 'replytoCancel' and method 'onViewClicked'");
    target.replytoCancel = finder.castView(view, R.id.replyto_cancel, "field 'replytoCancel'", TextView.class);
    replytoCancelClickView = view;
    // The debouncing listener captures target, so the dialog stays referenced by this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.replyto_txt1, "field 'replytoTxt1' and method 'onViewClicked'");
    target.replytoTxt1 = finder.castView(view, R.id.replyto_txt1, "field 'replytoTxt1'", TextView.class);
    replytoTxt1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.replyto_txt2, "field 'replytoTxt2' and method 'onViewClicked'");
    target.replytoTxt2 = finder.castView(view, R.id.replyto_txt2, "field 'replytoTxt2'", TextView.class);
    replytoTxt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.replyto_txt3, "field 'replytoTxt3' and method 'onViewClicked'");
    target.replytoTxt3 = finder.castView(view, R.id.replyto_txt3, "field 'replytoTxt3'", TextView.class);
    replytoTxt3ClickView = view;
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
    // A null target means unbind already ran, so a second call throws before it can touch the
    // ClickView fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replytoCancel = null;
    target.replytoTxt1 = null;
    target.replytoTxt2 = null;
    target.replytoTxt3 = null;

    replytoCancelClickView.setOnClickListener(null);
    replytoCancelClickView = null;
    replytoTxt1ClickView.setOnClickListener(null);
    replytoTxt1ClickView = null;
    replytoTxt2ClickView.setOnClickListener(null);
    replytoTxt2ClickView = null;
    replytoTxt3ClickView.setOnClickListener(null);
    replytoTxt3ClickView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
