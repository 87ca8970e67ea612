/*
 * Wires a MyselfUserInfoActivity to its layout. The constructor looks up each required view in
 * source through the Finder, stores it in a field of target, and attaches debounced click
 * listeners that forward to target's editMemoText and doubt methods. The three clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind is the only
 * teardown step and may run once: it nulls every bound field and listener, then drops target, so a
 * later call fails.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.youth.banner.Banner;

/**
 * T lets a subclass of the activity reuse this binder; target stays set from construction until
 * unbind, and it also serves as the marker for the unbound state.
 */
public class MyselfUserInfoActivity_ViewBinding<T extends MyselfUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the memo icon view only so that unbind can clear its click listener; the other two
   * private view fields work the same way.
   */
  private View view2131296986;

  private View view2131296987;

  private View view2131296962;

  /**
   * Each findRequired call throws an exception naming its description string if the id is absent
   * from source or the view has the wrong type. Construction then stops part way, and fields
   * assigned before the failure stay set.
   */
  public MyselfUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mNameText = finder.findRequiredViewAsType(source, R.id.myself_name, "field 'mNameText'", TextView.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.myself_vip_data_layout, "field 'mVipLayout'", LinearLayout.class);
    target.mFloatImage = finder.findRequiredViewAsType(source, R.id.other_float_bg, "field 'mFloatImage'", ImageView.class);
    target.mHeadImage = finder.findRequiredViewAsType(source, R.id.myself_head_image, "field 'mHeadImage'", ImageView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvAuthStatue = finder.findRequiredViewAsType(source, R.id.tv_auth_statue, "field 'tvAuthStatue'", TextView.class);
    target.viewPoint1 = finder.findRequiredViewAsType(source, R.id.view_point_1, "field 'viewPoint1'", CircleImageView.class);
    target.viewPoint2 = finder.findRequiredViewAsType(source, R.id.view_point_2, "field 'viewPoint2'", CircleImageView.class);
    target.mEditData = finder.findRequiredViewAsType(source, R.id.myself_edit_data, "field 'mEditData'", TextView.class);
    target.mScaleTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mScaleTabLayout'", ScaleTabLayout.class);
    target.mIdText = finder.findRequiredViewAsType(source, R.id.myself_id, "field 'mIdText'", TextView.class);
    target.mBreakImage = finder.findRequiredViewAsType(source, R.id.myself_break, "field 'mBreakImage'", ImageView.class);
    target.mOtherCharm1 = finder.findRequiredViewAsType(source, R.id.myself_charm1, "field 'mOtherCharm1'", TextView.class);
    target.mSignatureText = finder.findRequiredViewAsType(source, R.id.myself_signature, "field 'mSignatureText'", TextView.class);
    target.mSignatureLayout = finder.findRequiredViewAsType(source, R.id.myself_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);
    target.faceStatusLayout = finder.findRequiredViewAsType(source, R.id.myself_face_status_layout, "field 'faceStatusLayout'", LinearLayout.class);
    target.memotext = finder.findRequiredViewAsType(source, R.id.memotext, "field 'memotext'", TextView.class);
    // The memo icon is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    View view = finder.findRequiredView(source, R.id.edit_memo_text_icon, "field 'editMemoTextIcon' and method 'editMemoText'");
    target.editMemoTextIcon = finder.castView(view, R.id.edit_memo_text_icon, "field 'editMemoTextIcon'", ImageView.class);
    view2131296986 = view;
    // The anonymous listener captures target, which keeps the activity reachable from the view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editMemoText(v);
      }
    });
    // The memo text shares editMemoText with the icon; the clicked view is passed on, so the
    // method can tell the two sources apart.
    view = finder.findRequiredView(source, R.id.edit_memo_text_tv, "field 'editMemoTextTv' and method 'editMemoText'");
    target.editMemoTextTv = finder.castView(view, R.id.edit_memo_text_tv, "field 'editMemoTextTv'", TextView.class);
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editMemoText(v);
      }
    });
    // These views are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.voice_view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    target.voice_animate_view = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
    target.tv_voice_status = finder.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tv_voice_status'", TextView.class);
    target.voice_time = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voice_time'", TextView.class);
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    target.voice_up_view1 = finder.findRequiredView(source, R.id.voice_up_view1, "field 'voice_up_view1'");
    target.voice_up_view2 = finder.findRequiredView(source, R.id.voice_up_view2, "field 'voice_up_view2'");
    target.man_chat_vip_iv = finder.findRequiredViewAsType(source, R.id.man_chat_vip_iv, "field 'man_chat_vip_iv'", ImageView.class);
    target.view_gradient = finder.findRequiredView(source, R.id.view_gradient, "field 'view_gradient'");
    target.view_gradient2 = finder.findRequiredView(source, R.id.view_gradient2, "field 'view_gradient2'");
    // The doubt view has no field on target; it is reached only through this listener, which calls
    // doubt without passing the view.
    view = finder.findRequiredView(source, R.id.doubt, "method 'doubt'");
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubt();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before the null check makes a second unbind throw instead of
    // writing to a null target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameText = null;
    target.mVipLayout = null;
    target.mFloatImage = null;
    target.mHeadImage = null;
    target.banner = null;
    target.tvAuthStatue = null;
    target.viewPoint1 = null;
    target.viewPoint2 = null;
    target.mEditData = null;
    target.mScaleTabLayout = null;
    target.mIdText = null;
    target.mBreakImage = null;
    target.mOtherCharm1 = null;
    target.mSignatureText = null;
    target.mSignatureLayout = null;
    target.faceStatusLayout = null;
    target.memotext = null;
    target.editMemoTextIcon = null;
    target.editMemoTextTv = null;
    target.voice_view = null;
    target.voice_animate_view = null;
    target.tv_voice_status = null;
    target.voice_time = null;
    target.fate_call_voice_play_icon = null;
    target.voice_up_view1 = null;
    target.voice_up_view2 = null;
    target.man_chat_vip_iv = null;
    target.view_gradient = null;
    target.view_gradient2 = null;

    // Detaching the listeners breaks the link from each view back to target; without this step the
    // views would keep the activity alive after teardown.
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;

    // Clearing target last marks the binder as spent, which is the condition the check at the top
    // of unbind tests.
    this.target = null;
  }
}
