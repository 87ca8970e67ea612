/*
 * Connects a video-call screen's layout to the fields of a NewSpeedVideoActivity and routes taps
 * on eleven views to that activity's onViewClicked. The constructor looks up each view by resource
 * id in source through the Finder, casts it to the field's declared type and stores it on target.
 * It also keeps every clickable view in a private field here. unbind reverses this: it nulls every
 * bound field on target, removes each click listener and then drops target, so it can run only
 * once per binding.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kelin.banner.view.BannerView;
import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.mm.framework.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * T accepts NewSpeedVideoActivity or any subclass, but every field written below must be declared
 * on NewSpeedVideoActivity itself, since that is T's only known bound.
 */
public class NewSpeedVideoActivity_ViewBinding<T extends NewSpeedVideoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind relies on null here to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Each ClickView field holds a view whose listener unbind must remove later. They are kept apart
   * from target because unbind nulls the target fields first, and iv_close has no target field at
   * all.
   */
  private View videoBtn1ClickView;

  private View videoBtn2ClickView;

  private View videoBtn3ClickView;

  private View videoBtn4ClickView;

  private View videoBtn5ClickView;

  private View videoBtn6ClickView;

  private View videoZoomClickView;

  private View tvChangeClickView;

  private View ivAnswerQClickView;

  private View ivPaySpeedClickView;

  private View ivCloseClickView;

  /**
   * Every lookup here is required: if source lacks one of these ids, or the view there has an
   * incompatible type, construction throws at that point and the fields after it stay unassigned.
   * The description strings only feed that exception's message.
   */
  public NewSpeedVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the target field,
    // copied for unbind and then given a listener.
    View view;
    target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.videoTxt = finder.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
    target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoTimeTv = finder.findRequiredViewAsType(source, R.id.video_time_tv, "field 'videoTimeTv'", TextView.class);
    // A worked case of the clickable pattern: findRequiredView finds video_btn1, castView checks
    // that it is a TextView before assigning videoBtn1, and the listener captures target, so the
    // button keeps the activity reachable until unbind removes the listener.
    view = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
    target.videoBtn1 = finder.castView(view, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    videoBtn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener shares one enabled flag across all its instances. A tap that
      // arrives before the main thread runs the re-enable posted by the previous handled tap is
      // dropped, even on another button.
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this same method with the tapped view, so onViewClicked has to
        // tell the buttons apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = finder.castView(view, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    videoBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = finder.castView(view, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    videoBtn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = finder.castView(view, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    videoBtn4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = finder.castView(view, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    videoBtn5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
    target.videoBtn6 = finder.castView(view, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    videoBtn6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TRTCVideoLayoutManager resolves from this package without an import; the view at trtc_lay
    // must be that class or a subclass, or the lookup throws.
    target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    // videoZoom is an ImageView rather than a TextView like the buttons above, yet it shares the
    // same click handler.
    view = finder.findRequiredView(source, R.id.video_zoom, "field 'videoZoom' and method 'onViewClicked'");
    target.videoZoom = finder.castView(view, R.id.video_zoom, "field 'videoZoom'", ImageView.class);
    videoZoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.bannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BannerView.class);
    target.head_bg_view = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'head_bg_view'", ImageView.class);
    target.nick_name_tv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nick_name_tv'", TextView.class);
    target.head_image = finder.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.iv_income_bg = finder.findRequiredViewAsType(source, R.id.iv_income_bg, "field 'iv_income_bg'", ImageView.class);
    // In this layout these fields come from the ids tv_lasts and tv_last_contents, while the voice
    // binding fills fields of the same names from tv_last and tv_last_content.
    target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_lasts, "field 'tvLast'", TextView.class);
    target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = finder.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    tvChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_answer_q, "field 'iv_answer_q' and method 'onViewClicked'");
    // iv_answer_q is cast to TextView despite its prefix, so the layout must hold a TextView or
    // subclass at that id.
    target.iv_answer_q = finder.castView(view, R.id.iv_answer_q, "field 'iv_answer_q'", TextView.class);
    ivAnswerQClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_show = finder.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_show_contents = finder.findRequiredViewAsType(source, R.id.tv_show_contents, "field 'tv_show_contents'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_pay_speed, "field 'iv_pay_speed' and method 'onViewClicked'");
    target.iv_pay_speed = finder.castView(view, R.id.iv_pay_speed, "field 'iv_pay_speed'", ImageView.class);
    ivPaySpeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
    target.clFate = finder.findRequiredViewAsType(source, R.id.cl_fate, "field 'clFate'", ConstraintLayout.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The fully qualified name is needed because CircleImageView is already imported from another
    // package for videoHead; both avatars must be the chat widget's CircleImageView.
    target.ivAvatarLeft = finder.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'ivAvatarLeft'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.ivAvatarRight = finder.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'ivAvatarRight'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.tvIntimacy = finder.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvIntimacy'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes1 = finder.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = finder.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.tvDes3 = finder.findRequiredViewAsType(source, R.id.tv_des3, "field 'tvDes3'", TextView.class);
    target.tvDes4 = finder.findRequiredViewAsType(source, R.id.tv_des4, "field 'tvDes4'", TextView.class);
    target.cvTextBg = finder.findRequiredViewAsType(source, R.id.cv_text_bg, "field 'cvTextBg'", CardView.class);
    target.tvFateCallLeftName = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvFateCallLeftName'", TextView.class);
    target.tvFateCallRightName = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvFateCallRightName'", TextView.class);
    target.dragHelperView = finder.findRequiredViewAsType(source, R.id.drag_helper_view, "field 'dragHelperView'", SlideRightViewDragHelper.class);
    // The field iv_answer is filled from the id iv_drag_answer, so searching the layout for the
    // field name will not find it.
    target.iv_answer = finder.findRequiredViewAsType(source, R.id.iv_drag_answer, "field 'iv_answer'", ImageView.class);
    target.iv_small_avatar_bg = finder.findRequiredViewAsType(source, R.id.iv_small_avatar_bg, "field 'iv_small_avatar_bg'", ImageView.class);
    // iv_close is looked up only for its click. No field on target receives it, so
    // ivCloseClickView is its only reference here, and the description names only the method.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls the views first, then removes the listeners, then clears target. A second call
   * throws IllegalStateException because the first one set target to null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any code in the activity that still reads these fields gets null,
    // so it must not touch views after unbind.
    target.videoBrg = null;
    target.videoHead = null;
    target.videoName = null;
    target.tv_num = null;
    target.videoTxt = null;
    target.videoTime = null;
    target.videoTimeTv = null;
    target.videoBtn1 = null;
    target.videoBtn2 = null;
    target.videoBtn3 = null;
    target.videoBtn4 = null;
    target.videoBtn5 = null;
    target.videoBtn6 = null;
    target.mTRTCVideoLayout = null;
    target.videoHeadBrg = null;
    target.videoProgress2 = null;
    target.videoProgressTxt1 = null;
    target.videoPlay1 = null;
    target.videoProgress1 = null;
    target.videoProgressTxt2 = null;
    target.videoPlay2 = null;
    target.videoZoom = null;
    target.mFloatView = null;
    target.videoView = null;
    target.bannerView = null;
    target.head_bg_view = null;
    target.nick_name_tv = null;
    target.head_image = null;
    target.iv_income_bg = null;
    target.tvLast = null;
    target.tvLastContent = null;
    target.tv_change = null;
    target.iv_answer_q = null;
    target.tv_show = null;
    target.tv_show_contents = null;
    target.iv_pay_speed = null;
    target.minImage = null;
    target.clFate = null;
    target.recycler = null;
    target.ivAvatarLeft = null;
    target.ivAvatarRight = null;
    target.tvIntimacy = null;
    target.tvTitle = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvDes3 = null;
    target.tvDes4 = null;
    target.cvTextBg = null;
    target.tvFateCallLeftName = null;
    target.tvFateCallRightName = null;
    target.dragHelperView = null;
    target.iv_answer = null;
    target.iv_small_avatar_bg = null;

    // Removing each listener drops the anonymous object that holds target. The ClickView copies
    // are used because the matching target fields were nulled just above.
    videoBtn1ClickView.setOnClickListener(null);
    videoBtn1ClickView = null;
    videoBtn2ClickView.setOnClickListener(null);
    videoBtn2ClickView = null;
    videoBtn3ClickView.setOnClickListener(null);
    videoBtn3ClickView = null;
    videoBtn4ClickView.setOnClickListener(null);
    videoBtn4ClickView = null;
    videoBtn5ClickView.setOnClickListener(null);
    videoBtn5ClickView = null;
    videoBtn6ClickView.setOnClickListener(null);
    videoBtn6ClickView = null;
    videoZoomClickView.setOnClickListener(null);
    videoZoomClickView = null;
    tvChangeClickView.setOnClickListener(null);
    tvChangeClickView = null;
    ivAnswerQClickView.setOnClickListener(null);
    ivAnswerQClickView = null;
    ivPaySpeedClickView.setOnClickListener(null);
    ivPaySpeedClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;

    // Cleared last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
