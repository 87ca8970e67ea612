/*
 * Connects an activity's inflated layout to the activity's view fields and click handlers, and
 * later undoes that link. The constructor looks up each required view in a source through a
 * Finder, checks its class and stores it in a field of the target activity. Fourteen of those
 * views also get a debounced click listener that forwards the click into the activity, and this
 * object keeps those fourteen views in its own fields. unbind may run only once after
 * construction: it nulls every field it set on the target, detaches the fourteen listeners and
 * drops the target, so a second call throws.
 */
package com.dortelio.melover.home.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OtherUserInfoActivity4_ViewBinding<T extends OtherUserInfoActivity4> implements Unbinder {
    /**
     * Held so unbind can reach the activity's fields; it is set to null as the last step of
     * unbind, which is what makes a repeated unbind call fail its guard.
     */
    protected T target;
    /**
     * There is one field for each view that received a click listener, fourteen in all. unbind
     * needs them to remove those listeners, and for the doubt view, which the target does not
     * keep, this is the only reference there is.
     */
    private View view2131755388;
    private View view2131755596;
    private View view2131755949;
    private View view2131755941;
    private View view2131755943;
    private View view2131755942;
    private View view2131755964;
    private View view2131755961;
    private View view2131755962;
    private View view2131755971;
    private View view2131755974;
    private View view2131755973;
    private View view2131755976;
    private View view2131755839;

    /**
     * The target parameter is final so the anonymous listeners can capture it. They hold the
     * target itself, not this.target, so clearing this.target alone would not stop clicks from
     * reaching the activity. Every lookup here is required: if the source lacks an id, or the view
     * has a different class, the Finder throws, and construction stops partway with the earlier
     * fields already set and no Unbinder returned.
     */
    public OtherUserInfoActivity4_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The literal id is used like any R.id constant. The description string is only used in
        // the error message when the lookup fails, and it names both the field and the method that
        // depend on this view.
        view = finder.findRequiredView(source, 2131755388, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView before assigning it. If the layout
        // changes this widget to another type, binding fails here instead of at first use.
        target.ivBack = finder.castView(view, 2131755388, "field 'ivBack'", ImageView.class);
        // The view is kept here before its listener is attached, so unbind can later find exactly
        // the views that carry listeners.
        view2131755388 = view;
        // ButterKnife's DebouncingOnClickListener ignores any click, on this view or any other
        // debounced view, that arrives before the reset it posts to the view's message queue has
        // run. A fast double tap therefore triggers at most one action. The same onViewClicked
        // receives clicks from thirteen views, with p0 being the one that was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Same four steps as the back button: find, cast to the field's type, keep the view for
        // unbind, attach the forwarding listener.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view2131755596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that get no listener here, so no copy is kept in this object.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);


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

        // The CircleImageView type must match the layout's widget exactly or as a subclass, or the
        // cast check throws.
        target.mLeftHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_head, "field 'mLeftHead'", CircleImageView.class);

        target.tvOtherfriendtitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_grade, "field 'tvOtherfriendtitle'", TextView.class);

        target.tvOtherfriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_number, "field 'tvOtherfriendtitlenext'", TextView.class);

        target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);

        target.mRelationLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_layout, "field 'mRelationLayout'", FrameLayout.class);

        target.tvSelftitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_grade, "field 'tvSelftitle'", TextView.class);

        target.tvFriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_number, "field 'tvFriendtitlenext'", TextView.class);

        target.mEndText = finder.findRequiredViewAsType(source, R.id.otheruerifo_end, "field 'mEndText'", TextView.class);

        target.mOnlineText = finder.findRequiredViewAsType(source, R.id.otheruerifo_online, "field 'mOnlineText'", TextView.class);


        // This is the only view in this group that gets both a field and a click listener; the
        // name and status views around it are bound for display only.
        view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
        target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
        view2131755949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.mRightHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_head, "field 'mRightHead'", CircleImageView.class);


        // From here the clickable views come in image and text pairs: concubinage, gift, message,
        // voice and video. Each half of a pair gets its own listener, so a tap on either the icon
        // or its label reaches onViewClicked, and p0 shows which one was hit.
        view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
        target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
        view2131755941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
        target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
        view2131755943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The layout holding the concubinage pair is bound without a listener, so taps on its
        // empty space are not forwarded.
        target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);


        view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
        target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
        view2131755942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
        target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
        view2131755964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The pairs are not bound in id order; the field each view lands in depends only on the id
        // passed to findRequiredView and castView, not on where the step sits.
        view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
        target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
        view2131755961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
        target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
        view2131755962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
        target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
        view2131755971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
        target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
        view2131755974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
        target.mVideoImage = finder.castView(view, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
        view2131755973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
        target.mVideoText = finder.castView(view, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
        view2131755976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.mSignatureText = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature, "field 'mSignatureText'", TextView.class);

        target.mSignatureLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);

        // ScaleTabLayout is a class of this app's widget package. The layout must declare it, or a
        // subclass of it, at this id.
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);

        target.mAndOtherLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_other_layout, "field 'mAndOtherLayout'", ConstraintLayout.class);

        target.mAndSelfLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_self_layout, "field 'mAndSelfLayout'", ConstraintLayout.class);

        target.mOutText = finder.findRequiredViewAsType(source, R.id.otheruerifo_out, "field 'mOutText'", TextView.class);

        target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);

        target.mLeftMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_my_head, "field 'mLeftMyHead'", CircleImageView.class);

        target.mRightMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_my_head, "field 'mRightMyHead'", CircleImageView.class);

        target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);

        // findRequiredView is called without a cast, so any widget at this id is accepted and no
        // type check can fail here.
        target.ratingbarWrap = finder.findRequiredView(source, R.id.ratingbar_wrap, "field 'ratingbarWrap'");

        // The layout must use the library's MaterialRatingBar or a subclass at this id. A plain
        // platform RatingBar would fail the cast check.
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", MaterialRatingBar.class);

        target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        // The voice and video rows are bound for display only, separate from the clickable voice
        // and video icons and labels above.
        target.llOtheruserifoVoice = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_voice, "field 'llOtheruserifoVoice'", LinearLayout.class);
        target.llOtheruserifoVideo = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_video, "field 'llOtheruserifoVideo'", LinearLayout.class);

        // This binding sets no field on the target. The view is kept only in this object, and its
        // listener calls doubt() with no argument, so doubt cannot tell which view was clicked.
        view = finder.findRequiredView(source, R.id.doubt, "method 'doubt'");
        view2131755839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubt();

            }
        });


    }

    @Override
    public void unbind() {
        // A local copy is used for the many assignments below; this.target is cleared only at the
        // end.
        T target = this.target;
        // The guard makes unbind single-use. A second call throws IllegalStateException instead of
        // failing later on the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields are nulled in the order they were bound. After this, any activity code that
        // reads them gets null, so it must not use them once unbind has run.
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

        // Removing the listeners matters because each one holds the target directly. While a
        // listener is attached, a click on a view that is still on screen would call onViewClicked
        // after unbind. Each view field is nulled right after, so this object keeps no view
        // references.
        view2131755388.setOnClickListener(null);
        view2131755388 = null;
        view2131755596.setOnClickListener(null);
        view2131755596 = null;
        view2131755949.setOnClickListener(null);
        view2131755949 = null;
        view2131755941.setOnClickListener(null);
        view2131755941 = null;
        view2131755943.setOnClickListener(null);
        view2131755943 = null;
        view2131755942.setOnClickListener(null);
        view2131755942 = null;
        view2131755964.setOnClickListener(null);
        view2131755964 = null;
        view2131755961.setOnClickListener(null);
        view2131755961 = null;
        view2131755962.setOnClickListener(null);
        view2131755962 = null;
        view2131755971.setOnClickListener(null);
        view2131755971 = null;
        view2131755974.setOnClickListener(null);
        view2131755974 = null;
        view2131755973.setOnClickListener(null);
        view2131755973 = null;
        view2131755976.setOnClickListener(null);
        view2131755976 = null;
        // The doubt view is cleaned up last. Nothing on the target refers to it, so this listener
        // removal is its only cleanup.
        view2131755839.setOnClickListener(null);
        view2131755839 = null;
        // Clearing the target last both releases the activity and turns on the guard at the top of
        // unbind against a repeat call.
        this.target = null;
    }
}
