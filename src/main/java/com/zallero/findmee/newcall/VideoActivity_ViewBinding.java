/*
 * Connects VideoActivity to its layout with Butter Knife. The constructor looks up each view by
 * resource id through the Finder, casts it to its field's type and assigns it to the activity. For
 * the clickable views it also attaches debouncing click listeners that call back into the
 * activity, and it keeps its own reference to each of those views. unbind() is the one teardown
 * step: it nulls every activity field, detaches every listener it attached and then clears its own
 * target, so a second call fails. The constructor runs once the layout exists, unbind() runs once
 * when the views are no longer needed, and nothing works on the object after that.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.EditText;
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

import com.zallero.findmee.R;
import com.zallero.findmee.kalaoke.FocusedTextView;
import com.zallero.findmee.kalaoke.VerticalSeekBar;
import com.zallero.findmee.kalaoke.WordView;
import com.zallero.findmee.newcall.widget.LevelView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * T is bounded by VideoActivity, so the same binding also accepts a subclass of VideoActivity as
 * its target. Fields are written directly on the target, so every field named here must stay
 * non-private on VideoActivity and keep a type the cast accepts.
 */
public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind(). unbind() checks this field
   * for null to tell a live binding from one that is already cleared.
   */
  protected T target;

  /**
   * This and the twelve fields after it keep each view that received a click listener. unbind()
   * needs them to remove the listeners, including for the six hang-up, reply and answer views that
   * have no field on the activity.
   */
  private View videoBtn1View;

  private View videoBtn2View;

  private View videoBtn3View;

  private View videoBtn4View;

  private View videoBtn5View;

  private View videoBtn6View;

  /**
   * Kept apart from target.floatView because unbind() nulls the activity field before it detaches
   * listeners, and it still needs this reference.
   */
  private View floatViewView;

  private View hangUpTvView;

  private View hangUpIvView;

  private View replyTvView;

  private View replyIvView;

  private View answerTvView;

  private View answerIvView;

  /**
   * source is the object the Finder searches for ids, such as an activity or a root view. Every
   * lookup is required, so a missing id or a wrong view type throws here, and the views assigned
   * before that point stay on the target.
   */
  public VideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description string is used only to build the error message when the id is not found or
    // the view has the wrong type. It names the field so the failing binding can be identified.
    target.test = finder.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    target.cvVideoHead = finder.findRequiredViewAsType(source, R.id.cv_video_head, "field 'cvVideoHead'", CardView.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    // A view that needs both a typed field and a click listener is found first as a plain View and
    // then cast in a second step. Its description names both the field and the handler, because
    // either one requires the view.
    View videoBtn1 = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, so the field never holds a view of the wrong
    // class.
    target.videoBtn1 = finder.castView(videoBtn1, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    // Stored on the binding as well as on the target, because unbind() clears target.videoBtn1
    // before it reaches the listener cleanup.
    videoBtn1View = videoBtn1;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a fast double tap calls onViewClicked once. The anonymous class captures the
    // final target, which is why unbind() must remove it.
    videoBtn1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onViewClicked can tell the six buttons
        // apart, and the call and answer views below, by their ids.
        target.onViewClicked(p0);
      }
    });
    // Buttons 2 to 6 repeat the same pattern: find the view, cast it to TextView, keep a reference
    // and route its click to the same onViewClicked.
    View videoBtn2 = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = finder.castView(videoBtn2, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    videoBtn2View = videoBtn2;
    videoBtn2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View videoBtn3 = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = finder.castView(videoBtn3, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    videoBtn3View = videoBtn3;
    videoBtn3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View videoBtn4 = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = finder.castView(videoBtn4, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    videoBtn4View = videoBtn4;
    videoBtn4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View videoBtn5 = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = finder.castView(videoBtn5, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    videoBtn5View = videoBtn5;
    videoBtn5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View videoBtn6 = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
    target.videoBtn6 = finder.castView(videoBtn6, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    videoBtn6View = videoBtn6;
    videoBtn6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TRTCVideoLayoutManager is not imported, so it resolves to a class in this package. The cast
    // fails if the view declared under trtc_lay is of any other class.
    target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    // The two progress bars, their texts and their containers are bound in an interleaved order.
    // Order does not matter here, because each lookup is independent of the others.
    target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    // The callAudioFloat id is bound to mFloatView. It is a different view from the float_view
    // bound to floatView below, which is the one that opens the floating window.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // Looked up without a type, so the field takes any View subclass the layout declares and no
    // cast can fail.
    target.call_video_top_layout = finder.findRequiredView(source, R.id.call_video_top_layout, "field 'call_video_top_layout'");
    target.call_video_top_state = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'call_video_top_state'", TextView.class);
    target.call_video_top_image = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'call_video_top_image'", ImageView.class);
    target.call_video_top_name = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'call_video_top_name'", TextView.class);
    target.call_video_top_follow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'call_video_top_follow'", RoundButton.class);
    target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
    target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
    // This view is bound to both a field and a handler. Its field is a plain View, so no cast step
    // follows the lookup.
    View floatView = finder.findRequiredView(source, R.id.float_view, "field 'floatView' and method 'startFloatWindow'");
    target.floatView = floatView;
    floatViewView = floatView;
    floatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // startFloatWindow takes no argument, so the clicked view is dropped. Only this id reaches
        // that method.
        target.startFloatWindow();
      }
    });
    // Two separate TXCloudVideoView fields are bound, one for video_view and one for
    // tvv_video_view. Each must be declared as that class in the layout or the cast throws.
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.tvvVideoView = finder.findRequiredViewAsType(source, R.id.tvv_video_view, "field 'tvvVideoView'", TXCloudVideoView.class);
    target.cvVideoAvatar = finder.findRequiredViewAsType(source, R.id.cv_video_avatar, "field 'cvVideoAvatar'", CardView.class);
    target.ciVideoAvatar = finder.findRequiredViewAsType(source, R.id.ci_video_avatar, "field 'ciVideoAvatar'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clWait = finder.findRequiredViewAsType(source, R.id.cl_wait, "field 'clWait'", ConstraintLayout.class);
    target.tvAnswerTip = finder.findRequiredViewAsType(source, R.id.tv_answer_tip, "field 'tvAnswerTip'", TextView.class);
    // This group of karaoke views is only assigned here. Their visibility and listeners, if any,
    // are handled by the activity, because nothing in this class attaches a listener to them.
    target.cl_karaoke_wait = finder.findRequiredViewAsType(source, R.id.cl_karaoke_wait, "field 'cl_karaoke_wait'", ConstraintLayout.class);
    target.iv_karaoke_music = finder.findRequiredViewAsType(source, R.id.iv_karaoke_music, "field 'iv_karaoke_music'", ImageView.class);
    target.iv_karaoke_big = finder.findRequiredViewAsType(source, R.id.iv_karaoke_big, "field 'iv_karaoke_big'", ImageView.class);
    target.iv_karaoke_small = finder.findRequiredViewAsType(source, R.id.iv_karaoke_small, "field 'iv_karaoke_small'", ImageView.class);
    target.civ_karaoke_head = finder.findRequiredViewAsType(source, R.id.civ_karaoke_head, "field 'civ_karaoke_head'", CircleImageView.class);
    target.tv_karaoke_tip_1 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_tip_1, "field 'tv_karaoke_tip_1'", TextView.class);
    target.tv_karaoke_name = finder.findRequiredViewAsType(source, R.id.tv_karaoke_name, "field 'tv_karaoke_name'", TextView.class);
    target.level_view = finder.findRequiredViewAsType(source, R.id.level_view, "field 'level_view'", LevelView.class);
    target.iv_karaoke_close = finder.findRequiredViewAsType(source, R.id.iv_karaoke_close, "field 'iv_karaoke_close'", ImageView.class);
    target.iv_karaoke_reply = finder.findRequiredViewAsType(source, R.id.iv_karaoke_reply, "field 'iv_karaoke_reply'", ImageView.class);
    target.iv_karaoke_receive = finder.findRequiredViewAsType(source, R.id.iv_karaoke_receive, "field 'iv_karaoke_receive'", ImageView.class);
    target.tv_karaoke_tip_2 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_tip_2, "field 'tv_karaoke_tip_2'", TextView.class);
    target.tv_karaoke_tip_3 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_tip_3, "field 'tv_karaoke_tip_3'", TextView.class);
    target.cl_karaoke_play = finder.findRequiredViewAsType(source, R.id.cl_karaoke_play, "field 'cl_karaoke_play'", ConstraintLayout.class);
    target.tv_karaoke_change = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change, "field 'tv_karaoke_change'", TextView.class);
    target.tv_karaoke_more = finder.findRequiredViewAsType(source, R.id.tv_karaoke_more, "field 'tv_karaoke_more'", TextView.class);
    target.ll_karaoke_search = finder.findRequiredViewAsType(source, R.id.ll_karaoke_search, "field 'll_karaoke_search'", LinearLayout.class);
    target.tv_karaoke_selected = finder.findRequiredViewAsType(source, R.id.tv_karaoke_selected, "field 'tv_karaoke_selected'", TextView.class);
    target.iv_karaoke_back = finder.findRequiredViewAsType(source, R.id.iv_karaoke_back, "field 'iv_karaoke_back'", ImageView.class);
    target.cl_karaoke_play_operate = finder.findRequiredViewAsType(source, R.id.cl_karaoke_play_operate, "field 'cl_karaoke_play_operate'", ConstraintLayout.class);
    // The song name is cast to FocusedTextView and the lyrics view to WordView further down, so
    // the layout must use those exact classes or their subclasses.
    target.tv_karaoke_song_name = finder.findRequiredViewAsType(source, R.id.tv_karaoke_song_name, "field 'tv_karaoke_song_name'", FocusedTextView.class);
    target.tv_karaoke_song_time = finder.findRequiredViewAsType(source, R.id.tv_karaoke_song_time, "field 'tv_karaoke_song_time'", TextView.class);
    target.wordview = finder.findRequiredViewAsType(source, R.id.wordview, "field 'wordview'", WordView.class);
    target.tv_karaoke_change_volume = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_volume, "field 'tv_karaoke_change_volume'", TextView.class);
    target.tv_karaoke_accompany = finder.findRequiredViewAsType(source, R.id.tv_karaoke_accompany, "field 'tv_karaoke_accompany'", TextView.class);
    target.tv_karaoke_status = finder.findRequiredViewAsType(source, R.id.tv_karaoke_status, "field 'tv_karaoke_status'", TextView.class);
    target.tv_karaoke_next = finder.findRequiredViewAsType(source, R.id.tv_karaoke_next, "field 'tv_karaoke_next'", TextView.class);
    target.cl_karaoke_tip = finder.findRequiredViewAsType(source, R.id.cl_karaoke_tip, "field 'cl_karaoke_tip'", ConstraintLayout.class);
    target.tv_karaoke_play_tip_1 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_play_tip_1, "field 'tv_karaoke_play_tip_1'", TextView.class);
    target.tv_karaoke_play_tip_2 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_play_tip_2, "field 'tv_karaoke_play_tip_2'", TextView.class);
    target.iv_karaoke_countdown = finder.findRequiredViewAsType(source, R.id.iv_karaoke_countdown, "field 'iv_karaoke_countdown'", ImageView.class);
    target.cl_karaoke_selected = finder.findRequiredViewAsType(source, R.id.cl_karaoke_selected, "field 'cl_karaoke_selected'", ConstraintLayout.class);
    target.tv_karaoke_back = finder.findRequiredViewAsType(source, R.id.tv_karaoke_back, "field 'tv_karaoke_back'", TextView.class);
    target.recycler_karaoke_selected = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_selected, "field 'recycler_karaoke_selected'", RecyclerView.class);
    target.cl_karaoke_search = finder.findRequiredViewAsType(source, R.id.cl_karaoke_search, "field 'cl_karaoke_search'", ConstraintLayout.class);
    target.cl_karaoke_search_input = finder.findRequiredViewAsType(source, R.id.cl_karaoke_search_input, "field 'cl_karaoke_search_input'", ConstraintLayout.class);
    target.tv_karaoke_search_cancel = finder.findRequiredViewAsType(source, R.id.tv_karaoke_search_cancel, "field 'tv_karaoke_search_cancel'", TextView.class);
    target.recycler_karaoke_search = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_search, "field 'recycler_karaoke_search'", RecyclerView.class);
    target.recycler_karaoke_recommend = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_recommend, "field 'recycler_karaoke_recommend'", RecyclerView.class);
    target.recycler_karaoke_history = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_history, "field 'recycler_karaoke_history'", RecyclerView.class);
    target.et_karaoke_search = finder.findRequiredViewAsType(source, R.id.et_karaoke_search, "field 'et_karaoke_search'", EditText.class);
    target.iv_karaoke_clear = finder.findRequiredViewAsType(source, R.id.iv_karaoke_clear, "field 'iv_karaoke_clear'", ImageView.class);
    target.tv_karaoke_search = finder.findRequiredViewAsType(source, R.id.tv_karaoke_search, "field 'tv_karaoke_search'", TextView.class);
    target.tv_search_result = finder.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tv_search_result'", TextView.class);
    target.tv_karaoke_recommend = finder.findRequiredViewAsType(source, R.id.tv_karaoke_recommend, "field 'tv_karaoke_recommend'", TextView.class);
    target.tv_search_empty = finder.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tv_search_empty'", TextView.class);
    // The seekBar field takes the karaoke package's VerticalSeekBar. That is a different type from
    // the plain SeekBar used for the two video progress bars above.
    target.seekBar = finder.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", VerticalSeekBar.class);
    // Written with its full name because the imported CircleImageView comes from another package,
    // and the two simple names would otherwise clash.
    target.view_point_1 = finder.findRequiredViewAsType(source, R.id.view_point_1, "field 'view_point_1'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.view_point_2 = finder.findRequiredViewAsType(source, R.id.view_point_2, "field 'view_point_2'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.view_point_3 = finder.findRequiredViewAsType(source, R.id.view_point_3, "field 'view_point_3'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.cl_karaoke_gift = finder.findRequiredViewAsType(source, R.id.cl_karaoke_gift, "field 'cl_karaoke_gift'", ConstraintLayout.class);
    target.iv_karaoke_gift = finder.findRequiredViewAsType(source, R.id.iv_karaoke_gift, "field 'iv_karaoke_gift'", ImageView.class);
    target.recycler_karaoke_gift = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_gift, "field 'recycler_karaoke_gift'", RecyclerView.class);
    target.iv_karaoke_change_mode = finder.findRequiredViewAsType(source, R.id.iv_karaoke_change_mode, "field 'iv_karaoke_change_mode'", ImageView.class);
    target.iv_karaoke_change_mode_more = finder.findRequiredViewAsType(source, R.id.iv_karaoke_change_mode_more, "field 'iv_karaoke_change_mode_more'", ImageView.class);
    target.ll_karaoke_change = finder.findRequiredViewAsType(source, R.id.ll_karaoke_change, "field 'll_karaoke_change'", LinearLayout.class);
    target.tv_karaoke_change_tip = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_tip, "field 'tv_karaoke_change_tip'", TextView.class);
    target.tv_karaoke_change_reject = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_reject, "field 'tv_karaoke_change_reject'", TextView.class);
    target.tv_karaoke_change_agree = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_agree, "field 'tv_karaoke_change_agree'", TextView.class);
    // A spacer and a background view that are only read as plain Views, so neither needs a cast.
    target.view_karaoke_change_space = finder.findRequiredView(source, R.id.view_karaoke_change_space, "field 'view_karaoke_change_space'");
    target.tv_karaoke_call_time = finder.findRequiredViewAsType(source, R.id.tv_karaoke_call_time, "field 'tv_karaoke_call_time'", TextView.class);
    target.cl_content = finder.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.iv_karaoke_more = finder.findRequiredViewAsType(source, R.id.iv_karaoke_more, "field 'iv_karaoke_more'", ImageView.class);
    target.cl_karaoke_more = finder.findRequiredViewAsType(source, R.id.cl_karaoke_more, "field 'cl_karaoke_more'", ConstraintLayout.class);
    target.view_karaoke_button_bg = finder.findRequiredView(source, R.id.view_karaoke_button_bg, "field 'view_karaoke_button_bg'");
    target.tv_mask_lady_call_tip = finder.findRequiredViewAsType(source, R.id.tv_mask_lady_call_tip, "field 'tv_mask_lady_call_tip'", TextView.class);
    // The SVGAImageView field is cleared in unbind() like the rest. Stopping any animation it
    // plays is left to the activity.
    target.svga_video_head = finder.findRequiredViewAsType(source, R.id.svga_video_head, "field 'svga_video_head'", SVGAImageView.class);
    target.cl_mask_status_content = finder.findRequiredViewAsType(source, R.id.cl_mask_status_content, "field 'cl_mask_status_content'", ConstraintLayout.class);
    target.tv_mask_status_tip = finder.findRequiredViewAsType(source, R.id.tv_mask_status_tip, "field 'tv_mask_status_tip'", TextView.class);
    target.tv_mask_status_tip1 = finder.findRequiredViewAsType(source, R.id.tv_mask_status_tip1, "field 'tv_mask_status_tip1'", TextView.class);
    target.tv_mask_status_tip2 = finder.findRequiredViewAsType(source, R.id.tv_mask_status_tip2, "field 'tv_mask_status_tip2'", TextView.class);
    target.iv_mask_status_unlock = finder.findRequiredViewAsType(source, R.id.iv_mask_status_unlock, "field 'iv_mask_status_unlock'", ImageView.class);
    // One local variable is reused for the six views that have a click handler but no activity
    // field. The only references to those views that outlive this constructor are the binding
    // fields assigned next.
    View view;
    // The text and icon ids for hang-up, reply and answer each call the same onViewClicked. The
    // activity therefore receives two different ids for each action and must handle both ids.
    view = finder.findRequiredView(source, R.id.tv_hang_up, "method 'onViewClicked'");
    // Without this field the hang-up listener could not be detached in unbind(), because no other
    // binding field or activity field holds this view.
    hangUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon half of the hang-up action. It is wired the same way as the text view above it,
    // with its own debouncing listener.
    view = finder.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
    hangUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reply text and icon follow the same field-less pattern as hang-up.
    view = finder.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
    replyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_reply, "method 'onViewClicked'");
    replyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The answer text and icon follow the same pattern. These are the last bindings, so an error
    // on either leaves every earlier field already assigned.
    view = finder.findRequiredView(source, R.id.tv_answer, "method 'onViewClicked'");
    answerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_answer, "method 'onViewClicked'");
    answerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has completed. If the constructor threw
   * part-way, no binding exists to unbind and any assigned fields stay on the target.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the null check and the field clearing below all use the same
    // reference.
    T target = this.target;
    // A second unbind() call reaches this line with target already null and throws, rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field bound in the constructor is nulled, so the activity no longer references
    // the view tree and no code that keeps running can reach a stale view through these fields.
    target.test = null;
    target.videoBrg = null;
    target.videoHead = null;
    target.cvVideoHead = null;
    target.videoName = null;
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
    target.mFloatView = null;
    target.call_video_top_layout = null;
    target.call_video_top_state = null;
    target.call_video_top_image = null;
    target.call_video_top_name = null;
    target.call_video_top_follow = null;
    target.video_time = null;
    target.minImage = null;
    target.floatView = null;
    target.videoView = null;
    target.tvvVideoView = null;
    target.cvVideoAvatar = null;
    target.ciVideoAvatar = null;
    target.tvName = null;
    target.clWait = null;
    target.tvAnswerTip = null;
    target.cl_karaoke_wait = null;
    target.iv_karaoke_music = null;
    target.iv_karaoke_big = null;
    target.iv_karaoke_small = null;
    target.civ_karaoke_head = null;
    target.tv_karaoke_tip_1 = null;
    target.tv_karaoke_name = null;
    target.level_view = null;
    target.iv_karaoke_close = null;
    target.iv_karaoke_reply = null;
    target.iv_karaoke_receive = null;
    target.tv_karaoke_tip_2 = null;
    target.tv_karaoke_tip_3 = null;
    target.cl_karaoke_play = null;
    target.tv_karaoke_change = null;
    target.tv_karaoke_more = null;
    target.ll_karaoke_search = null;
    target.tv_karaoke_selected = null;
    target.iv_karaoke_back = null;
    target.cl_karaoke_play_operate = null;
    target.tv_karaoke_song_name = null;
    target.tv_karaoke_song_time = null;
    target.wordview = null;
    target.tv_karaoke_change_volume = null;
    target.tv_karaoke_accompany = null;
    target.tv_karaoke_status = null;
    target.tv_karaoke_next = null;
    target.cl_karaoke_tip = null;
    target.tv_karaoke_play_tip_1 = null;
    target.tv_karaoke_play_tip_2 = null;
    target.iv_karaoke_countdown = null;
    target.cl_karaoke_selected = null;
    target.tv_karaoke_back = null;
    target.recycler_karaoke_selected = null;
    target.cl_karaoke_search = null;
    target.cl_karaoke_search_input = null;
    target.tv_karaoke_search_cancel = null;
    target.recycler_karaoke_search = null;
    target.recycler_karaoke_recommend = null;
    target.recycler_karaoke_history = null;
    target.et_karaoke_search = null;
    target.iv_karaoke_clear = null;
    target.tv_karaoke_search = null;
    target.tv_search_result = null;
    target.tv_karaoke_recommend = null;
    target.tv_search_empty = null;
    target.seekBar = null;
    target.view_point_1 = null;
    target.view_point_2 = null;
    target.view_point_3 = null;
    target.cl_karaoke_gift = null;
    target.iv_karaoke_gift = null;
    target.recycler_karaoke_gift = null;
    target.iv_karaoke_change_mode = null;
    target.iv_karaoke_change_mode_more = null;
    target.ll_karaoke_change = null;
    target.tv_karaoke_change_tip = null;
    target.tv_karaoke_change_reject = null;
    target.tv_karaoke_change_agree = null;
    target.view_karaoke_change_space = null;
    target.tv_karaoke_call_time = null;
    target.cl_content = null;
    target.iv_karaoke_more = null;
    target.cl_karaoke_more = null;
    target.view_karaoke_button_bg = null;
    target.tv_mask_lady_call_tip = null;
    target.svga_video_head = null;
    target.cl_mask_status_content = null;
    target.tv_mask_status_tip = null;
    target.tv_mask_status_tip1 = null;
    target.tv_mask_status_tip2 = null;
    target.iv_mask_status_unlock = null;

    // Each view that received a listener gets null back. Otherwise the anonymous listeners, which
    // capture the target, would keep the activity reachable from the views, and a late click could
    // call onViewClicked after its fields were cleared.
    videoBtn1View.setOnClickListener(null);
    videoBtn1View = null;
    videoBtn2View.setOnClickListener(null);
    videoBtn2View = null;
    videoBtn3View.setOnClickListener(null);
    videoBtn3View = null;
    videoBtn4View.setOnClickListener(null);
    videoBtn4View = null;
    videoBtn5View.setOnClickListener(null);
    videoBtn5View = null;
    videoBtn6View.setOnClickListener(null);
    videoBtn6View = null;
    // Cleared through floatViewView, because target.floatView was already set to null above.
    floatViewView.setOnClickListener(null);
    floatViewView = null;
    // The six field-less views are reachable only through these binding fields, so skipping this
    // step would leave their listeners attached.
    hangUpTvView.setOnClickListener(null);
    hangUpTvView = null;
    hangUpIvView.setOnClickListener(null);
    hangUpIvView = null;
    replyTvView.setOnClickListener(null);
    replyTvView = null;
    replyIvView.setOnClickListener(null);
    replyIvView = null;
    answerTvView.setOnClickListener(null);
    answerTvView = null;
    answerIvView.setOnClickListener(null);
    answerIvView = null;

    // Cleared last so the guard at the top of unbind() trips on a repeat call. If any earlier step
    // throws, target stays set and the binding still counts as bound.
    this.target = null;
  }
}
