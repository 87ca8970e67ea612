/*
 * Shows the signed-in user's own page and keeps it current. onCreateView binds the views and sets
 * up two horizontal picture rows. Each onResume fires three independent requests: profile, photos
 * and harem ranks. Each callback first checks isShowing and then writes only its own views, so the
 * order in which answers return does not matter. onDestroyView stops voice playback and drops the
 * binding, which makes later answers end early. onViewClicked maps view ids to playback,
 * navigation or the customer-service chat.
 */
package com.quatetia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.home.entity.ManHonorsBean;
import com.dortelio.melover.home.entity.MyPhotoBean;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.ui.activity.ManHonorsActivity;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.model.PersonalListBean;
import com.dortelio.melover.personal.model.PhotoModel;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.personal.service.SettingService;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.MediaUtil;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.SuperTextView;
import com.zallero.findmee.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: the signed-in user's own page (DebugPersonalActivity). It shows the avatar, name, id,
 * voice introduction, signature and tags from SettingService.getMyPam, the photos from
 * UserService.getSelfPhototList and the ranks of the user's harem from UserService.getManHonors,
 * all again each time the page comes back into view. Its views open the photo album, the harem,
 * feedback, the settings and the chat with customer service.
 */
public class DebugPersonalFragment extends Fragment {
    /**
     * Filled from the inflated view by ButterKnife.bind in onCreateView and released by the unbind
     * in onDestroyView.
     */
    FlowLayout mVipLayout;
    /**
     * Hidden when the profile has no voice address, shown otherwise.
     */
    FrameLayout mVoiceLayout;
    TextView mName;
    TextView mId;
    ImageView mVoiceImage;
    LinearLayout llLadyPrice;
    TextView tvSoundprice;
    TextView tvVideoprice;
    TextView tvLadycharm;
    RelativeLayout rlLadycharm;
    TextView tvLadyresponseRate;
    RelativeLayout rlLadyresponseRate;
    LinearLayout llLadyParams;
    TextView tvMancharm;
    RelativeLayout rlMancharm;
    TextView tvManplute;
    RelativeLayout rlManplute;
    LinearLayout llManParams;
    LinearLayout llUserparams;
    LinearLayout layoutPhoto;
    SuperTextView stvMorepho;
    EasyRecyclerView easyrectclerviewPhoto;
    /**
     * Visible only while the photo row is empty.
     */
    TextView tvPhotohint;
    ImageView ivAddphoto;
    SuperTextView stvMorethends;
    ImageView ivAddtrends;
    EasyRecyclerView easyrectclerviewTrends;
    TextView tvTrendhint;
    LinearLayout layoutTrends;
    SuperTextView stvMoregifts;
    EasyRecyclerView easyrectclerviewGift;
    LinearLayout layoutGifts;
    SuperTextView stvMorehonors;
    /**
     * Hidden when no user holds a rank.
     */
    EasyRecyclerView easyrectclerviewHonors;
    LinearLayout layoutHonors;
    /**
     * Holds the age and area tags. It is emptied before every refill.
     */
    FlowLayout mFlowLayout;
    TextView mFansTextNumber;
    TextView mFollowTextNumber;
    TextView mFriendTextNumber;
    TextView mFansText;
    TextView mFollowText;
    TextView mFriendText;
    TextView tvMemotext;
    ImageView mHeadImage;
    TextView gexing;
    ImageView rbEditUserinfo;
    ImageView mSettingImage;

    /**
     * Doubles as the view-alive flag. It is non-null from onCreateView until onDestroyView sets it
     * to null, and isShowing tests it.
     */
    private Unbinder unbinder;
    /**
     * Both rows use the same PictureAdapter class and differ only in which request fills them.
     */
    private PictureAdapter mPhotoAdapter;
    private PictureAdapter mHonorsAdapter;
    /**
     * The address of the user's own voice introduction; empty while there is none.
     */
    private String mVoiceUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_personal_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mPhotoAdapter = new PictureAdapter(getActivity());
        easyrectclerviewPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        easyrectclerviewPhoto.setAdapter(mPhotoAdapter);
        mHonorsAdapter = new PictureAdapter(getActivity());
        easyrectclerviewHonors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        easyrectclerviewHonors.setAdapter(mHonorsAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running all three on every resume means edits made in the album, the harem or the
        // settings appear on return.
        getSelfInfo();
        getPhotos();
        getHonors();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback is stopped before the views go, so a voice started here does not keep playing
        // after the page is gone.
        MediaUtil.getInstance().stop();
        unbinder.unbind();
        // Setting it to null makes isShowing false, so answers that arrive after this point touch
        // no views.
        unbinder = null;
    }

    /**
     * Whether an answer that comes late can still be shown: the page's views are still bound.
     */
    private boolean isShowing() {
        return LifeCycleUtil.isAttach(this) && unbinder != null;
    }

