/*
 * Binds the video call screen's views from a layout source into fields of a NewSpeedVideoActivity,
 * and routes clicks on thirteen of them to its onViewClicked method. The constructor looks up and
 * type-checks every view in one pass, so a missing id or wrong view type fails the bind. Each
 * clickable view is kept in a private field so that its listener can be detached later. unbind
 * nulls all thirty-five injected fields, removes the thirteen listeners and clears the target,
 * which makes a second call throw.
 */
package com.dortelio.melover.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kelin.banner.view.BannerView;
import com.dortelio.melover.R;
import com.mm.framework.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * T accepts any subclass of NewSpeedVideoActivity. target stays set from construction until
 * unbind.
 */
public class NewSpeedVideoActivity_ViewBinding<T extends NewSpeedVideoActivity> implements Unbinder {
  protected T target;

  /**
   * These thirteen fields keep the views that received click listeners. The target's matching
   * fields are nulled first in unbind, so these are the references used to detach the listeners.
   */
  private View videoBtn1Clickable;
  private View videoBtn2Clickable;
  private View videoBtn3Clickable;
  private View videoBtn4Clickable;
  private View videoBtn5Clickable;
  private View videoBtn6Clickable;
  private View videoZoomClickable;
  private View tvChangeClickable;
  private View answerQClickable;
  private View answerClickable;
  private View reject2Clickable;
  private View rejectClickable;
  private View paySpeedClickable;

