/*
 * Connects a voice-call screen's layout to the fields of a NewSpeedVoiceActivity and sends taps on
 * seven views to its onViewClicked. The constructor finds each id in source through the Finder,
 * casts it to the field's type and stores it on target, keeping a copy of every clickable view
 * here as well. unbind nulls the target fields, removes the seven listeners and clears target, so
 * a second call throws.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class NewSpeedVoiceActivity_ViewBinding<T extends NewSpeedVoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove this listener after the matching target field has been nulled;
   * the other ClickView fields follow the same rule.
   */
  private View voiceGiftClickView;

  private View voiceHandsClickView;

  private View voiceMuteClickView;

  private View voiceHangupClickView;

  private View voiceAnswerClickView;

  private View voiceHangupOneClickView;

  private View voiceZoomClickView;

  /**
   * Each lookup is required, so source must contain every id below with a compatible view type, or
   * construction throws with the named field in the message. The first four fields get no
   * listener.
   */
  public NewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    // voiceGift is found, cast to TextView, copied for unbind and given a debouncing listener that
    // passes the tapped view to target.onViewClicked. The next five buttons repeat this sequence.
    view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    voiceGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The enabled flag of DebouncingOnClickListener is shared across instances, so a tap on any
      // button here is ignored until the main thread runs the re-enable posted by the previous
      // handled tap.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    voiceHandsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    voiceMuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    voiceHangupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    voiceAnswerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    voiceHangupOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    // voiceZoom is the only clickable ImageView here and goes to the same handler, so
    // onViewClicked must tell it apart by the view passed in.
    view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    voiceZoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // These ids, tv_last and tv_last_content, differ from the ones the video binding uses for
    // fields of the same names.
    target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_content, "field 'tvLastContent'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called again, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.tvLast = null;
    target.tv_free = null;
    target.tvLastContent = null;

    // Each listener holds target, so removing them stops these views from keeping the activity
    // reachable. This step can run after the fields are nulled only because of the ClickView
    // copies.
    voiceGiftClickView.setOnClickListener(null);
    voiceGiftClickView = null;
    voiceHandsClickView.setOnClickListener(null);
    voiceHandsClickView = null;
    voiceMuteClickView.setOnClickListener(null);
    voiceMuteClickView = null;
    voiceHangupClickView.setOnClickListener(null);
    voiceHangupClickView = null;
    voiceAnswerClickView.setOnClickListener(null);
    voiceAnswerClickView = null;
    voiceHangupOneClickView.setOnClickListener(null);
    voiceHangupOneClickView = null;
    voiceZoomClickView.setOnClickListener(null);
    voiceZoomClickView = null;

    // Cleared last, so the null check at the start of unbind rejects a repeat call.
    this.target = null;
  }
}