    private void getSelfInfo() {
        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                // A null answer leaves the previous profile on screen.
                if (!isShowing() || data == null) {
                    return;
                }
                mName.setText(data.nickname);
                mId.setText("ID:" + data.userid);
                // An empty signature is replaced by the no_signature text.
                tvMemotext.setText(StringUtil.isEmpty(data.memotext) ? getString(R.string.no_signature) : data.memotext);
                Glide.with(DebugPersonalFragment.this).load(data.headpho).into(mHeadImage);
                // A null address becomes empty, so mVoiceUrl is never null. It starts empty and
                // only this line assigns it.
                mVoiceUrl = data.voiceurl == null ? "" : data.voiceurl;
                mVoiceLayout.setVisibility(StringUtil.isEmpty(mVoiceUrl) ? View.GONE : View.VISIBLE);
                // Clearing first keeps repeated resumes from stacking duplicate tags.
                mFlowLayout.removeAllViews();
                // Each tag is added only when its value is non-empty. Age goes through the
                // home_shell_age format and area is shown as is.
                if (!StringUtil.isEmpty(data.age)) {
                    addTag(getString(R.string.home_shell_age, data.age));
                }
                if (!StringUtil.isEmpty(data.area)) {
                    addTag(data.area);
                }
            }

            @Override
            public void onFail(int errCode, String error) {
                if (isShowing()) {
                    ToastUtil.showShortToastCenter(getActivity(), error);
                }
            }
        });
    }

    private void addTag(String text) {
        // The tag is inflated against mFlowLayout with attach set to false, so it gets that
        // parent's layout params and is then added by hand.
        TextView tag = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_debug_personal_tag, mFlowLayout, false);
        tag.setText(text);
        mFlowLayout.addView(tag);
    }

    private void getPhotos() {
        new UserService().getSelfPhototList(new ReqCallback<MyPhotoBean>() {
            @Override
            public void onSuccess(MyPhotoBean data) {
                // A list that is null inside the answer is treated as empty, which shows the hint.
                if (!isShowing()) {
                    return;
                }
                List<String> pictures = new ArrayList<>();
                if (data.getData() != null) {
                    for (PhotoModel photo : data.getData()) {
                        // The cover address is preferred. A photo whose converurl is null falls
                        // back to url.
                        pictures.add(photo.converurl != null ? photo.converurl : photo.url);
                    }
                }
                // Clear and addAll together replace the row instead of appending to it.
                mPhotoAdapter.clear();
                mPhotoAdapter.addAll(pictures);
                tvPhotohint.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int errCode, String error) {
            }
        });
    }

    /**
     * The users holding a rank in the user's harem, by rank; the list shows only when there is
     * one, and the entry to the harem stays.
     */
    private void getHonors() {
        new UserService().getManHonors(UserSession.getUserid(), new ReqCallback<ManHonorsBean>() {
            @Override
            public void onSuccess(ManHonorsBean data) {
                // A missing medal list returns early, so the previous row stays on screen.
                if (!isShowing() || data.getData() == null || data.getData().getMedal() == null) {
                    return;
                }
                // Ranks are flattened in medal order and then user order. Medal A with two users
                // and medal B with one give three pictures: A1, A2, B1.
                List<String> holders = new ArrayList<>();
                for (ManHonorsBean.DataBean.MedalBean medal : data.getData().getMedal()) {
                    if (medal.getUserList() != null) {
                        for (ManHonorsBean.DataBean.MedalBean.UserListBean user : medal.getUserList()) {
                            holders.add(user.getImg());
                        }
                    }
                }
                mHonorsAdapter.clear();
                mHonorsAdapter.addAll(holders);
                // Only the list is hidden. The harem entry stays reachable.
                easyrectclerviewHonors.setVisibility(holders.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(int errCode, String error) {
            }
        });
    }

    /**
     * Dispatches on the tapped view's id. Ids without a case do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.self_voice_layout:
            case R.id.self_voice:
                // A second tap stops the voice that is playing.
                if (MediaUtil.getInstance().isPlaying()) {
                    MediaUtil.getInstance().stop();
                } else {
                    // Plays whatever mVoiceUrl holds at tap time. The callback passed here does
                    // nothing.
                    MediaUtil.getInstance().play(mVoiceUrl, mp -> {
                    });
                }
                break;
            case R.id.stv_morepho:
            case R.id.iv_addphoto:
                startActivity(new Intent(getActivity(), MyPhotoActivity.class));
                break;
            case R.id.stv_morehonors:
                // Passes the user's own id under "userid", so the harem page opens on this user's
                // harem.
                startActivity(new Intent(getActivity(), ManHonorsActivity.class).putExtra("userid", UserSession.getUserid()));
                break;
            case R.id.debug_personal_setting_image:
                startActivity(new Intent(getActivity(), DebugIndividuationActivity.class));
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.tv_online_server:
                // Customer service answers in the chat with the first official account of the
                // system parameters; without them there is nobody to open.
                SysParamBean paramBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
                if (paramBean == null || paramBean.official_account == null || paramBean.official_account.isEmpty()) {
                    return;
                }
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                // Only the first official account is used, even when several are listed.
                param.userid = paramBean.official_account.get(0).getUserId();
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
                break;
        }
    }

    /**
     * Pictures in a row, from their addresses.
     */
    private static class PictureAdapter extends RecyclerArrayAdapter<String> {

        /**
         * Each instance keeps its own list, so the photo and rank rows never share data.
         */
        PictureAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder<String> OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder<String>(parent, R.layout.item_debug_personal_picture) {
                @Override
                public void setData(String url) {
                    // The item layout's root must itself be an ImageView, because itemView is cast
                    // to one. Glide.with(itemView) ties the load to that view.
                    Glide.with(itemView).load(url).into((ImageView) itemView);
                }
            };
        }
    }
}
