/*
 * Attaches the views of a GirlFateCallActivity layout to that activity's fields and sends clicks
 * on three of them to its AcceptTv, voicePlay and Close methods. The constructor does all lookups
 * and listener setup in one pass and keeps each clicked view in a private field. unbind then nulls
 * the activity's fields, detaches those listeners and drops the target, and it can succeed only
 * once.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class GirlFateCallActivity_ViewBinding<T extends GirlFateCallActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here as a sign that it has already
   * run.
   */
  protected T target;

  /**
   * Keeps a clicked view so that unbind can still reach it to remove its listener, including the
   * close button, which has no target field.
   */
  private View view2131297498;

  private View view2131296325;

  private View view2131299801;

  /**
   * Every lookup is required: if source lacks one of the ids or holds a view of another type,
   * Finder throws, so the layout must contain all eleven bound views plus iv_close.
   */
  public GirlFateCallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.headBgView = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'headBgView'", HeadBgView.class);
    target.authLightView = finder.findRequiredViewAsType(source, R.id.auth_iv, "field 'authLightView'", AuthLightView.class);
    target.voiceAnimateView = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voiceAnimateView'", VoiceAnimateView.class);
    target.user_head_iv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", CircleImageView.class);
    target.nick_name_tv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nick_name_tv'", TextView.class);
    target.user_info_tv = finder.findRequiredViewAsType(source, R.id.user_info_tv, "field 'user_info_tv'", TextView.class);
    // Looked up once as a plain View and then cast, so one instance serves as both the field and
    // the click source.
    view = finder.findRequiredView(source, R.id.accept_tv, "field 'accept_tv' and method 'AcceptTv'");
    target.accept_tv = finder.castView(view, R.id.accept_tv, "field 'accept_tv'", TextView.class);
    view2131296325 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls AcceptTv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AcceptTv();
      }
    });
    target.mometext_time_tv = finder.findRequiredViewAsType(source, R.id.mometext_time_tv, "field 'mometext_time_tv'", TextView.class);
    target.nick_name_tv_no_voice = finder.findRequiredViewAsType(source, R.id.nick_name_tv_no_voice, "field 'nick_name_tv_no_voice'", TextView.class);
    target.user_info_tv_no_voice = finder.findRequiredViewAsType(source, R.id.user_info_tv_no_voice, "field 'user_info_tv_no_voice'", TextView.class);
    view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view' and method 'voicePlay'");
    target.voice_view = view;
    view2131299801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voicePlay();
      }
    });
    // Only a click handler is attached here, so the private field is the only reference to this
    // view.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headBgView = null;
    target.authLightView = null;
    target.voiceAnimateView = null;
    target.user_head_iv = null;
    target.nick_name_tv = null;
    target.user_info_tv = null;
    target.accept_tv = null;
    target.mometext_time_tv = null;
    target.nick_name_tv_no_voice = null;
    target.user_info_tv_no_voice = null;
    target.voice_view = null;

    // Each anonymous listener holds the target, so a view that still had its listener attached
    // would keep the activity reachable.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131299801.setOnClickListener(null);
    view2131299801 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;

    this.target = null;
  }
}
