/*
 * Binds VoiceActivity to its layout in the same way: the constructor finds each view by id in
 * source, assigns it to the activity's fields and wires clicks, and unbind undoes this once. Seven
 * buttons (gift, hands, mute, hangup, answer, hangup_one, zoom) send their click to
 * target.onViewClicked with the tapped view, while float_view calls startFloatWindow. Each
 * clickable view is also kept in a field of this binder so unbind can detach its listener.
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

public class VoiceActivity_ViewBinding<T extends VoiceActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only for unbind, which removes the listener whose closure references target.
   */
  private View voiceGiftClick;

  private View voiceHandsClick;

  private View voiceMuteClick;

  private View voiceHangupClick;

  private View voiceAnswerClick;

  private View voiceHangupOneClick;

  private View voiceZoomClick;

  private View floatViewClick;

  /**
   * A missing id, or a view not of the named class, makes Finder throw an IllegalStateException
   * carrying the quoted description. The layout and the activity must therefore agree on every id
   * below.
   */
  public VoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
    target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
    target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
    voiceGiftClick = view;
    // Debounced like the others. One onViewClicked serves all seven buttons, so it tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
    target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
    voiceHandsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
    target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
    voiceMuteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
    target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
    voiceHangupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
    target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
    voiceAnswerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
    target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
    voiceHangupOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
    // voice_zoom is cast to ImageView, unlike the other six click targets, which are TextViews.
    view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
    target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
    voiceZoomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // Kept as an untyped View; its click calls startFloatWindow with no view argument.
    view = finder.findRequiredView(source, R.id.float_view, "field 'floatView' and method 'startFloatWindow'");
    target.floatView = view;
    floatViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFloatWindow();
      }
    });
  }

  /**
   * Clears all fourteen view fields, then detaches the eight listeners, then drops target. A
   * second call throws IllegalStateException because target is then null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target becomes null only at the end of a completed unbind, so this line rejects repeat
    // calls.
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
    target.floatView = null;

    // Each listener is removed before its field is nulled, since the field is this binder's only
    // way back to that view.
    voiceGiftClick.setOnClickListener(null);
    voiceGiftClick = null;
    voiceHandsClick.setOnClickListener(null);
    voiceHandsClick = null;
    voiceMuteClick.setOnClickListener(null);
    voiceMuteClick = null;
    voiceHangupClick.setOnClickListener(null);
    voiceHangupClick = null;
    voiceAnswerClick.setOnClickListener(null);
    voiceAnswerClick = null;
    voiceHangupOneClick.setOnClickListener(null);
    voiceHangupOneClick = null;
    voiceZoomClick.setOnClickListener(null);
    voiceZoomClick = null;
    floatViewClick.setOnClickListener(null);
    floatViewClick = null;

    this.target = null;
  }
}
