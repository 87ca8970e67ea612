/*
 * Connects GirlFateCallV2Activity's @BindView fields and @OnClick methods to views in its layout,
 * and undoes this in unbind. The constructor looks up each required view through the Finder,
 * assigns it to the matching field on the target, and attaches click listeners that call
 * voicePlay, AcceptTv and Close. The three clicked views are kept so that unbind can detach their
 * listeners. unbind may run only once.
 */
package com.dortelio.melover.fate_call;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV2Activity_ViewBinding<T extends GirlFateCallV2Activity>
  implements Unbinder
{
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;
  private View view2131755625;
  private View view2131755469;
  private View view2131755620;
  
  public GirlFateCallV2Activity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    
    // A required lookup throws when the view is absent, and the message names the field, so a
    // layout missing any of these views fails at binding time.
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
    
    // This one view serves both a field and a click handler, so it is fetched untyped and then
    // cast to LinearLayout.
    View view = finder.findRequiredView(source, R.id.voice_view, "field 'voiceView' and method 'voicePlay'");
    
    target.voiceView = finder.castView(view, R.id.voice_view, "field 'voiceView'", LinearLayout.class);
    
    this.view2131755620 = view;
    
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling into the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p_clickView)
      {
        target.voicePlay();
      }
    });
    
    target.authView = finder.findRequiredView(source, R.id.auth_view, "field 'authView'");
    
    // acceptView stays a plain View; the activity also adds a touch listener to it, which returns
    // false so this click listener still runs.
    view = finder.findRequiredView(source, R.id.accept_tv, "field 'acceptView' and method 'AcceptTv'");
    
    target.acceptView = view;
    
    this.view2131755625 = view;
    
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p_clickView)
      {
        target.AcceptTv();
      }
    });
    
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    
    // The Close handler's view has no field on the activity; only its click listener is attached,
    // and the view is kept here so it can be removed later.
    view = finder.findRequiredView(source, 2131755469, "method 'Close'");
    this.view2131755469 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p_clickView)
      {
        target.Close();
      }
    });
  }
  
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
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
    
    // Removing the listeners stops the views from keeping references to the activity through the
    // handlers.
    this.view2131755620.setOnClickListener(null);
    this.view2131755620 = null;
    this.view2131755625.setOnClickListener(null);
    this.view2131755625 = null;
    this.view2131755469.setOnClickListener(null);
    this.view2131755469 = null;
  }
}
