/*
 * Binds the speed-video call activity's views: background and avatar images, name and count texts,
 * six selectable buttons, a TRTC video layout, two sets of progress bar, text and play row, a
 * float view, fate-call panel views and a home notice view. Eleven of these views also receive
 * click listeners, all dispatching to the target's single onViewClicked(View). The constructor
 * resolves every id from the source in one pass and throws on the first missing or mistyped view.
 * Unbind must run once afterwards, nulling the target's fields and then clearing each stored
 * listener.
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
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.mm.framework.widget.CircleImageView;

public class GirlNewSpeedVideoActivity_ViewBinding<T extends GirlNewSpeedVideoActivity> implements Unbinder {
  protected T target;

  /**
   * One field per click source, eleven in all; each points at the same view instance the target
   * holds, so unbind can still clear the listener after the target's field is nulled.
   */
  private View videoBtn1BoundView;

  private View videoBtn2BoundView;

  private View videoBtn3BoundView;

  private View videoBtn4BoundView;

  private View videoBtn5BoundView;

  private View videoBtn6BoundView;

  private View videoZoomBoundView;

  private View tvBackHomeBoundView;

  private View fateCallHangupBoundView;

  private View tvNarrowBoundView;

  private View ivFateCloseBoundView;

  /**
   * Any findRequiredView or findRequiredViewAsType failure aborts construction, so a partly bound
   * target never gets a binding object to unbind.
   */
  public GirlNewSpeedVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.tv_nums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.videoTxt = finder.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
    target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    View view;
    // Each of the six video buttons is found untyped, cast to TextView into its field, stored as a
    // bound view and given a listener; the same four steps repeat for buttons two to six.
    view = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
    target.videoBtn1 = finder.castView(view, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    videoBtn1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this one handler with the clicked view, so the view passed in
        // is the only way the target can tell which button fired.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = finder.castView(view, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    videoBtn2BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = finder.castView(view, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    videoBtn3BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = finder.castView(view, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    videoBtn4BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = finder.castView(view, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    videoBtn5BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
    target.videoBtn6 = finder.castView(view, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    videoBtn6BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TRTCVideoLayoutManager, which resolves from this package since it is not imported; a
    // view of another type at trtc_lay throws here.
    target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    // The progress ids are paired crosswise: videoProgress2 is bound before videoProgressTxt1 and
    // videoPlay1, and videoProgress1 before videoProgressTxt2 and videoPlay2, so check each
    // field's id rather than its position when editing this block.
    target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    // videoZoom is both an ImageView field and a click source, so it follows the same find, cast,
    // store and listen steps as the buttons.
    view = finder.findRequiredView(source, R.id.video_zoom, "field 'videoZoom' and method 'onViewClicked'");
    target.videoZoom = finder.castView(view, R.id.video_zoom, "field 'videoZoom'", ImageView.class);
    videoZoomBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mFloatView is bound from callAudioFloat, an id whose name differs from the field's, and gets
    // no listener.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    target.clSpeed = finder.findRequiredViewAsType(source, R.id.cl_speed, "field 'clSpeed'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_back_home, "field 'tv_back_home' and method 'onViewClicked'");
    target.tv_back_home = finder.castView(view, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
    tvBackHomeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLast and tvLastContent map to the plural ids tv_lasts and tv_last_contents; the mapping
    // rests only on these id constants.
    target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_lasts, "field 'tvLast'", TextView.class);
    target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
    // fate_call_group is a ConstraintLayout Group, so toggling its visibility affects the
    // referenced fate-call views as a set rather than as a single container.
    target.fate_call_group = finder.findRequiredViewAsType(source, R.id.fate_call_group, "field 'fate_call_group'", Group.class);
    target.ivFateCallAvatarLeft = finder.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'ivFateCallAvatarLeft'", ImageView.class);
    target.ivFateCallAvatarRight = finder.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'ivFateCallAvatarRight'", ImageView.class);
    // fate_call_hangup is stored as a plain View with no cast, so any widget type at that id is
    // accepted.
    view = finder.findRequiredView(source, R.id.fate_call_hangup, "field 'fate_call_hangup' and method 'onViewClicked'");
    target.fate_call_hangup = view;
    fateCallHangupBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.system_fate_call_hint_tv = finder.findRequiredViewAsType(source, R.id.system_fate_call_hint_tv, "field 'system_fate_call_hint_tv'", TextView.class);
    target.tvFateCallIntimacy = finder.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvFateCallIntimacy'", TextView.class);
    target.tvFateCallLeftName = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvFateCallLeftName'", TextView.class);
    target.tvFateCallRightName = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvFateCallRightName'", TextView.class);
    target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_narrow, "field 'tvNarrow' and method 'onViewClicked'");
    target.tvNarrow = finder.castView(view, R.id.tv_narrow, "field 'tvNarrow'", TextView.class);
    tvNarrowBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_fate_close is the last click source bound; the two views after it only receive field
    // assignments.
    view = finder.findRequiredView(source, R.id.iv_fate_close, "field 'iv_fate_close' and method 'onViewClicked'");
    target.iv_fate_close = finder.castView(view, R.id.iv_fate_close, "field 'iv_fate_close'", ImageView.class);
    ivFateCloseBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if home_notice_view is not a HomeNoticeView.
    target.homeNoticeView = finder.findRequiredViewAsType(source, R.id.home_notice_view, "field 'homeNoticeView'", HomeNoticeView.class);
    target.clHomeNotice = finder.findRequiredViewAsType(source, R.id.cl_home_notice, "field 'clHomeNotice'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Second calls throw here because target was nulled at the end of the first; the check comes
    // before any access to the bound-view fields, which would also be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirty-nine target fields are nulled first, releasing the target's references to the
    // layout's views.
    target.videoBrg = null;
    target.videoHead = null;
    target.videoName = null;
    target.tv_nums = null;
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
    target.clSpeed = null;
    target.tv_back_home = null;
    target.tvLast = null;
    target.tvLastContent = null;
    target.fate_call_group = null;
    target.ivFateCallAvatarLeft = null;
    target.ivFateCallAvatarRight = null;
    target.fate_call_hangup = null;
    target.system_fate_call_hint_tv = null;
    target.tvFateCallIntimacy = null;
    target.tvFateCallLeftName = null;
    target.tvFateCallRightName = null;
    target.minImage = null;
    target.tvNarrow = null;
    target.iv_fate_close = null;
    target.homeNoticeView = null;
    target.clHomeNotice = null;

    // Listeners are cleared through the stored bound views, since the target's fields were nulled
    // above; setting null drops each view's reference to an anonymous listener that captures
    // target.
    videoBtn1BoundView.setOnClickListener(null);
    videoBtn1BoundView = null;
    videoBtn2BoundView.setOnClickListener(null);
    videoBtn2BoundView = null;
    videoBtn3BoundView.setOnClickListener(null);
    videoBtn3BoundView = null;
    videoBtn4BoundView.setOnClickListener(null);
    videoBtn4BoundView = null;
    videoBtn5BoundView.setOnClickListener(null);
    videoBtn5BoundView = null;
    videoBtn6BoundView.setOnClickListener(null);
    videoBtn6BoundView = null;
    videoZoomBoundView.setOnClickListener(null);
    videoZoomBoundView = null;
    tvBackHomeBoundView.setOnClickListener(null);
    tvBackHomeBoundView = null;
    fateCallHangupBoundView.setOnClickListener(null);
    fateCallHangupBoundView = null;
    tvNarrowBoundView.setOnClickListener(null);
    tvNarrowBoundView = null;
    ivFateCloseBoundView.setOnClickListener(null);
    ivFateCloseBoundView = null;

    // Nulling target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
