/*
 * Binds a VoiceActivity to the views found in source: each field is filled by a required lookup by
 * id. Seven views get a debouncing listener that forwards the clicked View to
 * target.onViewClicked: voice_gift, voice_hands, voice_mute, voice_hangup, voice_answer,
 * voice_hangup_one and voice_zoom. VoiceActivity_ViewBinder.bind constructs this object and
 * returns it as the Unbinder. unbind nulls the thirteen fields, removes the seven listeners and
 * clears target, so it works once and throws on any later call.
 */
package com.dortelio.melover.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.widget.CircleImageView;

/**
 * T is generic so a VoiceActivity subclass can be bound with the same code.
 */
public class VoiceActivity_ViewBinding<T extends VoiceActivity> implements Unbinder {
  /**
   * target is non-null from construction until unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Holds the voice_gift view for unbind. Each View field here pairs with one clickable view
   * through the constructor's assignments, not through declaration order.
   */
  private View view2131756400;

  private View view2131756401;

  private View view2131756399;

  private View view2131756402;

  private View view2131756403;

  private View view2131756404;

  private View view2131756397;

  /**
   * All lookups are required: a missing id or a view of another class throws IllegalStateException
   * partway through and leaves the earlier fields set.
   */
  public VoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    View view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    view2131756400 = view;
    // Every click, whichever view it comes from, goes to the same onViewClicked, which receives
    // the view and must branch on it. The debouncing base class drops a click that follows another
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    view2131756401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    // The mute view goes into the field declared third, not second. unbind clears each field by
    // name, so that order does not matter.
    view2131756399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    view2131756402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    view2131756403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    view2131756404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background image gets no listener, so unbind only nulls its field.
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    // voice_zoom is cast to ImageView, unlike the TextView controls above; the listener only sees
    // it as a View.
    view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    view2131756397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This uses the same callAudioFloat id and LinearLayout type as the video binding.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check throws once target has been cleared at the end of an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These lines clear all thirteen fields the constructor filled, so the activity keeps no
    // references to these views through them.
    target.voiceHead = null;
    target.voiceName = null;
    target.voice_txt = null;
    target.voiceTime = null;
    target.voiceGift = null;
    target.voiceHands = null;
    target.voiceMute = null;
    target.voiceHangup = null;
    target.voiceAnswer = null;
    target.voiceHangupOne = null;
    target.voiceBrg = null;
    target.voiceZoom = null;
    target.mFloatView = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped. All
    // seven fields are non-null here, because construction either set them all or threw.
    view2131756400.setOnClickListener(null);
    view2131756400 = null;
    view2131756401.setOnClickListener(null);
    view2131756401 = null;
    view2131756399.setOnClickListener(null);
    view2131756399 = null;
    view2131756402.setOnClickListener(null);
    view2131756402 = null;
    view2131756403.setOnClickListener(null);
    view2131756403 = null;
    view2131756404.setOnClickListener(null);
    view2131756404 = null;
    view2131756397.setOnClickListener(null);
    view2131756397 = null;

    this.target = null;
  }
}
