/*
 * Shows one user's profile at a time. showUser makes that user current, paints the cached copy
 * through show, then asks UserService for a fresh copy. The userid field always names the current
 * user, and every async answer checks it, together with attachment, before touching views. Clicks
 * go through onViewClicked, which sends five of them through a sign-in check to onSignedInClicked.
 * follow, voiceCall and sayHello each capture what they need at tap time, so a late answer still
 * refers to the user that was tapped.
 */
package com.dortelio.melover.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.bean.CallStatusBean;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.douyin.view.VoiceAnimateView2;
import com.dortelio.melover.golden_house.AddHouseActivity;
import com.dortelio.melover.golden_house.GHouseActivity;
import com.dortelio.melover.golden_house.entry.HouseList;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.entity.SayHelloBean;
import com.dortelio.melover.home.event.RefreshUserFollowEvent;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.home.ui.activity.ConcubinageActivity;
import com.dortelio.melover.home.ui.widget.ScaleTabLayout;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile: the picture over the screen, name, ID, signature and whether the signed-in
 * user follows them, from the peer cache at once and then from UserService. Follow, like (the
 * greeting gift), message and gift (the chat, where gifts are given), a voice call, report (more)
 * and the concubine choice act on the user; a man enters the golden house he shares with the user
 * (iv_gh) or opens one for the user (iv_jinwu); left and right step through the users the screen
 * was opened with, when it was given them.
 */
public class OtherUserInfoFragment4 extends MichatBaseFragment {

