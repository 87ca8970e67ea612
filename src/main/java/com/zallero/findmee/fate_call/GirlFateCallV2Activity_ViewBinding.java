/*
 * Binds the GirlFateCallV2Activity layout to that activity's fields: profile header, rating bar,
 * charm and connection-rate text, a RecyclerView and voice-playback views. Clicks on the voice,
 * accept and close views are routed to voicePlay, AcceptTv and Close. The constructor resolves
 * every view and registers the listeners in one pass, keeping the clicked views in private fields.
 * unbind nulls each target field, removes those listeners in the same order they were added, and
 * then clears target, so a second unbind throws.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV2Activity_ViewBinding<T extends GirlFateCallV2Activity> implements Unbinder {
  protected T target;

  /**
   * The close button, accept view and voice view are held here for unbind, since the close button
   * never reaches a target field.
   */
  private View view2131297498;

  private View view2131296325;

  private View view2131299801;

  /**
   * All fourteen field lookups and the iv_close lookup are required, so a missing id or a view of
   * an unexpected type makes Finder throw here rather than at first use.
   */
  public GirlFateCallV2Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.headBgView = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'headBgView'", HeadBgView.class);
    target.userHeadIv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.charmValueTv = finder.findRequiredViewAsType(source, R.id.charm_value_tv, "field 'charmValueTv'", TextView.class);
    target.connectionRateTv = finder.findRequiredViewAsType(source, R.id.connection_rate_tv, "field 'connectionRateTv'", TextView.class);
    target.nickNameTv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.userInfoTv = finder.findRequiredViewAsType(source, R.id.user_info_tv, "field 'userInfoTv'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.voiceAnimateView = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voiceAnimateView'", VoiceAnimateView.class);
    target.mometextTimeTv = finder.findRequiredViewAsType(source, R.id.mometext_time_tv, "field 'mometextTimeTv'", TextView.class);
    // voice_view is found once and then cast to LinearLayout, so the layout must declare it as a
    // LinearLayout or some subclass of it.
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voiceView' and method 'voicePlay'");
    target.voiceView = finder.castView(view, R.id.voice_view, "field 'voiceView'", LinearLayout.class);
    view2131299801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voicePlay();
      }
    });
    // authView and acceptView are stored as plain View with no cast, so any widget type is
    // accepted at auth_view and accept_tv.
    target.authView = finder.findRequiredView(source, R.id.auth_view, "field 'authView'");
    view = finder.findRequiredView(source, R.id.accept_tv, "field 'acceptView' and method 'AcceptTv'");
    target.acceptView = view;
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AcceptTv();
      }
    });
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    // iv_close gets a click handler but no field on the activity.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'Close'");
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headBgView = null;
    target.userHeadIv = null;
    target.ratingBar = null;
    target.charmValueTv = null;
    target.connectionRateTv = null;
    target.nickNameTv = null;
    target.userInfoTv = null;
    target.recyclerView = null;
    target.voiceAnimateView = null;
    target.mometextTimeTv = null;
    target.voiceView = null;
    target.authView = null;
    target.acceptView = null;
    target.fate_call_voice_play_icon = null;

    // The listeners hold the activity through the final target parameter, so each one is removed
    // before its reference is dropped.
    view2131299801.setOnClickListener(null);
    view2131299801 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;

    this.target = null;
  }
}
