/*
 * Binds the voice call screen's views from a layout source into fields of a
 * GirlNewSpeedVoiceActivity, and sends clicks on ten of those views to its single onViewClicked
 * method. The constructor does every lookup at once. Finder fails the bind if a required id is
 * missing or has the wrong type. The binding keeps each clickable view so that its listener can be
 * removed later. unbind undoes all of this: it nulls every injected field on the target, detaches
 * and forgets the ten listeners, then drops the target. It therefore works only once per binding.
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
 * T lets this binding accept any subclass of GirlNewSpeedVoiceActivity. target stays set from
 * construction until unbind clears it.
 */
public class GirlNewSpeedVoiceActivity_ViewBinding<T extends GirlNewSpeedVoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds the view that got a listener in the constructor. unbind uses them
   * to detach those listeners after it has already nulled the target's own view fields.
   */
  private View voiceGiftClickable;
  private View voiceHandsClickable;
  private View voiceMuteClickable;
  private View voiceHangupClickable;
  private View voiceAnswerClickable;
  private View voiceHangupOneClickable;
  private View voiceZoomClickable;
  private View tvExitClickable;
  private View tvOutClickable;
  private View tvMuteClickable;

  /**
   * source is the object Finder searches for each id. Every findRequired call throws if the id is
   * absent, so a layout that lacks any of these ids fails here instead of leaving a null field to
   * be hit later.
   */
  public GirlNewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views that take no click are looked up and type-checked in one call.
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    View voiceGiftView;
    // Clickable views take two steps. They are found as a plain View, then cast to the field type,
    // so the untyped reference can be kept for unbind and given a listener. The description names
    // both the field and the method, so an error message points at either one.
    voiceGiftView = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(voiceGiftView, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    voiceGiftClickable = voiceGiftView;
    // All ten listeners forward to the same onViewClicked, which has to tell the buttons apart by
    // the view it is given. DebouncingOnClickListener drops a click that arrives while another
    // debounced click is still pending on the main thread, so a fast double tap reaches the
    // activity once.
    voiceGiftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View voiceHandsView;
    voiceHandsView = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(voiceHandsView, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    voiceHandsClickable = voiceHandsView;
    voiceHandsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View voiceMuteView;
    voiceMuteView = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(voiceMuteView, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    voiceMuteClickable = voiceMuteView;
    voiceMuteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View voiceHangupView;
    voiceHangupView = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(voiceHangupView, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    voiceHangupClickable = voiceHangupView;
    voiceHangupView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View voiceAnswerView;
    voiceAnswerView = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(voiceAnswerView, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    voiceAnswerClickable = voiceAnswerView;
    voiceAnswerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View voiceHangupOneView;
    voiceHangupOneView = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(voiceHangupOneView, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    voiceHangupOneClickable = voiceHangupOneView;
    voiceHangupOneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // voiceBrg is only looked up and gets no click listener, unlike voiceZoom just below it.
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    View voiceZoomView;
    voiceZoomView = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    target.voiceZoom = finder.castView(voiceZoomView, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    voiceZoomClickable = voiceZoomView;
    voiceZoomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the layout id. The id callAudioFloat is what must exist in the
    // layout, and it must be a LinearLayout.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    View tvExitView;
    tvExitView = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClicked'");
    target.tv_exit = finder.castView(tvExitView, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    tvExitClickable = tvExitView;
    tvExitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvOutView;
    tvOutView = finder.findRequiredView(source, R.id.tv_out, "field 'tv_out' and method 'onViewClicked'");
    target.tv_out = finder.castView(tvOutView, R.id.tv_out, "field 'tv_out'", TextView.class);
    tvOutClickable = tvOutView;
    tvOutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvMuteView;
    tvMuteView = finder.findRequiredView(source, R.id.tv_mute, "field 'tv_mute' and method 'onViewClicked'");
    target.tv_mute = finder.castView(tvMuteView, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    tvMuteClickable = tvMuteView;
    tvMuteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last two text views are bound without listeners, which closes the list of eighteen
    // injected fields.
    target.tv_free_text = finder.findRequiredViewAsType(source, R.id.tv_free_text, "field 'tv_free_text'", TextView.class);
    target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
  }

  /**
   * Must follow a completed constructor. A second call throws, because target is null by then.
   */
  @Override
  public void unbind() {
    // Reads target into a local once. Null means unbind already ran, so the method throws instead
    // of dereferencing Clickable fields that were cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all eighteen injected fields so the activity holds no views after unbinding.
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
    target.tv_exit = null;
    target.tv_out = null;
    target.tv_mute = null;
    target.tv_free_text = null;
    target.tv_free = null;

    // Each listener is an anonymous class that captures target. Removing it stops the view from
    // keeping the activity reachable and stops late clicks from reaching it. These fields cannot
    // be null here, because a failed lookup throws before the constructor finishes and no binding
    // exists.
    voiceGiftClickable.setOnClickListener(null);
    voiceGiftClickable = null;
    voiceHandsClickable.setOnClickListener(null);
    voiceHandsClickable = null;
    voiceMuteClickable.setOnClickListener(null);
    voiceMuteClickable = null;
    voiceHangupClickable.setOnClickListener(null);
    voiceHangupClickable = null;
    voiceAnswerClickable.setOnClickListener(null);
    voiceAnswerClickable = null;
    voiceHangupOneClickable.setOnClickListener(null);
    voiceHangupOneClickable = null;
    voiceZoomClickable.setOnClickListener(null);
    voiceZoomClickable = null;
    tvExitClickable.setOnClickListener(null);
    tvExitClickable = null;
    tvOutClickable.setOnClickListener(null);
    tvOutClickable = null;
    tvMuteClickable.setOnClickListener(null);
    tvMuteClickable = null;

    // Cleared last. This null is what the check at the top detects on a repeated call.
    this.target = null;
  }
}
