/*
 * Connects RecordingVoiceDialog's annotated fields and click handler to its layout: the
 * constructor looks up each required view, stores it in the dialog, and routes clicks on the six
 * clickable views to onViewClicked. unbind reverses all of it, clearing the fields and listeners,
 * and may run only once per binding.
 */
package com.dortelio.melover.home.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class RecordingVoiceDialog_ViewBinding<T extends RecordingVoiceDialog> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View closeClickView;
  private View playIconClickView;
  private View leftIconClickView;
  private View leftTextClickView;
  private View rightIconClickView;
  private View rightTextClickView;

  /**
   * Looks up every view in source and fails with ButterKnife's exception if the layout lacks one
   * of the ids; the description strings only feed that error message.
   */
  public RecordingVoiceDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.animateBgView = finder.findRequiredViewAsType(source, R.id.animate_bg_view, "field 'animateBgView'", AnimateBgView.class);
    // Each clickable view is looked up once, cast for its field and kept for unbind; its clicks
    // pass through DebouncingOnClickListener, on top of the FastClickUtil check in onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.play_icon, "field 'playIcon' and method 'onViewClicked'");
    target.playIcon = finder.castView(view, R.id.play_icon, "field 'playIcon'", ImageView.class);
    playIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'", TextView.class);
    leftTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintText = finder.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the dialog's references to the bound views.
    target.animateBgView = null;
    target.ivClose = null;
    target.titleTv = null;
    target.timeTv = null;
    target.playIcon = null;
    target.leftIcon = null;
    target.leftText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.hintText = null;

    // Removing listeners from the retained views keeps their clicks from reaching the dialog after
    // unbinding.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    playIconClickView.setOnClickListener(null);
    playIconClickView = null;
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    leftTextClickView.setOnClickListener(null);
    leftTextClickView = null;
    rightIconClickView.setOnClickListener(null);
    rightIconClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    this.target = null;
  }
}
