/*
 * Connects SeekRobVideoActivity to its layout. The constructor looks up each view by resource id
 * in the given source, stores it in the activity's fields and attaches click listeners, and unbind
 * later reverses all of it. Every clickable view except float_view forwards its click to
 * target.onViewClicked with the tapped view, so the activity tells them apart by the view it
 * receives; float_view instead calls startFloatWindow. The clickable views are also held in this
 * binder's own fields because unbind needs them to detach listeners, including views such as
 * tv_hang_up that have no activity field. The constructor needs a source whose layout is already
 * in place, and unbind may run only once.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class SeekRobVideoActivity_ViewBinding<T extends SeekRobVideoActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null at the end of unbind, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can detach their listeners. Each listener
   * captures target, so a listener left attached would keep the activity reachable from its view.
   */
  private View videoBtn1Click;

  private View videoBtn2Click;

  private View videoBtn3Click;

  private View videoBtn4Click;

  private View videoBtn5Click;

  private View videoBtn6Click;

  private View ivAnswerClick;

  private View floatViewClick;

  private View tvHangUpClick;

  private View ivHangUpClick;

  private View tvReplyClick;

  private View ivReplyClick;

  private View tvAnswerClick;

  private View tvNarrowClick;

  /**
   * If a required id is missing from source, or a view has the wrong class, Butterknife's Finder
   * throws an IllegalStateException naming the quoted field or method. A layout change that drops
   * or retypes one of these ids therefore fails here at bind time rather than later as a null
   * field.
   */
  public SeekRobVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.videoTxt = finder.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field. The same uncast reference is kept for listener removal.
    view = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
    target.videoBtn1 = finder.castView(view, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    videoBtn1Click = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it. Its
    // enabled flag is shared by all such listeners, so near-simultaneous taps on two different
    // buttons also produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. All six video buttons, both answer views, both hang-up views,
        // both reply views and tv_narrow share this one handler, so onViewClicked has to branch on
        // the view, for example on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = finder.castView(view, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    videoBtn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = finder.castView(view, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    videoBtn3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = finder.castView(view, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    videoBtn4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = finder.castView(view, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    videoBtn5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
    target.videoBtn6 = finder.castView(view, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    videoBtn6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TRTCVideoLayoutManager resolves from this same package, since no import names it. A layout
    // whose trtc_lay is a different view class fails the type check here.
    target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // Only call_video_top_layout is stored as a plain View without a type check, so any view class
    // under that id is accepted.
    target.call_video_top_layout = finder.findRequiredView(source, R.id.call_video_top_layout, "field 'call_video_top_layout'");
    target.call_video_top_state = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'call_video_top_state'", TextView.class);
    target.call_video_top_image = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'call_video_top_image'", ImageView.class);
    target.call_video_top_name = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'call_video_top_name'", TextView.class);
    target.call_video_top_follow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'call_video_top_follow'", RoundButton.class);
    target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
    target.ivAnswer = finder.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    ivAnswerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
    // float_view is stored as an untyped View. Its click goes to startFloatWindow, which takes no
    // argument, unlike every other handler here.
    view = finder.findRequiredView(source, R.id.float_view, "field 'floatView' and method 'startFloatWindow'");
    target.floatView = view;
    floatViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFloatWindow();
      }
    });
    target.clWait = finder.findRequiredViewAsType(source, R.id.cl_wait, "field 'clWait'", ConstraintLayout.class);
    target.tvAnswerTip = finder.findRequiredViewAsType(source, R.id.tv_answer_tip, "field 'tvAnswerTip'", TextView.class);
    target.groupMan = finder.findRequiredViewAsType(source, R.id.group_man, "field 'groupMan'", Group.class);
    target.groupLady = finder.findRequiredViewAsType(source, R.id.group_lady, "field 'groupLady'", Group.class);
    target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvMoneyTip = finder.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tvMoneyTip'", TextView.class);
    target.iv_head_bg_big = finder.findRequiredViewAsType(source, R.id.iv_head_bg_big, "field 'iv_head_bg_big'", ImageView.class);
    target.iv_head_bg_small = finder.findRequiredViewAsType(source, R.id.iv_head_bg_small, "field 'iv_head_bg_small'", ImageView.class);
    // From here on the views are bound for clicks only. The activity has no field for them, so the
    // binder's click fields are the only references this code keeps to them, and the error text
    // mentions just the method.
    view = finder.findRequiredView(source, R.id.tv_hang_up, "method 'onViewClicked'");
    tvHangUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
    ivHangUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
    tvReplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_reply, "method 'onViewClicked'");
    ivReplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer, "method 'onViewClicked'");
    tvAnswerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_narrow, "method 'onViewClicked'");
    tvNarrowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears every view field on the activity, detaches each listener
   * and drops the target. Calling it a second time throws IllegalStateException, because target is
   * null by then.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after a completed unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's view fields are null, and any later use of them in the activity
    // throws NullPointerException.
    target.videoBrg = null;
    target.videoHead = null;
    target.videoName = null;
    target.videoTxt = null;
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
    target.ivAnswer = null;
    target.minImage = null;
    target.floatView = null;
    target.clWait = null;
    target.tvAnswerTip = null;
    target.groupMan = null;
    target.groupLady = null;
    target.ivClose = null;
    target.tvMoneyTip = null;
    target.iv_head_bg_big = null;
    target.iv_head_bg_small = null;

    // Listeners are removed before the click fields are cleared, because once a field is null its
    // view can no longer be reached from this binder. A view left attached would keep calling into
    // target.
    videoBtn1Click.setOnClickListener(null);
    videoBtn1Click = null;
    videoBtn2Click.setOnClickListener(null);
    videoBtn2Click = null;
    videoBtn3Click.setOnClickListener(null);
    videoBtn3Click = null;
    videoBtn4Click.setOnClickListener(null);
    videoBtn4Click = null;
    videoBtn5Click.setOnClickListener(null);
    videoBtn5Click = null;
    videoBtn6Click.setOnClickListener(null);
    videoBtn6Click = null;
    ivAnswerClick.setOnClickListener(null);
    ivAnswerClick = null;
    floatViewClick.setOnClickListener(null);
    floatViewClick = null;
    tvHangUpClick.setOnClickListener(null);
    tvHangUpClick = null;
    ivHangUpClick.setOnClickListener(null);
    ivHangUpClick = null;
    tvReplyClick.setOnClickListener(null);
    tvReplyClick = null;
    ivReplyClick.setOnClickListener(null);
    ivReplyClick = null;
    tvAnswerClick.setOnClickListener(null);
    tvAnswerClick = null;
    tvNarrowClick.setOnClickListener(null);
    tvNarrowClick = null;

    // Clearing target last both releases the activity and arms the already-cleared check at the
    // top.
    this.target = null;
  }
}
