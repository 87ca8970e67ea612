/*
 * Looks up the views of a user-profile screen inside source, stores them in fields of the target
 * activity, and wires the clickable ones to the activity's handlers. unbind later reverses both
 * steps. The constructor must run after the layout exists in source, because every lookup is
 * required and fails when a view is absent or has the wrong class. Thirteen clickable views pass
 * the tapped view to target.onViewClicked, and one more view calls target.doubt(). The private
 * View fields exist only so unbind can find those clickable views again and detach their listeners
 * before dropping target.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The target's bound fields and handler methods must not be private, because this class writes and
 * calls them directly from the same package; T lets any subclass of OtherUserInfoActivity4 be
 * filled the same way.
 */
public class OtherUserInfoActivity4_ViewBinding<T extends OtherUserInfoActivity4> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as meaning the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Holds the back-button view only so unbind can clear its click listener; the next two fields
     * play the same part for the more button and the follow text.
     */
    private View view2131297463;
    private View view2131297632;
    private View view2131298230; //关注
    /**
     * From here on, the fields pair an icon view and a label view for each action row, and are
     * kept for the same listener cleanup in unbind.
     */
    private View mConcubinageImageView;
    private View mConcubinageTextView;
    private View mGiftImageView;
    private View mGiftTextView;
    private View mMessageImageView;
    private View mMessageTextView;
    private View mVoiceImageView;
    private View mVoiceTextView;
    private View mVideoImageView;
    private View mVideoTextView;
    /**
     * Kept only for its listener, because the doubt view is never written into a target field.
     */
    private View doubtView;

    /**
     * Runs every lookup eagerly, so one missing id or mismatched class stops the whole binding
     * with an exception and leaves target only partly filled.
     */
    public OtherUserInfoActivity4_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // 返回
        View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // findRequiredView fetched the view untyped; castView then checks that it is an ImageView,
        // and the quoted description text only feeds the error message when a check fails.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297463 = view;
        // The debouncing listener drops a second tap that lands before the first tap's handling
        // has let the main loop run again, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, so onViewClicked can tell the back button from
                // the other twelve views sharing this handler only by inspecting that argument.
                target.onViewClicked(p0);
            }
        });

        //更多
        View view2 = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        // The same find, cast, store and listen sequence as the back button, ending in the same
        // shared handler.
        target.ivMore = finder.castView(view2, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view2131297632 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without a handler use findRequiredViewAsType, which does the lookup and the class
        // check in one call.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        //昵称
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);

        // The voice signature icon is bound here without a listener, so any click handling for it
        // has to be set by the activity itself.
        target.mVoiceSignature = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_btn, "field 'mVoiceSignature'", ImageView.class);
        target.mVoiceSignatureLayout = finder.findRequiredViewAsType(source, R.id.self_voice_layout, "field 'mVoiceSignatureLayout'", LinearLayout.class);
        target.mVoicePrice = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_price, "field 'mVoicePrice'", TextView.class);

        target.mVideoPrice = finder.findRequiredViewAsType(source, R.id.otheruerifo_video_price, "field 'mVideoPrice'", TextView.class);

        target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_price_layout, "field 'mPriceLayout'", LinearLayout.class);

        target.mOtherCharm1 = finder.findRequiredViewAsType(source, R.id.otheruerifo_charm1, "field 'mOtherCharm1'", TextView.class);
        target.mOtherCharm2 = finder.findRequiredViewAsType(source, R.id.otheruerifo_charm2, "field 'mOtherCharm2'", TextView.class);
        target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
        target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);

        target.mOtherSex = finder.findRequiredViewAsType(source, R.id.otheruerifo_sex, "field 'mOtherSex'", ImageView.class);
        target.mLeftHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_head, "field 'mLeftHead'", CircleImageView.class);//对方小头像
        target.tvOtherfriendtitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_grade, "field 'tvOtherfriendtitle'", TextView.class);//对方等级
        target.tvOtherfriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_number, "field 'tvOtherfriendtitlenext'", TextView.class);//下一级差别
        target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);//大头像

        // Only the frame is bound here; the views inside it are looked up separately by their own
        // ids below.
        target.mRelationLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_layout, "field 'mRelationLayout'", FrameLayout.class);
        target.tvSelftitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_grade, "field 'tvSelftitle'", TextView.class);//自己等级
        target.tvFriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_number, "field 'tvFriendtitlenext'", TextView.class);

        target.mEndText = finder.findRequiredViewAsType(source, R.id.otheruerifo_end, "field 'mEndText'", TextView.class);
        target.mOnlineText = finder.findRequiredViewAsType(source, R.id.otheruerifo_online, "field 'mOnlineText'", TextView.class);
        // The follow text is clickable, unlike the texts around it, and shares onViewClicked with
        // the toolbar buttons.
        View view3 = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
        target.mFollowText = finder.castView(view3, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
        view2131298230 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRightHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_head, "field 'mRightHead'", CircleImageView.class);
        // Each action row below has an icon and a label that are both clickable, and each passes
        // its own view to onViewClicked, so both ids must be handled for a tap on the label to act
        // like a tap on the icon.
        View view4 = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
        target.mConcubinageImage = finder.castView(view4, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
        mConcubinageImageView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
        target.mConcubinageText = finder.castView(view5, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
        mConcubinageTextView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The wrapper around the icon and label gets no listener, so taps on the wrapper outside
        // its clickable children reach no handler bound here.
        target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
        View view6 = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
        target.mGiftImage = finder.castView(view6, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
        mGiftImageView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
        target.mGiftText = finder.castView(view7, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
        mGiftTextView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view8 = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
        target.mMessageImage = finder.castView(view8, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
        mMessageImageView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view9 = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
        target.mMessageText = finder.castView(view9, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
        mMessageTextView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view10 = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
        target.mVoiceImage = finder.castView(view10, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
        mVoiceImageView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view11 = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
        target.mVoiceText = finder.castView(view11, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
        mVoiceTextView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view12 = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
        target.mVideoImage = finder.castView(view12, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
        mVideoImageView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view13 = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
        target.mVideoText = finder.castView(view13, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
        mVideoTextView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSignatureText = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature, "field 'mSignatureText'", TextView.class);
        target.mSignatureLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);

        // ScaleTabLayout is cast to its own class, so putting a plain tab layout at this id would
        // fail at bind time.
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
        target.mAndOtherLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_other_layout, "field 'mAndOtherLayout'", ConstraintLayout.class);

        target.mAndSelfLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_self_layout, "field 'mAndSelfLayout'", ConstraintLayout.class);

        target.mOutText = finder.findRequiredViewAsType(source, R.id.otheruerifo_out, "field 'mOutText'", TextView.class);

        target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
        target.mLeftMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_my_head, "field 'mLeftMyHead'", CircleImageView.class);
        target.mRightMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_my_head, "field 'mRightMyHead'", CircleImageView.class);

        target.tarenzhuyeJuba = finder.findRequiredViewAsType(source,R.id.iv_tarenzhuye_juba,"field 'tarenzhuyeJuba'", ImageView.class);

        // Bound with findRequiredView and no cast, so ratingbarWrap receives a plain View and its
        // field must accept a View for this assignment to compile.
        target.ratingbarWrap = finder.findRequiredView(source, R.id.ratingbar_wrap,"field 'ratingbarWrap'");
        // castView requires MaterialRatingBar or a subclass at this id.
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingbar,"field 'ratingBar'", MaterialRatingBar.class);
        target.score = finder.findRequiredViewAsType(source, R.id.score,"field 'score'", TextView.class);


        target.llOtheruserifoVoice = finder.findRequiredViewAsType(source,R.id.ll_otheruerifo_voice,"field 'llOtheruserifoVoice'", LinearLayout.class);
        target.llOtheruserifoVideo = finder.findRequiredViewAsType(source,R.id.ll_otheruerifo_video,"field 'llOtheruserifoVideo'", LinearLayout.class);

        // The description names only a method, so a missing doubt view is reported against
        // doubt(); no field receives this view.
        View view14 = finder.findRequiredView(source, R.id.doubt,"method 'doubt'");
        doubtView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the thirteen other handlers, this one is called without the tapped view.
                target.doubt();
            }
        });
    }

    /**
     * Undoes the constructor: nulls each target field it set, detaches the fourteen click
     * listeners, then forgets target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Example: a second unbind finds this.target already null from the first call and throws
        // here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point any target code that still reads these fields gets null, so view access
        // must stop once unbind has run.
        target.ivBack = null;
        target.ivMore = null;
        target.toolbar = null;
        target.tvNickname = null;
        target.mVoiceSignature = null;
        target.mVoiceSignatureLayout = null;
        target.mVoicePrice = null;
        target.mVideoPrice = null;
        target.mPriceLayout = null;
        target.mOtherCharm1 = null;
        target.mOtherCharm2 = null;
        target.rbID = null;
        target.mGiftLayout = null;

        target.mOtherSex = null;
        target.mLeftHead = null;
        target.tvOtherfriendtitle = null;
        target.tvOtherfriendtitlenext = null;
        target.mBigHeadImage = null;

        target.mRelationLayout = null;
        target.tvSelftitle = null;
        target.tvFriendtitlenext = null;


        target.mEndText = null;
        target.mOnlineText = null;
        target.mFollowText = null;
        target.mRightHead = null;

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
        target.mSignatureText = null;
        target.mSignatureLayout = null;
        target.mTabLayout = null;
        target.mAndOtherLayout = null;
        target.mAndSelfLayout = null;
        target.mOutText = null;
        target.mVipLayout = null;
        target.mLeftMyHead = null;
        target.mRightMyHead = null;

        target.tarenzhuyeJuba = null;
        target.ratingbarWrap = null;
        target.ratingBar = null;
        target.score = null;

        target.llOtheruserifoVoice = null;
        target.llOtheruserifoVideo = null;


        // Each listener captured the constructor's target parameter, not this.target, so only
        // removing the listener stops a later click from reaching the activity after unbinding.
        view2131297463.setOnClickListener(null);
        view2131297463 = null;
        view2131297632.setOnClickListener(null);
        view2131297632 = null;
        view2131298230.setOnClickListener(null);
        view2131298230 = null;
        mConcubinageImageView.setOnClickListener(null);
        mConcubinageImageView = null;
        mConcubinageTextView.setOnClickListener(null);
        mConcubinageTextView = null;
        mGiftImageView.setOnClickListener(null);
        mGiftImageView = null;
        mGiftTextView.setOnClickListener(null);
        mGiftTextView = null;
        mMessageImageView.setOnClickListener(null);
        mMessageImageView = null;
        mMessageTextView.setOnClickListener(null);
        mMessageTextView = null;
        mVoiceImageView.setOnClickListener(null);
        mVoiceImageView = null;
        mVoiceTextView.setOnClickListener(null);
        mVoiceTextView = null;
        mVideoImageView.setOnClickListener(null);
        mVideoImageView = null;
        mVideoTextView.setOnClickListener(null);
        mVideoTextView = null;
        doubtView.setOnClickListener(null);
        doubtView = null;
        // Cleared last, and it is the value the guard at the top checks to reject a repeat call.
        this.target = null;
    }
}
