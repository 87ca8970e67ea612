/*
 * Shows the users who visited the current user, loaded page by page through
 * UserService.getAccessList into a RecyclerArrayAdapter inside an EasyRecyclerView. lazyFetchData,
 * pull-to-refresh and the reload button all run onRefresh, which resets paging and replaces the
 * rows. Scrolling near the end runs onLoadMore, which appends the next page, and the shared
 * isLoadingMore flag keeps a second request from starting while one is pending. The isVip flag set
 * by each refresh decides in AccessViewHolder.setData whether a row shows a clear avatar that
 * opens the visitor's profile, or a blurred one that opens a purchase dialog. The same scroll
 * listener also clears Glide's memory cache after enough scrolling in either direction.
 */
package com.dortelio.melover.message_center.v1.right;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.activity.PayWebActivity;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.common.utils.GlideUtils;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.personal.entity.AllListInfo;
import com.dortelio.melover.personal.model.AccessListReqParam;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.TimeUtil;
import com.dortelio.melover.utils.UmengMobClickAgent;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.easyrecyclerview.swipe.SwipeRefreshLayout;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 谁来看过我
 */

public class MyAccessFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.easyrecyclerview)
    EasyRecyclerView easyrecyclerview;
    UserService userService = new UserService();
    /**
     * Serves both as the request and as the paging state: onRefresh resets pagemum and latesttime,
     * and onLoadMore moves pagemum.
     */
    AccessListReqParam accessListReqParam = new AccessListReqParam();
    private RecyclerArrayAdapter<AllListInfo> AllListInfoAdapter;

    View errorView;
    RoundButton rbReLoad;

    /**
     * A refresh replaces this list with the server's list, and each loaded page is appended to it
     * alongside the adapter.
     */
    List<AllListInfo> accessDataList = new ArrayList<>();
    /**
     * Set from the isvip field of each successful refresh and read by every row bind.
     */
    boolean isVip= false;

    View emptyView;
    ImageView ivEmpty;
    TextView tvEmpty;

    @BindView(R.id.layout_openvip)
    View layoutOpenvip;
    @BindView(R.id.layout_hint)
    View layoutHint;

    @BindView(R.id.tv_count)
    TextView tvCount;
    int total;

    @BindView(R.id.tv_noVipHint)
    TextView tvNoVipHint;
    /**
     * Pixels scrolled down and up since the last Glide memory clear. Each counter is reset to 0
     * when it passes the limit computed in onScrolled.
     */
    private int upSlide = 0;
    private int downSlide = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_myaccess;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // When SELF_SEX is "2" this picks visitor_vip_message. Any other value, null included,
        // picks visitor_vip_man_message.
        tvNoVipHint.setText(getResources().getString("2".equals(AppConstants.SELF_SEX)?R.string.visitor_vip_message:R.string.visitor_vip_man_message));
        // The only override gives every view type an AccessViewHolder, so the list has a single
        // row layout.
        AllListInfoAdapter = new RecyclerArrayAdapter<AllListInfo>(getActivity()) {
            @Override
            public BaseViewHolder<AllListInfo> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AccessViewHolder(parent);
            }
        };
        AllListInfoAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                AllListInfoAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                AllListInfoAdapter.resumeMore();
            }
        });
        // The error and empty views are taken from the EasyRecyclerView so they can be customised.
        // The reload button re-runs onRefresh, and the empty view gets a visitor icon, text and a
        // grey colour.
        errorView = easyrecyclerview.getErrorView();
        rbReLoad = (RoundButton) easyrecyclerview.findViewById(R.id.rb_reloading);
        emptyView = easyrecyclerview.getEmptyView();
        ivEmpty = (ImageView)emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_accessenpty);
        tvEmpty = (TextView) emptyView.findViewById(R.id.tv_nofication);
        tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_friends_visited));
        tvEmpty.setTextColor(0xFF9A9A9A);
        rbReLoad.setOnClickListener(view -> onRefresh());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        easyrecyclerview.setLayoutManager(linearLayoutManager);
        // The divider is 0.5dp high with two 12dp paddings, converted to pixels.
        // setDrawLastItem(false) leaves the last row without a divider.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#d1d3d3"), DimenUtil.dp2px(MiChatApplication.getContext(), 0.5f), DimenUtil.dp2px(MiChatApplication.getContext(), 12f), DimenUtil.dp2px(MiChatApplication.getContext(), 12f));
        itemDecoration.setDrawLastItem(false);
        easyrecyclerview.addItemDecoration(itemDecoration);
        easyrecyclerview.setRefreshingColorResources(R.color.colorPrimary);
        easyrecyclerview.setRefreshListener(this::onRefresh);
        easyrecyclerview.setAdapter(AllListInfoAdapter);

        easyrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads only while scrolling down, once the last visible position reaches the
                // second-to-last item, and only when no load is pending. For example, with 20
                // items, last visible position 18 passes, since 18 >= 20 - 2. The flag is set
                // right after the call, before the async result, so later scroll events don't
                // request the same page again.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount() - 2 && dy > 0 && !isLoadingMore) {
                    onLoadMore();
                    isLoadingMore = true;
                }

                // Stops on an empty list, because the limit below reads the height of child 0.
                if(recyclerView.getAdapter().getItemCount() <= 0){
                    return;
                }
                // The limit is five times the height of the first attached child. With 120px rows
                // it is 600px.
                int heightLimit = recyclerView.getLayoutManager().getChildAt(0).getHeight() * 5;

                // A positive dy means scrolling toward later items. A dy of 0 adds nothing to
                // upSlide.
                if (dy > 0) {
                    downSlide += Math.abs(dy);
                } else {
                    upSlide += Math.abs(dy);
                }

                // Each running total is checked on its own. For example, with a 600px limit, three
                // 250px downward scrolls clear the cache on the third, because 750 > 600.
                if (downSlide > heightLimit) {
                    // 当滑动距离大于5个item高度时清楚缓存
                    downSlide = 0;
                    KLog.d("下拉清缓存");
                    GlideUtils.GuideClearMemory(getActivity());
                }

                if (upSlide > heightLimit) {
                    upSlide = 0;
                    KLog.d("上滑清缓存");
                    GlideUtils.GuideClearMemory(getActivity());
                }
            }
        });
        // Logs the msg_seen_me_buy_vip event before opening the payment page.
        layoutHint.setOnClickListener(v->{
            UmengMobClickAgent.getInstance().OnEvent("msg_seen_me_buy_vip");
            pay();
        });
    }

    /**
     * Opens PayWebActivity with the VIP_WEB_URL stored in the sys_setting preferences, passed as
     * URI plus a wx_pay extra. When no URL is stored, nothing happens. Request code 69 matches the
     * one the row dialog uses.
     */
    void pay(){
        SPUtil spUtil = new SPUtil("sys_setting");
        String url = spUtil.getString("VIP_WEB_URL", "");
        if (!StringUtil.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), PayWebActivity.class);
            intent.putExtra("URI", url);
            Bundle bundle = new Bundle();
            String PAY = "wx_pay";
            bundle.putString(PAY, "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            startActivityForResult(intent,69);
        }
    }

    @Override
    protected void lazyFetchData() {
        // The first fetch is a full refresh, so paging starts from pagemum 0.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting pagemum, latesttime and isLoadingMore restarts paging and re-enables scroll
        // loading, including after an empty page left isLoadingMore true.
        accessListReqParam.pagemum = 0;
        accessListReqParam.latesttime = 0;
        isLoadingMore = false;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam result) {
                easyrecyclerview.setRefreshing(false);
                // Only an exact "Y" counts as VIP.
                isVip = result.isvip.equals("Y")?true:false;
                // The banner is hidden for VIP users and when SELF_SEX is "2". Otherwise it shows
                // only if the adapter already held rows, and that count is read before the clear
                // below, so a first load leaves it hidden. setData also sets this banner for every
                // row it binds.
                if (isVip || "2".equals(AppConstants.SELF_SEX) ){
                    layoutOpenvip.setVisibility(View.GONE);
                }else {
                    if (AllListInfoAdapter!=null&& AllListInfoAdapter.getCount()!=0){
                        layoutOpenvip.setVisibility(View.VISIBLE);
                    }else {
                        layoutOpenvip.setVisibility(View.GONE);
                        }
                    }
                total = result.total;
                // total comes from the server, not from the size of dataList.
                tvCount.setText("有 "+total+" 人来看过哦!");
                // Clearing before adding makes a refresh replace rows rather than append them. A
                // null or empty list shows the empty view instead.
                AllListInfoAdapter.clear();
                if (result.dataList != null && result.dataList.size() != 0) {
                    // accessDataList now refers to the result's own list object, so pages appended
                    // later go into that same object.
                    accessDataList = result.dataList;
                    AllListInfoAdapter.addAll(accessDataList);
                } else {
                    easyrecyclerview.showEmpty();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                easyrecyclerview.setRefreshing(false);
                // A failed refresh hides the spinner and switches the whole list to the error
                // view, whose reload button calls onRefresh again.
                easyrecyclerview.showError();
            }
        });
    }

    /**
     * True from the moment a page request is sent until it succeeds with rows or fails. onRefresh
     * also clears it.
     */
    private boolean isLoadingMore;

    public void onLoadMore() {
        // pagemum is advanced before the request so it names the page being fetched. For example,
        // right after a refresh at 0, the first load asks for page 1.
        accessListReqParam.pagemum++;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam result) {
                // A null or empty page stops the footer and leaves isLoadingMore true. Scrolling
                // then triggers no further page requests until a refresh.
                if (result.dataList != null && result.dataList.size() != 0) {
                    accessDataList.addAll(result.dataList);
                    AllListInfoAdapter.addAll(result.dataList);
                    isLoadingMore = false;
                } else {
                    AllListInfoAdapter.stopMore();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the footer shows the error layout and pagemum steps back, so the next
                // load asks for the same page. Clearing isLoadingMore lets scrolling retry.
                AllListInfoAdapter.stopMore();
                AllListInfoAdapter.setError(R.layout.view_adaptererror);
                accessListReqParam.pagemum--;
                isLoadingMore = false;
            }
        });
    }

    /**
     * Binds one visitor row from item_deniallist. Every optional view is set on each bind, because
     * recycled rows would otherwise keep another visitor's state.
     */
    public class AccessViewHolder extends BaseViewHolder<AllListInfo> {

        @BindView(R.id.layout_itme)
        RelativeLayout layoutItem = (RelativeLayout) $(R.id.layout_itme);
        @BindView(R.id.riv_headpho)
        CircleImageView rivHeadpho = (CircleImageView) $(R.id.riv_headpho);

        @BindView(R.id.layout_ladyUserInfo)
        LinearLayout layoutLadyUserInfo = (LinearLayout) $(R.id.layout_ladyUserInfo);
        @BindView(R.id.iv_lady)
        ImageView ivLady = (ImageView) $(R.id.iv_lady);
        @BindView(R.id.tv_ladySex)
        RoundButton tvLadySex = (RoundButton) $(R.id.tv_ladySex);
        @BindView(R.id.tv_ladyAge)
        RoundButton tvLadyAge = (RoundButton) $(R.id.tv_ladyAge);
        @BindView(R.id.tv_ladyWc)
        RoundButton tvLadyWc = (RoundButton) $(R.id.tv_ladyWc);
        @BindView(R.id.tv_ladyVerify)
        RoundButton tvLadyVerify = (RoundButton) $(R.id.tv_ladyVerify);
        @BindView(R.id.tv_ladyCharmValue)
        RoundButton tvLadyCharmValue = (RoundButton) $(R.id.tv_ladyCharmValue);

        @BindView(R.id.layout_ManUserInfo)
        LinearLayout layoutManUserInfo = (LinearLayout) $(R.id.layout_ManUserInfo);
        @BindView(R.id.iv_man)
        ImageView ivMan = (ImageView) $(R.id.iv_man);
        @BindView(R.id.tv_manSex)
        RoundButton tvManSex = (RoundButton) $(R.id.tv_manSex);
        @BindView(R.id.tv_manAge)
        RoundButton tvManAge = (RoundButton) $(R.id.tv_manAge);
        @BindView(R.id.tv_manPluteValue)
        RoundButton tvManPluteValue = (RoundButton) $(R.id.tv_manPluteValue);

        @BindView(R.id.nickname)
        TextView nickname = (TextView) $(R.id.nickname);
        @BindView(R.id.tv_memotext)
        TextView tvMemotext = (TextView) $(R.id.tv_memotext);
        @BindView(R.id.tv_dateline)
        TextView tvDateline = (TextView) $(R.id.tv_dateline);
        @BindView(R.id.revert_denial)
        Button revertDenial = (Button) $(R.id.revert_denial);
 /**
  * Request code for the dialog's startActivityForResult, equal to the 69 used by pay().
  */
 private int mReflectCode = 69;
        public AccessViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_deniallist);
        }

        @Override
        public void setData(AllListInfo info) {
            super.setData(info);
            // VIP users and SELF_SEX "2" get clear avatars that tap through to the visitor's
            // profile. Everyone else gets blurred avatars and a purchase dialog. Each bind also
            // sets the fragment's layoutOpenvip banner.
            if (isVip||"2".equals(AppConstants.SELF_SEX) ) {
                layoutOpenvip.setVisibility(View.GONE);
                // When smallheadpho is empty, the default drawable is loaded directly; otherwise
                // it serves as the placeholder while the URL loads. A sex of "2" picks
                // girl_default, and any other value picks head_default.
                if (!StringUtil.isEmpty(info.smallheadpho)) {
                    GlideInstance.with(getContext())
                            .load(info.smallheadpho)
                            .placeholder("2".equals(info.sex) ? R.drawable.girl_default : R.drawable.head_default)
                            .into(rivHeadpho);
                } else {
                    GlideInstance.with(getContext())
                            .load("2".equals(info.sex) ? R.drawable.girl_default : R.drawable.head_default)
                            .into(rivHeadpho);
                }

                layoutItem.setOnClickListener(v->HomeIntentManager.navToOtherUserInfoActivity(getActivity(),info.userid));

            }else {
                layoutOpenvip.setVisibility(View.VISIBLE);
                // Only a real avatar URL is blurred. The default drawable is shown as it is.
                if (!StringUtil.isEmpty(info.smallheadpho)) {
                    GlideInstance.with(getContext())
                            .load(info.smallheadpho)
                            .placeholder("2".equals(info.sex) ? R.drawable.girl_default : R.drawable.head_default)
                            .transform(new BlurTransformation(getContext(),14,3))
                            .into(rivHeadpho);
                } else {
                    GlideInstance.with(getContext())
                            .load("2".equals(info.sex) ? R.drawable.girl_default : R.drawable.head_default)
                            .into(rivHeadpho);
                }
                layoutItem.setOnClickListener(v->{
                    // The positive button repeats pay()'s lookup of VIP_WEB_URL and opens the same
                    // page, doing nothing when the URL is empty. The negative button's handler is
                    // empty.
                    AlertDialog alertDialog = new AlertDialog(getContext()).builder();
                    alertDialog.setMsg(MiChatApplication.getContext().getResources().getString("2".equals(AppConstants.SELF_SEX)?R.string.open_vip_title:R.string.open_vip_man_title));
                    alertDialog.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.open_vip_get), view -> {
                        SPUtil spUtil = new SPUtil("sys_setting");
                        String url = spUtil.getString("VIP_WEB_URL", "");
                        if (!StringUtil.isEmpty(url)) {
                            Intent intent = new Intent(getContext(), PayWebActivity.class);
                            intent.putExtra("URI", url);
                            Bundle bundle = new Bundle();
                            String PAY = "wx_pay";
                            bundle.putString(PAY, "isH5Pay=isH5Pay");
                            intent.putExtras(bundle);
                            startActivityForResult(intent,mReflectCode);
                        }
                    })
                            .setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), view -> {

                            });
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                });
            }

            // Empty values are written as "" rather than skipped, so a recycled row doesn't keep
            // the previous visitor's text.
            if (!StringUtil.isEmpty(info.nickname)){
                nickname.setText(info.nickname);
            } else {
                nickname.setText("");
            }
            if (!StringUtil.isEmpty(info.dateline)){
                // dateline is read as seconds and multiplied by 1000 to get milliseconds; for
                // example, "90" becomes 90000. A non-numeric value makes Long.parseLong throw
                // NumberFormatException.
                String friendly_time = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(info.dateline)*1000);
                tvDateline.setText(friendly_time);
            } else {
                tvDateline.setText("");
            }
            Drawable drawable;
            // Both sex icons stay hidden. The branches below show exactly one of the two info
            // layouts.
            ivMan.setVisibility(View.GONE);
            ivLady.setVisibility(View.GONE);
            // Only exactly "1" takes this branch. Every other sex value shows the lady layout.
            if (info.sex.equals("1")) { //男性
                layoutLadyUserInfo.setVisibility(View.GONE);
                layoutManUserInfo.setVisibility(View.VISIBLE);
                tvManSex.setVisibility(View.GONE);

                // An age of "0" is treated like an empty one and hides the badge.
                if (!StringUtil.isEmpty(info.age)&& !info.age.equals("0")) {
                    tvManAge.setText(info.age);
                    tvManAge.setVisibility(View.VISIBLE);
                    drawable = getResources().getDrawable(R.drawable.ranking_age_man_icon);
                    // setCompoundDrawables draws nothing without bounds, so the icon is first
                    // sized to its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvManAge.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tvManAge.setVisibility(View.GONE);
                }

                // Shows the rich label followed by the value, and hides the badge when the value
                // is empty or "0".
                if (!StringUtil.isEmpty(info.plutevalue) && !info.plutevalue.equals("0")){
                    tvManPluteValue.setText(getResources().getString(R.string.rich)+info.plutevalue);
                    tvManPluteValue.setVisibility(View.VISIBLE);
                }else {
                    tvManPluteValue.setVisibility(View.GONE);
                }
            }else { //女性
                layoutLadyUserInfo.setVisibility(View.VISIBLE);
                layoutManUserInfo.setVisibility(View.GONE);
                tvLadySex.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(info.age)&& !info.age.equals("0")) {
                    tvLadyAge.setText(info.age);
                    tvLadyAge.setVisibility(View.VISIBLE);
                    drawable = getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLadyAge.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tvLadyAge.setVisibility(View.GONE);
                }

                // The charm and bust badges follow the same rule: label plus value, hidden when
                // empty or "0". The sex and verify badges are always hidden here.
                if (!StringUtil.isEmpty(info.charmvalue) && !info.charmvalue.equals("0")){
                    tvLadyCharmValue.setText(getResources().getString(R.string.charm)+info.charmvalue);
                    tvLadyCharmValue.setVisibility(View.VISIBLE);
                }else {
                    tvLadyCharmValue.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(info.wc) && !info.wc.equals("0")){
                    tvLadyWc.setText(getResources().getString(R.string.bust)+info.wc);
                    tvLadyWc.setVisibility(View.VISIBLE);
                }else {
                    tvLadyWc.setVisibility(View.GONE);
                }

                tvLadyVerify.setVisibility(View.GONE);
            }

            // The memo is cleared as well as hidden, so a recycled row shows no leftover text.
            if (!StringUtil.isEmpty(info.memotext)){
                tvMemotext.setText(info.memotext);
                tvMemotext.setVisibility(View.VISIBLE);
            }else{
                tvMemotext.setText("");
                tvMemotext.setVisibility(View.GONE);
            }

            // The revert_denial button from the shared item_deniallist layout is never shown in
            // this list.
            revertDenial.setVisibility(View.GONE);
        }

    }
}
