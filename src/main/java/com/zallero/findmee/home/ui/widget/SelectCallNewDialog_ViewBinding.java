/*
 * Connects the call-choice dialog's layout to its dialog object through ButterKnife. Text tips are
 * fetched and cast in one step and stored as fields on the target. The three ConstraintLayout rows
 * are stored as fields and also made clickable. The cancel and more views get click handlers only.
 * Every click goes to the single target.onViewClicked, which has to tell the views apart by their
 * ids. Each clickable view is kept here so that unbind can detach it.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SelectCallNewDialog_ViewBinding<T extends SelectCallNewDialog> implements Unbinder {
  protected T target;

  private View clMaskView;

  private View clVideoView;

  private View clVoiceView;

  private View tvCancelView;

  private View ivMaskMoreView;

  /**
   * Each required lookup fails as soon as an id is missing or the view has the wrong type, so the
   * layout must provide all ten ids.
   */
  public SelectCallNewDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast for views that only need a field and no
    // click handler.
    target.tvMaskTip = finder.findRequiredViewAsType(source, R.id.tv_mask_tip, "field 'tvMaskTip'", TextView.class);
    target.tvMaskTip2 = finder.findRequiredViewAsType(source, R.id.tv_mask_tip2, "field 'tvMaskTip2'", TextView.class);
    // This view needs both a field and a click handler, so it is looked up once, cast for the
    // field, and then kept raw in clMaskView.
    view = finder.findRequiredView(source, R.id.cl_mask, "field 'clMask' and method 'onViewClicked'");
    target.clMask = finder.castView(view, R.id.cl_mask, "field 'clMask'", ConstraintLayout.class);
    clMaskView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideoTip = finder.findRequiredViewAsType(source, R.id.tv_video_tip, "field 'tvVideoTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.cl_video, "field 'clVideo' and method 'onViewClicked'");
    target.clVideo = finder.castView(view, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    clVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVoiceTip = finder.findRequiredViewAsType(source, R.id.tv_voice_tip, "field 'tvVoiceTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.cl_voice, "field 'clVoice' and method 'onViewClicked'");
    target.clVoice = finder.castView(view, R.id.cl_voice, "field 'clVoice'", ConstraintLayout.class);
    clVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel view and the more icon have no field on the target, so they are only kept locally
    // for unbinding.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mask_more, "method 'onViewClicked'");
    ivMaskMoreView = view;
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
    // The null check turns a second unbind into an IllegalStateException rather than a silent
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMaskTip = null;
    target.tvMaskTip2 = null;
    target.clMask = null;
    target.tvVideoTip = null;
    target.clVideo = null;
    target.tvVoiceTip = null;
    target.clVoice = null;

    // Listeners are removed before the references are dropped, so a later tap cannot call back
    // into an unbound dialog.
    clMaskView.setOnClickListener(null);
    clMaskView = null;
    clVideoView.setOnClickListener(null);
    clVideoView = null;
    clVoiceView.setOnClickListener(null);
    clVoiceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivMaskMoreView.setOnClickListener(null);
    ivMaskMoreView = null;

    this.target = null;
  }
}