    /**
     * Argument keys written by getInstance and read back in initView.
     */
    private static final String ARG_USERID = "userid";
    private static final String ARG_USERIDS = "userids";
    /** Where the greeting gift and the call start, for the backend. */
    private static final String SCENE = "userinfo";

    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.auth_status_iv)
    ImageView auth_status_iv;
    @BindView(R.id.online_status_iv)
    View onLineStatusView;
    @BindView(R.id.vip_status_iv)
    ImageView vipStatusIv;
    @BindView(R.id.otheruerifo_big_head)
    ImageView mBigHeadImage;
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_concubinage)
    ImageView mConcubinageImage;
    @BindView(R.id.otheruerifo_concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.otheruerifo_concubinage_layout)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.otheruerifo_gift)
    ImageView mGiftImage;
    @BindView(R.id.otheruerifo_gift_text)
    TextView mGiftText;
    @BindView(R.id.otheruerifo_message)
    ImageView mMessageImage;
    @BindView(R.id.otheruerifo_message_text)
    TextView mMessageText;
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.iv_gh)
    ImageView ivGH;
    @BindView(R.id.iv_jinwu)
    ImageView ivJinWu;
    @BindView(R.id.iv_xuanfei)
    ImageView ivXuanFei;
    @BindView(R.id.otheruerifo_bottom_layout)
    LinearLayout llb;
    @BindView(R.id.callVideoFloat)
    LinearLayout llCallVideoFloat;
    @BindView(R.id.new_jin_wu_ll)
    View newJinWuLl;
    @BindView(R.id.like_icon)
    ImageView likeIcon;
    @BindView(R.id.memotext)
    TextView memotext;
    @BindView(R.id.voice_view)
    View voice_view;
    @BindView(R.id.voice_animate_view)
    VoiceAnimateView2 voice_animate_view;
    @BindView(R.id.voice_time)
    TextView voice_time;
    @BindView(R.id.fate_call_voice_play_icon)
    ImageView fate_call_voice_play_icon;

    /**
     * The user on screen now; step changes it, and answers for any other id are ignored.
     */
    private String userid;
    /**
     * Null when getInstance got no list, in which case left and right do nothing.
     */
    private List<String> userids;
    /**
     * Latest known profile of userid, or null until the cache or the service supplies one. iv_gh
     * and new_jin_wu_ll become visible only through show, which runs after userInfo is set, so
     * their clicks can read it.
     */
    private OtherUserInfoReqParam userInfo;

    /**
     * The profile of userid; userids, when given, are the users that left and right step through.
     */
    public static OtherUserInfoFragment4 getInstance(String userid, List<String> userids) {
        // Bundle needs an ArrayList, so the list is copied; a null list is left out and reads back
        // as null.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_USERID, userid);
        if (userids != null) {
            bundle.putStringArrayList(ARG_USERIDS, new ArrayList<>(userids));
        }
        OtherUserInfoFragment4 fragment = new OtherUserInfoFragment4();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info4;
    }

    @Override
    protected void initView() {
        // Assumes the fragment was made by getInstance; otherwise getArguments is null.
        userid = getArguments().getString(ARG_USERID);
        userids = getArguments().getStringArrayList(ARG_USERIDS);
    }

    @Override
    protected void initData() {
        showUser(userid);
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Shows userid: the cached profile at once, then the one the services answer.
     */
    private void showUser(String userid) {
        this.userid = userid;
        // Assigns null when the user is not cached, so the previous user's profile is not kept for
        // the new one.
        userInfo = OtherUserInfoDB.getOtherUserInfo(userid);
        if (userInfo != null) {
            show(userInfo);
        } else {
            // With nothing cached, both house entries stay hidden until the answer says whether a
            // house exists.
            ivGH.setVisibility(View.GONE);
            newJinWuLl.setVisibility(View.GONE);
        }
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = userid;
        // Header sections are turned off; only the friendly data is requested besides the profile.
        param.getphotoheader = "N";
        param.gettrendheader = "N";
        param.gethonorheader = "N";
        param.getgiftheader = "N";
        param.getfriendly = "Y";
        UserService.getInstance().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam result) {
                // An answer for a user stepped away from is left out.
                if (LifeCycleUtil.isAttach(OtherUserInfoFragment4.this) && userid.equals(OtherUserInfoFragment4.this.userid)) {
                    userInfo = result;
                    show(result);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure only shows a toast; any cached profile already shown stays.
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    private void show(OtherUserInfoReqParam info) {
        tvNickname.setText(info.nickname);
        rbID.setText(getString(R.string.other_user_id, info.userid));
        memotext.setText(info.memotext);
        // Only "Y" counts as followed; any other value, null included, shows the follow label.
        mFollowText.setText("Y".equals(info.isfollow) ? R.string.followed : R.string.follow);
        boolean man = "1".equals(AppConstants.SELF_SEX);
        // For SELF_SEX "1" exactly one house entry shows: iv_gh when house_id is set, the
        // new-house row when it is empty. For any other value both stay hidden.
        ivGH.setVisibility(man && !StringUtil.isEmpty(info.house_id) ? View.VISIBLE : View.GONE);
        newJinWuLl.setVisibility(man && StringUtil.isEmpty(info.house_id) ? View.VISIBLE : View.GONE);
        // An empty headpho loads the built-in default head; GlideInstance switches to the
        // application context if the fragment is no longer attached.
        GlideInstance.with(this)
                .load(StringUtil.isEmpty(info.headpho) ? R.drawable.head_default : info.headpho)
                .into(mBigHeadImage);
    }

    @OnClick({R.id.back_btn, R.id.otheruerifo_follow, R.id.otheruerifo_concubinage, R.id.otheruerifo_concubinage_text,
            R.id.iv_gh, R.id.iv_jinwu, R.id.iv_xuanfei, R.id.iv_more, R.id.left_view, R.id.right_view,
            R.id.otheruerifo_gift_view, R.id.otheruerifo_message_view, R.id.otheruerifo_voice_view, R.id.like_icon_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                getActivity().finish();
                break;
            case R.id.left_view:
                step(-1);
                break;
            case R.id.right_view:
                step(1);
                break;
            case R.id.iv_more:
                // The sheet has a single item, report, which opens the report screen for the
                // current user.
                new ActionSheetDialog(getActivity()).builder()
                        .addSheetItem(getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue,
                                which -> HomeIntentManager.navToAccusationUser(getActivity(), userid))
                        .show();
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
            case R.id.iv_xuanfei:
                // Three views share this entry; the concubine screen is opened without any user
                // id.
                startActivity(new Intent(getActivity(), ConcubinageActivity.class));
                break;
            case R.id.iv_gh:
                // Relies on userInfo being set, which holds whenever iv_gh is visible; an empty
                // ListBean is passed with the house id.
                GHouseActivity.Companion.start(getActivity(), userInfo.house_id, userid, new HouseList.DataBean.ListBean());
                break;
            case R.id.iv_jinwu:
                // The new-house screen gets the shown user's id, nickname and head picture as its
                // recommendation.
                HouseList.DataBean.RecommendBean recommendBean = new HouseList.DataBean.RecommendBean();
                recommendBean.setUser_id(userid);
                recommendBean.setNickname(userInfo.nickname);
                recommendBean.setHeadpho(userInfo.headpho);
                AddHouseActivity.Companion.start(getActivity(), recommendBean);
                break;
            case R.id.otheruerifo_follow:
            case R.id.otheruerifo_message_view:
            case R.id.otheruerifo_gift_view:
            case R.id.otheruerifo_voice_view:
            case R.id.like_icon_view:
                // When isLogin is false the tap does nothing further here.
                if (UserLoginHelper.isLogin(getActivity())) {
                    onSignedInClicked(view.getId());
                }
                break;
        }
    }

    /**
     * What only a signed-in user does.
     */
    private void onSignedInClicked(int id) {
        switch (id) {
            case R.id.otheruerifo_follow:
                follow();
                break;
            case R.id.otheruerifo_message_view:
            case R.id.otheruerifo_gift_view:
                // Reuses the loaded profile, or, with nothing loaded yet, a fresh param carrying
                // only the id.
                OtherUserInfoReqParam param = userInfo != null ? userInfo : new OtherUserInfoReqParam();
                param.userid = userid;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
                break;
            case R.id.otheruerifo_voice_view:
                voiceCall();
                break;
            case R.id.like_icon_view:
                sayHello();
                break;
        }
    }

    /**
     * Shows the user before or after this one among those given; at either end nothing moves.
     */
    private void step(int offset) {
        // indexOf takes the first match; a userid not in the list gives -1 and nothing moves.
        // Example: in [A, B, C] showing C, a right tap makes index + offset 3, which is not below
        // 3, so C stays.
        int index = userids == null ? -1 : userids.indexOf(userid);
        if (index >= 0 && index + offset >= 0 && index + offset < userids.size()) {
            showUser(userids.get(index + offset));
        }
    }

    private void follow() {
        // The id and the followed state are fixed at tap time. With no profile the user counts as
        // not followed, so a follow request is sent.
        final String followId = userid;
        final boolean followed = userInfo != null && "Y".equals(userInfo.isfollow);
        ReqCallback<String> callback = new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The new state is the opposite of the tap-time state, not of whatever userInfo
                // holds when the answer arrives.
                String isfollow = followed ? "N" : "Y";
                // The in-memory profile changes only if it still belongs to the user that was
                // tapped.
                if (userInfo != null && followId.equals(userid)) {
                    userInfo.isfollow = isfollow;
                }
                // The cache and the event are updated even when the fragment is gone, so other
                // screens still learn the new state.
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(followId, isfollow);
                EventBus.getDefault().post(new RefreshUserFollowEvent(followId, isfollow));
                // The label changes only while attached and still showing the followed user.
                if (LifeCycleUtil.isAttach(OtherUserInfoFragment4.this) && followId.equals(userid)) {
                    mFollowText.setText(followed ? R.string.follow : R.string.followed);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        };
        if (followed) {
            new FriendshipService().cancelFollowUser(userid, callback);
        } else {
            new FriendshipService().followUser(userid, callback);
        }
    }

    /**
     * A voice call once the backend allows it; its refusal (unpaid, for one) is shown.
     */
    private void voiceCall() {
        // Callee and head picture are captured now; the head picture is empty when no profile is
        // loaded.
        final String callee = userid;
        final String headpho = userInfo == null ? "" : userInfo.headpho;
        // The backend check runs first; only its success opens the call screen, with the instance
        // id it returns.
        UserService.getInstance().getBeforCallCheck("", UserSession.getUserid(), callee, SCENE, "N", new ReqCallback<CallStatusBean>() {
            @Override
            public void onSuccess(CallStatusBean result) {
                // If the fragment detached while waiting, the call screen is not opened.
                if (LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                    HomeIntentManager.navToVideoAudioCallActivity(getActivity(), callee, "N", result.getInstance_id(),
                            getActivity(), "1", "", SCENE, headpho, "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Greets the user with the greeting gift, which flies over the screen; the heart stays lit.
     */
    private void sayHello() {
        // The greeting goes to the current user with this screen's scene tag.
        GiftsService.getInstance().giftSayHello(userid, SCENE, new ReqCallback<SayHelloBean.DateBean>() {
            @Override
            public void onSuccess(SayHelloBean.DateBean data) {
                if (LifeCycleUtil.isAttach(OtherUserInfoFragment4.this)) {
                    // The heart is lit only after the server accepts, and only while attached.
                    likeIcon.setImageResource(R.mipmap.home_small_like_icon_true);
                    GiftsService.getInstance().sendGiftAnimation(getActivity().getSupportFragmentManager(),
                            data.gift_url, data.say_msg, userid, data.gift_id, data.gift_name);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the heart stays as it was and the message is shown.
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
