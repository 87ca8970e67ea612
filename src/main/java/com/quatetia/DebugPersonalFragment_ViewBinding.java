/*
 * Binds the views of a DebugPersonalFragment layout to the fragment's fields and wires up click
 * handling. The constructor looks up each view in source through the Finder and stores it in the
 * matching field of target. Each clickable view gets a debouncing listener that forwards the click
 * to target.onViewClicked and is also kept in one of the numbered private fields. unbind reverses
 * all of this: it clears the fragment's fields, detaches every listener and drops the target, and
 * it may run only once per binding.
 */
package com.quatetia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;

public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
  /**
   * The fragment being bound, set in the constructor and cleared by unbind, which treats null here
   * as a sign that it has already run.
   */
  protected T target;

  /**
   * Each numbered field keeps a view that received a click listener, so unbind can remove that
   * listener later. The fragment's own fields alone would not be enough, because two of the
   * clickable views have no field on the fragment.
   */
  private View view2131755825;

  private View view2131755827;

  private View view2131755831;

  private View view2131755832;

  private View view2131755834;

  private View view2131755835;

  private View view2131755837;

  private View view2131755838;

  private View view2131755841;

  private View view2131755842;

  private View view2131755844;

  private View view2131296635;

  /**
   * source is the object the views are searched in and is passed unchanged to every Finder call. A
   * required view that is absent or of the wrong type makes the lookup throw, and the quoted
   * description names the field or method in the message.
   */
  public DebugPersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step and is used wherever the
    // view needs no listener.
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.self_vip_layout, "field 'mVipLayout'", FlowLayout.class);
    View view;
    // Clickable views are looked up in two steps: first as a plain View, so the same reference can
    // be cast into the field, stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.self_voice_layout, "field 'mVoiceLayout' and method 'onViewClicked'");
    target.mVoiceLayout = finder.castView(view, R.id.self_voice_layout, "field 'mVoiceLayout'", FrameLayout.class);
    view2131755825 = view;
    // The debouncing listener swallows rapid repeated clicks and calls doClick only for the first
    // one. Every clickable view here forwards to the same onViewClicked, so the fragment must tell
    // the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields like this one get no listener and so have no numbered field; unbind only
    // nulls them.
    target.mName = finder.findRequiredViewAsType(source, R.id.self_name, "field 'mName'", TextView.class);
    target.mId = finder.findRequiredViewAsType(source, R.id.debug_personal_id, "field 'mId'", TextView.class);
    view = finder.findRequiredView(source, R.id.self_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.self_voice, "field 'mVoiceImage'", ImageView.class);
    view2131755827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lady and man parameter groups are both bound unconditionally, so the layout must contain
    // every one of these views; none of the bindings in this constructor are optional.
    target.llLadyPrice = finder.findRequiredViewAsType(source, R.id.ll_lady_price, "field 'llLadyPrice'", LinearLayout.class);
    target.tvSoundprice = finder.findRequiredViewAsType(source, R.id.tv_soundprice, "field 'tvSoundprice'", TextView.class);
    target.tvVideoprice = finder.findRequiredViewAsType(source, R.id.tv_videoprice, "field 'tvVideoprice'", TextView.class);
    target.tvLadycharm = finder.findRequiredViewAsType(source, R.id.tv_ladycharm, "field 'tvLadycharm'", TextView.class);
    target.rlLadycharm = finder.findRequiredViewAsType(source, R.id.rl_ladycharm, "field 'rlLadycharm'", RelativeLayout.class);
    target.tvLadyresponseRate = finder.findRequiredViewAsType(source, R.id.tv_ladyresponseRate, "field 'tvLadyresponseRate'", TextView.class);
    target.rlLadyresponseRate = finder.findRequiredViewAsType(source, R.id.rl_ladyresponseRate, "field 'rlLadyresponseRate'", RelativeLayout.class);
    target.llLadyParams = finder.findRequiredViewAsType(source, R.id.ll_lady_params, "field 'llLadyParams'", LinearLayout.class);
    target.tvMancharm = finder.findRequiredViewAsType(source, R.id.tv_mancharm, "field 'tvMancharm'", TextView.class);
    target.rlMancharm = finder.findRequiredViewAsType(source, R.id.rl_mancharm, "field 'rlMancharm'", RelativeLayout.class);
    target.tvManplute = finder.findRequiredViewAsType(source, R.id.tv_manplute, "field 'tvManplute'", TextView.class);
    target.rlManplute = finder.findRequiredViewAsType(source, R.id.rl_manplute, "field 'rlManplute'", RelativeLayout.class);
    target.llManParams = finder.findRequiredViewAsType(source, R.id.ll_man_params, "field 'llManParams'", LinearLayout.class);
    target.llUserparams = finder.findRequiredViewAsType(source, R.id.ll_userparams, "field 'llUserparams'", LinearLayout.class);
    target.layoutPhoto = finder.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.stv_morepho, "field 'stvMorepho' and method 'onViewClicked'");
    target.stvMorepho = finder.castView(view, R.id.stv_morepho, "field 'stvMorepho'", SuperTextView.class);
    view2131755831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the list reference is bound here; no adapter or layout manager is attached by this
    // class.
    target.easyrectclerviewPhoto = finder.findRequiredViewAsType(source, R.id.easyrectclerview_photo, "field 'easyrectclerviewPhoto'", EasyRecyclerView.class);
    target.tvPhotohint = finder.findRequiredViewAsType(source, R.id.tv_photohint, "field 'tvPhotohint'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_addphoto, "field 'ivAddphoto' and method 'onViewClicked'");
    target.ivAddphoto = finder.castView(view, R.id.iv_addphoto, "field 'ivAddphoto'", ImageView.class);
    view2131755832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_morethends, "field 'stvMorethends' and method 'onViewClicked'");
    target.stvMorethends = finder.castView(view, R.id.stv_morethends, "field 'stvMorethends'", SuperTextView.class);
    view2131755834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_addtrends, "field 'ivAddtrends' and method 'onViewClicked'");
    target.ivAddtrends = finder.castView(view, R.id.iv_addtrends, "field 'ivAddtrends'", ImageView.class);
    view2131755835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.easyrectclerviewTrends = finder.findRequiredViewAsType(source, R.id.easyrectclerview_trends, "field 'easyrectclerviewTrends'", EasyRecyclerView.class);
    target.tvTrendhint = finder.findRequiredViewAsType(source, R.id.tv_trendhint, "field 'tvTrendhint'", TextView.class);
    target.layoutTrends = finder.findRequiredViewAsType(source, R.id.layout_trends, "field 'layoutTrends'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.stv_moregifts, "field 'stvMoregifts' and method 'onViewClicked'");
    target.stvMoregifts = finder.castView(view, R.id.stv_moregifts, "field 'stvMoregifts'", SuperTextView.class);
    view2131755837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.easyrectclerviewGift = finder.findRequiredViewAsType(source, R.id.easyrectclerview_gift, "field 'easyrectclerviewGift'", EasyRecyclerView.class);
    target.layoutGifts = finder.findRequiredViewAsType(source, R.id.layout_gifts, "field 'layoutGifts'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.stv_morehonors, "field 'stvMorehonors' and method 'onViewClicked'");
    target.stvMorehonors = finder.castView(view, R.id.stv_morehonors, "field 'stvMorehonors'", SuperTextView.class);
    view2131755838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.easyrectclerviewHonors = finder.findRequiredViewAsType(source, R.id.easyrectclerview_honors, "field 'easyrectclerviewHonors'", EasyRecyclerView.class);
    target.layoutHonors = finder.findRequiredViewAsType(source, R.id.layout_honors, "field 'layoutHonors'", LinearLayout.class);
    // Both mFlowLayout and mVipLayout are cast to FlowLayout, so the layout must declare those two
    // ids with that view type or the cast throws.
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.self_flowlayout, "field 'mFlowLayout'", FlowLayout.class);
    target.mFansTextNumber = finder.findRequiredViewAsType(source, R.id.personal_fans_number, "field 'mFansTextNumber'", TextView.class);
    target.mFollowTextNumber = finder.findRequiredViewAsType(source, R.id.personal_follow_number, "field 'mFollowTextNumber'", TextView.class);
    target.mFriendTextNumber = finder.findRequiredViewAsType(source, R.id.personal_friend_number, "field 'mFriendTextNumber'", TextView.class);
    target.mFansText = finder.findRequiredViewAsType(source, R.id.personal_fans_text, "field 'mFansText'", TextView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.personal_follow_text, "field 'mFollowText'", TextView.class);
    target.mFriendText = finder.findRequiredViewAsType(source, R.id.personal_friend_text, "field 'mFriendText'", TextView.class);
    target.tvMemotext = finder.findRequiredViewAsType(source, R.id.tv_memotext, "field 'tvMemotext'", TextView.class);
    target.mHeadImage = finder.findRequiredViewAsType(source, R.id.self_head_image, "field 'mHeadImage'", ImageView.class);
    target.gexing = finder.findRequiredViewAsType(source, R.id.gexing, "field 'gexing'", TextView.class);
    // Here the field name differs from the id: the view with id debug_personal_edit_image is
    // stored in rbEditUserinfo, and the description string uses the field name.
    view = finder.findRequiredView(source, R.id.debug_personal_edit_image, "field 'rbEditUserinfo' and method 'onViewClicked'");
    target.rbEditUserinfo = finder.castView(view, R.id.debug_personal_edit_image, "field 'rbEditUserinfo'", ImageView.class);
    view2131755841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.debug_personal_setting_image, "field 'mSettingImage' and method 'onViewClicked'");
    target.mSettingImage = finder.castView(view, R.id.debug_personal_setting_image, "field 'mSettingImage'", ImageView.class);
    view2131755842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_feedback and tv_online_server are bound only for their clicks. The fragment has no field
    // for them, so unbind reaches them only through their numbered fields.
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    view2131755844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_online_server, "method 'onViewClicked'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches and drops each listener, and releases
   * the target last. After it returns, neither the fragment's fields nor this binding refer to the
   * bound views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here instead of dereferencing the
    // numbered fields, which are also null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the views be released while the fragment itself lives on; any
    // fragment code that reads them after unbind will see null.
    target.mVipLayout = null;
    target.mVoiceLayout = null;
    target.mName = null;
    target.mId = null;
    target.mVoiceImage = null;
    target.llLadyPrice = null;
    target.tvSoundprice = null;
    target.tvVideoprice = null;
    target.tvLadycharm = null;
    target.rlLadycharm = null;
    target.tvLadyresponseRate = null;
    target.rlLadyresponseRate = null;
    target.llLadyParams = null;
    target.tvMancharm = null;
    target.rlMancharm = null;
    target.tvManplute = null;
    target.rlManplute = null;
    target.llManParams = null;
    target.llUserparams = null;
    target.layoutPhoto = null;
    target.stvMorepho = null;
    target.easyrectclerviewPhoto = null;
    target.tvPhotohint = null;
    target.ivAddphoto = null;
    target.stvMorethends = null;
    target.ivAddtrends = null;
    target.easyrectclerviewTrends = null;
    target.tvTrendhint = null;
    target.layoutTrends = null;
    target.stvMoregifts = null;
    target.easyrectclerviewGift = null;
    target.layoutGifts = null;
    target.stvMorehonors = null;
    target.easyrectclerviewHonors = null;
    target.layoutHonors = null;
    target.mFlowLayout = null;
    target.mFansTextNumber = null;
    target.mFollowTextNumber = null;
    target.mFriendTextNumber = null;
    target.mFansText = null;
    target.mFollowText = null;
    target.mFriendText = null;
    target.tvMemotext = null;
    target.mHeadImage = null;
    target.gexing = null;
    target.rbEditUserinfo = null;
    target.mSettingImage = null;

    // Each anonymous listener captures target, so clearing it stops the view from keeping the
    // fragment reachable. Nulling the numbered field then drops the binding's own reference to the
    // view.
    view2131755825.setOnClickListener(null);
    view2131755825 = null;
    view2131755827.setOnClickListener(null);
    view2131755827 = null;
    view2131755831.setOnClickListener(null);
    view2131755831 = null;
    view2131755832.setOnClickListener(null);
    view2131755832 = null;
    view2131755834.setOnClickListener(null);
    view2131755834 = null;
    view2131755835.setOnClickListener(null);
    view2131755835 = null;
    view2131755837.setOnClickListener(null);
    view2131755837 = null;
    view2131755838.setOnClickListener(null);
    view2131755838 = null;
    view2131755841.setOnClickListener(null);
    view2131755841 = null;
    view2131755842.setOnClickListener(null);
    view2131755842 = null;
    view2131755844.setOnClickListener(null);
    view2131755844 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;

    // Cleared last, so the null check at the start of unbind marks this binding as spent.
    this.target = null;
  }
}