  /**
   * source is the object Finder searches. Each required lookup throws when the id is missing, so a
   * layout variant without, for example, iv_pay_speed fails here rather than producing a null
   * field.
   */
  public NewSpeedVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views without listeners are found and cast in a single call.
    target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.videoTxt = finder.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
    target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    View videoBtn1View;
    // Clickable views are found as a plain View first, then cast to the field type. The untyped
    // reference is what gets the listener and is stored for unbind. The description names the
    // field and the method for error messages.
    videoBtn1View = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
    target.videoBtn1 = finder.castView(videoBtn1View, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    videoBtn1Clickable = videoBtn1View;
    // Every listener here forwards to the same onViewClicked, which must tell the buttons apart by
    // the view passed in. DebouncingOnClickListener drops a click that arrives while another
    // debounced click is still pending on the main thread, so a quick double tap counts once.
    videoBtn1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View videoBtn2View;
    videoBtn2View = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = finder.castView(videoBtn2View, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    videoBtn2Clickable = videoBtn2View;
    videoBtn2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View videoBtn3View;
    videoBtn3View = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = finder.castView(videoBtn3View, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    videoBtn3Clickable = videoBtn3View;
    videoBtn3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View videoBtn4View;
    videoBtn4View = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = finder.castView(videoBtn4View, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    videoBtn4Clickable = videoBtn4View;
    videoBtn4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View videoBtn5View;
    videoBtn5View = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = finder.castView(videoBtn5View, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    videoBtn5Clickable = videoBtn5View;
    videoBtn5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View videoBtn6View;
    videoBtn6View = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
    target.videoBtn6 = finder.castView(videoBtn6View, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    videoBtn6Clickable = videoBtn6View;
    videoBtn6View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // TRTCVideoLayoutManager is a view type from this package. The lookup checks that the element
    // under id trtc_lay is that type. The id, not the field name mTRTCVideoLayout, is what must
    // match the layout.
    target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    // The two SeekBars, their labels and the play layouts are only bound. This binding attaches no
    // listener to them, so any progress handling lives outside it.
    target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    View videoZoomView;
    videoZoomView = finder.findRequiredView(source, R.id.video_zoom, "field 'videoZoom' and method 'onViewClicked'");
    // videoZoom is cast to ImageView, unlike the six TextView buttons above.
    target.videoZoom = finder.castView(videoZoomView, R.id.video_zoom, "field 'videoZoom'", ImageView.class);
    videoZoomClickable = videoZoomView;
    videoZoomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The float container, the video view and the banner use the ids callAudioFloat, liveView and
    // bannerView, whose names differ from the fields.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // TXCloudVideoView and BannerView come from outside libraries. The type check still requires
    // the layout to declare exactly these classes or their subclasses.
    target.videoView = finder.findRequiredViewAsType(source, R.id.liveView, "field 'videoView'", TXCloudVideoView.class);
    target.bannerView = finder.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    target.iv_income_bg = finder.findRequiredViewAsType(source, R.id.iv_income_bg, "field 'iv_income_bg'", ImageView.class);
    // The ids tv_lasts and tv_last_contents differ from the field names tvLast and tvLastContent.
    // Renaming either id in the layout breaks this lookup.
    target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_lasts, "field 'tvLast'", TextView.class);
    target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
    View tvChangeView;
    tvChangeView = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = finder.castView(tvChangeView, R.id.tv_change, "field 'tv_change'", TextView.class);
    tvChangeClickable = tvChangeView;
    tvChangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View answerQView;
    answerQView = finder.findRequiredView(source, R.id.iv_answer_q, "field 'iv_answer_q' and method 'onViewClicked'");
    // castView checks the actual view against TextView, so the layout element behind iv_answer_q
    // must be a TextView or subclass despite its prefix. The same holds for iv_answer, iv_reject2
    // and iv_reject below.
    target.iv_answer_q = finder.castView(answerQView, R.id.iv_answer_q, "field 'iv_answer_q'", TextView.class);
    answerQClickable = answerQView;
    answerQView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_show = finder.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_show_contents = finder.findRequiredViewAsType(source, R.id.tv_show_contents, "field 'tv_show_contents'", TextView.class);
    View answerView;
    answerView = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer' and method 'onViewClicked'");
    target.iv_answer = finder.castView(answerView, R.id.iv_answer, "field 'iv_answer'", TextView.class);
    answerClickable = answerView;
    answerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View reject2View;
    reject2View = finder.findRequiredView(source, R.id.iv_reject2, "field 'iv_reject2' and method 'onViewClicked'");
    target.iv_reject2 = finder.castView(reject2View, R.id.iv_reject2, "field 'iv_reject2'", TextView.class);
    reject2Clickable = reject2View;
    reject2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View rejectView;
    rejectView = finder.findRequiredView(source, R.id.iv_reject, "field 'iv_reject' and method 'onViewClicked'");
    target.iv_reject = finder.castView(rejectView, R.id.iv_reject, "field 'iv_reject'", TextView.class);
    rejectClickable = rejectView;
    rejectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View paySpeedView;
    paySpeedView = finder.findRequiredView(source, R.id.iv_pay_speed, "field 'iv_pay_speed' and method 'onViewClicked'");
    // iv_pay_speed is the one iv_ view cast to ImageView, so changing its layout element to a
    // TextView would fail here.
    target.iv_pay_speed = finder.castView(paySpeedView, R.id.iv_pay_speed, "field 'iv_pay_speed'", ImageView.class);
    paySpeedClickable = paySpeedView;
    paySpeedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Valid only once after a completed constructor. A second call throws.
   */
  @Override
  public void unbind() {
    // Copies target to a local. Null means unbind already ran, so the method throws instead of
    // dereferencing Clickable fields that were already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all thirty-five injected fields, including those that never had a listener, so the
    // activity keeps no view references.
    target.videoBrg = null;
    target.videoHead = null;
    target.videoName = null;
    target.tv_num = null;
    target.videoTxt = null;
    target.videoTime = null;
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
    target.iv_income_bg = null;
    target.tvLast = null;
    target.tvLastContent = null;
    target.tv_change = null;
    target.iv_answer_q = null;
    target.tv_show = null;
    target.tv_show_contents = null;
    target.iv_answer = null;
    target.iv_reject2 = null;
    target.iv_reject = null;
    target.iv_pay_speed = null;

    // Each anonymous listener captures target. Detaching it lets the views stop keeping the
    // activity reachable and stops late clicks from reaching it. None of these fields can be null
    // here, because a failed lookup throws before the constructor completes.
    videoBtn1Clickable.setOnClickListener(null);
    videoBtn1Clickable = null;
    videoBtn2Clickable.setOnClickListener(null);
    videoBtn2Clickable = null;
    videoBtn3Clickable.setOnClickListener(null);
    videoBtn3Clickable = null;
    videoBtn4Clickable.setOnClickListener(null);
    videoBtn4Clickable = null;
    videoBtn5Clickable.setOnClickListener(null);
    videoBtn5Clickable = null;
    videoBtn6Clickable.setOnClickListener(null);
    videoBtn6Clickable = null;
    videoZoomClickable.setOnClickListener(null);
    videoZoomClickable = null;
    tvChangeClickable.setOnClickListener(null);
    tvChangeClickable = null;
    answerQClickable.setOnClickListener(null);
    answerQClickable = null;
    answerClickable.setOnClickListener(null);
    answerClickable = null;
    reject2Clickable.setOnClickListener(null);
    reject2Clickable = null;
    rejectClickable.setOnClickListener(null);
    rejectClickable = null;
    paySpeedClickable.setOnClickListener(null);
    paySpeedClickable = null;

    // Cleared last. This is the state the null check at the top of unbind tests.
    this.target = null;
  }
}
