/*
 * Binds a HomeActivity2's views. The constructor resolves each required view from source by
 * resource id into a target field; these include switch buttons, bottom tabs, a pager, a list and
 * notice views. It also attaches debounced listeners to the login button and the speed-test view.
 * Every lookup is required, so a layout lacking any of these ids makes construction fail. unbind()
 * nulls every field set here, detaches both listeners and clears target, and it throws on a second
 * call.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.common.widget.RevampSwitchButton3;
import com.zallero.findmee.douyin.view.NoticeView;
import com.zallero.findmee.home.ui.widget.BottomTabsIndicator;
import com.zallero.findmee.home.ui.widget.DigitalTextView;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.home.ui.widget.UnreadImageView;
import com.mm.framework.widget.BottomTabView;

public class HomeActivity2_ViewBinding<T extends HomeActivity2> implements Unbinder {
  /**
   * Stays non-null until unbind() finishes; the null check there relies on it.
   */
  protected T target;

  /**
   * Keeps the login button so unbind() can remove its listener.
   */
  private View view7f0903d4;

  /**
   * Keeps the speed-test view, which has no field on target, so this is the only reference
   * unbind() has for detaching its listener.
   */
  private View view7f090631;

  public HomeActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // sbCanaudio, sbCanvoido and fateAutoCallSwitchButton must be RevampSwitchButton instances,
    // while sbSeekRobCall needs RevampSwitchButton3; a mismatched type at any of these ids fails
    // the lookup.
    target.sbCanaudio = finder.findRequiredViewAsType(source, R.id.sb_canaudio, "field 'sbCanaudio'", RevampSwitchButton.class);
    target.sbSeekRobCall = finder.findRequiredViewAsType(source, R.id.sb_seek_rob_call, "field 'sbSeekRobCall'", RevampSwitchButton3.class);
    target.sbCanvoido = finder.findRequiredViewAsType(source, R.id.sb_canvoido, "field 'sbCanvoido'", RevampSwitchButton.class);
    target.fateAutoCallSwitchButton = finder.findRequiredViewAsType(source, R.id.sb_fate_auto_call, "field 'fateAutoCallSwitchButton'", RevampSwitchButton.class);
    target.llSwitch = finder.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.bottomTabsIndicator = finder.findRequiredViewAsType(source, R.id.bottomTabsIndicator, "field 'bottomTabsIndicator'", BottomTabsIndicator.class);
    target.viewPger = finder.findRequiredViewAsType(source, R.id.viewPger, "field 'viewPger'", ViewPager.class);
    // Six required BottomTabView lookups; the ViewPager and BottomTabsIndicator above are resolved
    // independently, and nothing here links them.
    target.btvMain = finder.findRequiredViewAsType(source, R.id.btv_main, "field 'btvMain'", BottomTabView.class);
    target.btvSV = finder.findRequiredViewAsType(source, R.id.btv_sv, "field 'btvSV'", BottomTabView.class);
    target.btvTrind = finder.findRequiredViewAsType(source, R.id.btv_trind, "field 'btvTrind'", BottomTabView.class);
    target.btvRank = finder.findRequiredViewAsType(source, R.id.btv_rank, "field 'btvRank'", BottomTabView.class);
    target.btvChat = finder.findRequiredViewAsType(source, R.id.btv_chat, "field 'btvChat'", BottomTabView.class);
    target.btvPerson = finder.findRequiredViewAsType(source, R.id.btv_person, "field 'btvPerson'", BottomTabView.class);
    target.homeFuwuzaixia = finder.findRequiredViewAsType(source, R.id.iv_home_fuwuzaixia, "field 'homeFuwuzaixia'", ImageView.class);
    target.noticeView = finder.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    // to_login_bt is stored as a plain View with no cast, and the same instance receives the
    // listener that passes the clicked view to target.toLogin.
    view = finder.findRequiredView(source, R.id.to_login_bt, "field 'to_login_bt' and method 'toLogin'");
    target.to_login_bt = view;
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin(p0);
      }
    });
    // Plain View, like clUnread below, so any view type at this id is accepted.
    target.toLoginLayout = finder.findRequiredView(source, R.id.to_login_layout, "field 'toLoginLayout'");
    target.toLoginTv = finder.findRequiredViewAsType(source, R.id.to_login_tv, "field 'toLoginTv'", TextView.class);
    // The field rvList is filled from the lv_rob_chat id, which must hold a RecyclerView.
    target.rvList = finder.findRequiredViewAsType(source, R.id.lv_rob_chat, "field 'rvList'", RecyclerView.class);
    // tvCountDown needs a DigitalTextView at tv_count_down, not a plain TextView.
    target.tvCountDown = finder.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", DigitalTextView.class);
    target.flFirstCharge = finder.findRequiredViewAsType(source, R.id.fl_first_charge, "field 'flFirstCharge'", FrameLayout.class);
    target.ivFirstChargeBg = finder.findRequiredViewAsType(source, R.id.iv_first_charge_bg, "field 'ivFirstChargeBg'", ImageView.class);
    target.rlFateTip = finder.findRequiredViewAsType(source, R.id.rl_fate_tip, "field 'rlFateTip'", RelativeLayout.class);
    target.ivFateClose = finder.findRequiredViewAsType(source, R.id.iv_fate_close, "field 'ivFateClose'", ImageView.class);
    target.ivFateTip = finder.findRequiredViewAsType(source, R.id.iv_fate_tip, "field 'ivFateTip'", ImageView.class);
    target.ll_seek_rob_category = finder.findRequiredViewAsType(source, R.id.ll_seek_rob_category, "field 'll_seek_rob_category'", LinearLayout.class);
    target.clUnread = finder.findRequiredView(source, R.id.cl_unread, "field 'clUnread'");
    target.ivUnRead = finder.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnRead'", UnreadImageView.class);
    target.homeNoticeView = finder.findRequiredViewAsType(source, R.id.home_notice_view, "field 'homeNoticeView'", HomeNoticeView.class);
    target.clHomeNotice = finder.findRequiredViewAsType(source, R.id.cl_home_notice, "field 'clHomeNotice'", ConstraintLayout.class);
    // Bound only for its click: no target field is set, and the listener calls target.speedTest()
    // without passing the view.
    view = finder.findRequiredView(source, R.id.speed_test, "method 'speedTest'");
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedTest();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the guard and the field resets work on target, while this.target is
    // cleared only at the very end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbCanaudio = null;
    target.sbSeekRobCall = null;
    target.sbCanvoido = null;
    target.fateAutoCallSwitchButton = null;
    target.llSwitch = null;
    target.bottomTabsIndicator = null;
    target.viewPger = null;
    target.btvMain = null;
    target.btvSV = null;
    target.btvTrind = null;
    target.btvRank = null;
    target.btvChat = null;
    target.btvPerson = null;
    target.homeFuwuzaixia = null;
    target.noticeView = null;
    target.to_login_bt = null;
    target.toLoginLayout = null;
    target.toLoginTv = null;
    target.rvList = null;
    target.tvCountDown = null;
    target.flFirstCharge = null;
    target.ivFirstChargeBg = null;
    target.rlFateTip = null;
    target.ivFateClose = null;
    target.ivFateTip = null;
    target.ll_seek_rob_category = null;
    target.clUnread = null;
    target.ivUnRead = null;
    target.homeNoticeView = null;
    target.clHomeNotice = null;

    // Both listeners capture target, so removing them stops the login and speed-test views from
    // keeping the activity reachable after unbind().
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
    this.target = null;
  }
}
