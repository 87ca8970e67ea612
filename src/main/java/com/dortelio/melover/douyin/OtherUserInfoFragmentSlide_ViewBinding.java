/*
 * Connects the views of the other-user profile screen to the fields of an
 * OtherUserInfoFragmentSlide, using ButterKnife's Finder and Unbinder. The constructor resolves
 * each view from source and assigns it to a field of target. For thirteen of those views it also
 * installs a debounced click listener that passes the clicked view to target.onViewClicked. Each
 * clickable view is kept in a private field of this binding so that unbind can later detach its
 * listener. Construction must happen first, and unbind reverses it once by clearing the target's
 * fields, the listeners and the stored target.
 */
package com.dortelio.melover.douyin;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.douyin.view.VoiceAnimateView2;
import com.dortelio.melover.home.ui.widget.ScaleTabLayout;

/**
 * Generic over T so the binding writes straight into the fields of whatever
 * OtherUserInfoFragmentSlide subtype it is given.
 */
public class OtherUserInfoFragmentSlide_ViewBinding<T extends OtherUserInfoFragmentSlide> implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared, and a further unbind
   * then throws.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; extraClick and
   * moreClick have no matching field on the target at all.
   */
  private View followClick;

  private View concubinageClick;

  private View concubinageTextClick;

  private View giftClick;

  private View giftTextClick;

  private View messageClick;

  private View messageTextClick;

  private View voiceClick;

  private View voiceTextClick;

  private View videoClick;

  private View videoTextClick;

  private View extraClick;

  private View moreClick;

  /**
   * Each findRequired call throws an exception that carries its description string when the id is
   * absent. A layout missing any of these ids therefore stops binding partway, with the earlier
   * target fields already set.
   */
  public OtherUserInfoFragmentSlide_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, stored in its Click field and given a
    // listener before being reassigned to the next one.
    View view;
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.mOtherSex = finder.findRequiredViewAsType(source, R.id.otheruerifo_sex, "field 'mOtherSex'", ImageView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    // Uses findRequiredView then castView, not findRequiredViewAsType, because the same untyped
    // View is needed both for the typed target field and for the click listener.
    view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    followClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread, so a fast double tap reaches onViewClicked once. The flag
    // is shared by all such listeners, so in that window a tap on one view also blocks another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler and p0 is the tapped view. onViewClicked
        // must therefore tell them apart by id, for example R.id.otheruerifo_gift versus
        // R.id.otheruerifo_gift_text.
        target.onViewClicked(p0);
      }
    });
    // The icon and its caption are bound as separate clickable views, so tapping either one
    // triggers onViewClicked; gift, message, voice and video repeat this pairing.
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    concubinageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    concubinageTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers like this one are bound only as fields and get no listener.
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
    target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    giftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
    target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    giftTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
    target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    messageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
    target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    messageTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
    voiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
    target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
    voiceTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
    target.mVideoImage = finder.castView(view, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
    videoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
    target.mVideoText = finder.castView(view, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
    videoTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    target.otheruerifo_fragment = finder.findRequiredViewAsType(source, R.id.otheruerifo_fragment, "field 'otheruerifo_fragment'", FrameLayout.class);
    target.llOtheruserifoVoice = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_voice, "field 'llOtheruserifoVoice'", LinearLayout.class);
    target.llOtheruserifoVideo = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_video, "field 'llOtheruserifoVideo'", LinearLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.memotext = finder.findRequiredViewAsType(source, R.id.memotext, "field 'memotext'", TextView.class);
    // Bound as a plain View with no cast, so no type check is made for this id.
    target.voice_view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    // The typed lookup checks that the view is a VoiceAnimateView2, so a different class at this
    // id fails here rather than at a later use.
    target.voice_animate_view = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
    target.voice_time = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voice_time'", TextView.class);
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    // Bound only for its click and given no target field, so this view is afterwards reachable
    // only through extraClick.
    view = finder.findRequiredView(source, R.id.iv_extra, "method 'onViewClicked'");
    extraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    moreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local first, so the null check and the field clearing act on one
   * reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call sees the null set at the end of the first call and throws here, before it
    // reaches the listener fields, which are by then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field means any use of these views after unbind fails fast with a
    // NullPointerException instead of acting on views the fragment no longer shows.
    target.tvNickname = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.mOtherSex = null;
    target.mBigHeadImage = null;
    target.mFollowText = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mVoiceImage = null;
    target.mVoiceText = null;
    target.mVideoImage = null;
    target.mVideoText = null;
    target.mTabLayout = null;
    target.mVipLayout = null;
    target.tarenzhuyeJuba = null;
    target.otheruerifo_fragment = null;
    target.llOtheruserifoVoice = null;
    target.llOtheruserifoVideo = null;
    target.nestedScrollView = null;
    target.memotext = null;
    target.voice_view = null;
    target.voice_animate_view = null;
    target.voice_time = null;
    target.fate_call_voice_play_icon = null;

    // Each listener is removed before its field is cleared. The listener captures target, so
    // leaving it attached would keep the fragment reachable through the view.
    followClick.setOnClickListener(null);
    followClick = null;
    concubinageClick.setOnClickListener(null);
    concubinageClick = null;
    concubinageTextClick.setOnClickListener(null);
    concubinageTextClick = null;
    giftClick.setOnClickListener(null);
    giftClick = null;
    giftTextClick.setOnClickListener(null);
    giftTextClick = null;
    messageClick.setOnClickListener(null);
    messageClick = null;
    messageTextClick.setOnClickListener(null);
    messageTextClick = null;
    voiceClick.setOnClickListener(null);
    voiceClick = null;
    voiceTextClick.setOnClickListener(null);
    voiceTextClick = null;
    videoClick.setOnClickListener(null);
    videoClick = null;
    videoTextClick.setOnClickListener(null);
    videoTextClick = null;
    extraClick.setOnClickListener(null);
    extraClick = null;
    moreClick.setOnClickListener(null);
    moreClick = null;

    // Cleared last, after every step above, so it also serves as the already-unbound marker
    // checked at the top.
    this.target = null;
  }
}
