package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.AnimateBgView;

public class RandSendUserActivity_ViewBinding<T extends RandSendUserActivity> implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind, which uses null as the released marker.
   */
  protected T target;

  /**
   * A private copy of the clickable view. After unbind clears target.playIcon, this copy is still
   * available for removing the listener; the seven View fields below work the same way.
   */
  private View playIconView;

  private View leftIconView;

  private View leftTextView;

  private View rightIconView;

  private View rightTextView;

  private View tvWordChangeView;

  private View linearLayoutView;

  private View linearLayout2View;

  /**
   * The Finder throws when a required id is absent or its view cannot be cast. The description
   * text names the field and method in that message, and the constructor does not complete.
   */
  public RandSendUserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Holds each clickable view before the cast. One lookup then feeds the typed field, the
    // private copy and setOnClickListener.
    View view;
    target.animateBgView = finder.findRequiredViewAsType(source, R.id.animate_bg_view, "field 'animateBgView'", AnimateBgView.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.play_icon, "field 'playIcon' and method 'onViewClicked'");
    target.playIcon = finder.castView(view, R.id.play_icon, "field 'playIcon'", ImageView.class);
    playIconView = view;
    // Taps that arrive while an earlier debounced click is still pending on the main thread are
    // discarded, so a rapid double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the eight listeners routes to this one method and passes the clicked view, which
        // is what lets the activity branch on which view was tapped.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'", TextView.class);
    leftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hintText = finder.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAudio = finder.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_word_change, "field 'tvWordChange' and method 'onViewClicked'");
    target.tvWordChange = finder.castView(view, R.id.tv_word_change, "field 'tvWordChange'", TextView.class);
    tvWordChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // clRecord is a field only, like hintText, tvStatus and tvAudio above, so it needs no listener
    // cleanup.
    target.clRecord = finder.findRequiredViewAsType(source, R.id.cl_record, "field 'clRecord'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onViewClicked'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'", ConstraintLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2' and method 'onViewClicked'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'", ConstraintLayout.class);
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is checked for null; a null value here means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity holds none of its bound views, and any later code
    // reading these fields sees null.
    target.animateBgView = null;
    target.titleTv = null;
    target.timeTv = null;
    target.playIcon = null;
    target.leftIcon = null;
    target.leftText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.hintText = null;
    target.tvStatus = null;
    target.tvAudio = null;
    target.tvWordChange = null;
    target.clRecord = null;
    target.linearLayout = null;
    target.linearLayout2 = null;

    // Clearing each listener removes the view's link back to the activity captured by the
    // anonymous listener. The private copies make this possible after the fields above were
    // nulled.
    playIconView.setOnClickListener(null);
    playIconView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    tvWordChangeView.setOnClickListener(null);
    tvWordChangeView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;

    // Cleared last so a repeated call stops at the check above.
    this.target = null;
  }
}
