/*
 * Binds a SetPhraseFragment to views in source: fourteen typed fields plus six clickable views.
 * The fields cover text entry, a sound section, play controls, left and right controls and a
 * phrase list. Each of the six clickable views gets a debouncing listener that forwards the
 * clicked view to the fragment's onViewClicked(View). unbind nulls the fields and detaches the six
 * listeners, and a second call throws because target is already cleared. Every lookup is required,
 * so source must already contain the whole layout.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SetPhraseFragment_ViewBinding<T extends SetPhraseFragment> implements Unbinder {
  protected T target;

  /**
   * Untyped references to the six click targets are kept apart from the typed fields so that
   * unbind can remove their listeners. This includes tv_commit_text, which has no field on target.
   */
  private View view2131298348;

  private View view2131297820;

  private View view2131297822;

  private View view2131298588;

  private View view2131298591;

  private View view2131299145;

  public SetPhraseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // gText and gResult are ConstraintLayout Groups. A visibility change on a Group applies to
    // every view it references.
    target.gText = finder.findRequiredViewAsType(source, R.id.g_text, "field 'gText'", Group.class);
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.clSound = finder.findRequiredViewAsType(source, R.id.cl_sound, "field 'clSound'", ConstraintLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRecording = finder.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    // For views that are both a field and a click target, the view is looked up once without a
    // type. castView then checks the type for the field, while the untyped reference goes to the
    // listener field. A type mismatch throws here, naming 'playIcon'.
    view = finder.findRequiredView(source, R.id.play_icon, "field 'playIcon' and method 'onViewClicked'");
    target.playIcon = finder.castView(view, R.id.play_icon, "field 'playIcon'", ImageView.class);
    view2131298348 = view;
    // All six listeners call the same handler with the clicked view. For example, left_icon and
    // left_text reach onViewClicked as two distinct views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playText = finder.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    target.gResult = finder.findRequiredViewAsType(source, R.id.g_result, "field 'gResult'", Group.class);
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'", TextView.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view2131298588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131298591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPhrase = finder.findRequiredViewAsType(source, R.id.rv_phrase, "field 'rvPhrase'", RecyclerView.class);
    // tv_commit_text is only a click target, so no field on target is set for it.
    view = finder.findRequiredView(source, R.id.tv_commit_text, "method 'onViewClicked'");
    view2131299145 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gText = null;
    target.etText = null;
    target.tvText = null;
    target.clSound = null;
    target.tvTime = null;
    target.ivRecording = null;
    target.playIcon = null;
    target.playText = null;
    target.gResult = null;
    target.leftIcon = null;
    target.leftText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.rvPhrase = null;

    // Each listener captured target. Detaching them stops these views from keeping the fragment
    // reachable once the binding is released.
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131298588.setOnClickListener(null);
    view2131298588 = null;
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131299145.setOnClickListener(null);
    view2131299145 = null;

    // Cleared last, so any later unbind call fails the null check above.
    this.target = null;
  }
}
