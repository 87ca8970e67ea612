/*
 * Shows a paged list of access-list entries fetched through UserService.getAccessList, with
 * pull-to-refresh and end-of-list paging. lazyFetchData and the error view's reload button both go
 * through onRefresh, which resets the shared AccessListReqParam and replaces the adapter's rows;
 * onLoadMore advances the page and appends rows. The isVip flag from each refresh, together with
 * AppConstants.SELF_SEX being "2", decides in both onRefresh and the adapter's convert whether the
 * open-VIP bar shows, whether avatars are blurred, and whether tapping a row opens the user's
 * profile or a VIP prompt. initView must run before any fetch, because the callbacks use the
 * adapter and the empty and error views that it creates.
 */
package com.dortelio.melover.message_center.v4.right;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.activity.PayWebActivity;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.personal.entity.AllListInfo;
import com.dortelio.melover.personal.model.AccessListReqParam;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.TimeUtil;
import com.dortelio.melover.utils.UmengMobClickAgent;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 我的访问
 */

public class MyAccessFragmentV4 extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * These views are inflated by hand in initView rather than bound, and are swapped in as the
     * adapter's empty view: errorView after a failed refresh, emptyView after a successful one.
     */
    View errorView;
    RoundButton rbReLoad;
    View emptyView;
    ImageView ivEmpty;
    TextView tvEmpty;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.layout_hint)
    View layoutHint;
    @BindView(R.id.tv_noVipHint)
    TextView tvNoVipHint;

    @BindView(R.id.layout_openvip)
    View layoutOpenvip;

    @BindView(R.id.tvCount) TextView tvCount;

    /**
     * accessListReqParam is reused for every request, so pagemum and latesttime carry over from
     * one call to the next; only onRefresh resets them to 0.
     */
    UserService userService = new UserService();
    AccessListReqParam accessListReqParam = new AccessListReqParam();
    /**
     * Passed to the adapter in initView as its initial data.
     */
    List<AllListInfo> accessDataList = new ArrayList<>();
    private AllListInfoAdapter AllListInfoAdapter;
    /**
     * Set by each successful refresh when the result's isvip is "Y". convert reads it for every
     * row, so any row bound before the first refresh uses false.
     */
    boolean isVip = false;
    /**
     * Holds the total from the last refresh and feeds only the count text.
     */
    int total;

    @Override
    protected int getContentView() {
        return R.layout.activity_myaccess_v4;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The hint string depends on SELF_SEX being "2"; the same check recurs in onRefresh, in
        // convert and in the VIP dialog.
        tvNoVipHint.setText(getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.visitor_vip_message : R.string.visitor_vip_man_message));
        AllListInfoAdapter = new AllListInfoAdapter(accessDataList);
        // SimpleLoadMoreView supplies the footer row that loadMoreComplete, loadMoreEnd and
        // loadMoreFail switch between.
        AllListInfoAdapter.setLoadMoreView(new SimpleLoadMoreView());
        errorView = getLayoutInflater().inflate(R.layout.view_error, null);
        rbReLoad = errorView.findViewById(R.id.rb_reloading);
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_accessenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_friends_visited));
        // 0xff9a9a9a is an ARGB literal for an opaque grey.
        tvEmpty.setTextColor(0xff9a9a9a);

        // Reload goes through onRefresh, so it restarts at page 0 instead of retrying the last
        // page.
        rbReLoad.setOnClickListener((v)-> {
            onRefresh();
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(this);
        recyclerview.setAdapter(AllListInfoAdapter);
        AllListInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages load only while isErr is true. It turns false once a page returns no rows,
                // and every later end-of-list scroll is then ignored until a refresh sets it back.
                if (isErr){
                    // The request waits 200 ms after the end-of-list callback instead of starting
                    // inside it.
                    ThreadManager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onLoadMore();
                        }
                    }, 200);
                }
            }
        }, recyclerview);
        // The tap logs the event before pay() runs, so the event is counted even when no pay URL
        // is stored.
        layoutHint.setOnClickListener((v)->{
            UmengMobClickAgent.getInstance().OnEvent("msg_seen_me_buy_vip");
            pay();
        });

    }
    /**
     * Opens PayWebActivity on the URL stored under VIP_WEB_URL in the sys_setting preferences,
     * with request code 0x45. When that URL is empty it does nothing. The row dialog in convert
     * repeats the same launch.
     */
    void pay() {
        SPUtil spUtil = new SPUtil("sys_setting");
        String url = spUtil.getString("VIP_WEB_URL","");
        if (!StringUtil.isEmpty(url)) {

            Intent intent = new Intent(getActivity(), PayWebActivity.class);
            intent.putExtra("URI", url);
            Bundle bundle = new Bundle();
            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            startActivityForResult(intent, 0x45);
        }
    }

    private int upSlide = 0;
    private int downSlide = 0;
    /**
     * Starts true so that the first end-of-list scroll is allowed to load a page.
     */
    private Boolean isErr = true;

    /**
     * The first load of the fragment is simply a refresh.
     */
    @Override
    protected void lazyFetchData() {
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // Zeroing pagemum and latesttime makes the request start again from the first page, and
        // isErr = true re-enables paging after an earlier empty page.
        accessListReqParam.pagemum=0;
        accessListReqParam.latesttime=0;
        isErr = true;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam result) {
                // The spinner is stopped first on both success and failure.
                refreshLayout.setRefreshing(false);
                isVip = result.isvip.equals("Y");
                // The bar is hidden for VIP accounts or when SELF_SEX is "2". Otherwise it shows
                // only if the adapter already holds rows, and that list is read before the clear
                // below, so it reflects the previous load. On the first refresh the list is empty
                // and the bar stays hidden until convert shows it.
                if (isVip || "2".equals(AppConstants.SELF_SEX)){
                    layoutOpenvip.setVisibility(View.GONE);
                } else {
                    if(AllListInfoAdapter != null && AllListInfoAdapter.getData().size() != 0){
                        layoutOpenvip.setVisibility(View.VISIBLE);
                    } else {
                        layoutOpenvip.setVisibility(View.GONE);
                    }
                }
                total = result.total;
                // For example, a total of 12 puts 12 into the count sentence.
                tvCount.setText("有 " + total + " 人来看过哦!");
                // Old rows are dropped before the new page is added, so a refresh replaces the
                // list. With a null or empty result the list stays empty and emptyView shows.
                AllListInfoAdapter.getData().clear();
                if (result.dataList != null && result.dataList.size() != 0) {
                    AllListInfoAdapter.addData(result.dataList);
                    AllListInfoAdapter.loadMoreComplete();
                }
                // Setting emptyView on every success replaces an errorView left by an earlier
                // failure.
                AllListInfoAdapter.setEmptyView(emptyView);
                AllListInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                refreshLayout.setRefreshing(false);
                // The rows are not cleared on failure, so errorView appears only when the adapter
                // already has no rows.
                AllListInfoAdapter.setEmptyView(errorView);
                AllListInfoAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Fetches the next page with the same latesttime that the last refresh left, and appends its
     * rows. For example, after a refresh pagemum is 0 and the first call requests page 1.
     */
    public void onLoadMore() {
        // The page counter advances before the request and is rewound in onFail.
        accessListReqParam.pagemum++;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam result) {
                // A null or empty page ends paging: loadMoreEnd shows the end footer, and isErr =
                // false blocks further requests.
                if (result.dataList == null || result.dataList.size() == 0) {
                    AllListInfoAdapter.loadMoreEnd();
                    isErr = false;
                } else {
                    AllListInfoAdapter.addData(result.dataList);
                    AllListInfoAdapter.loadMoreComplete();
                    isErr = true;
                }

                AllListInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                // Rewinding makes the retry ask for the same page: a failed request for page 2
                // leaves pagemum at 1, so the next attempt requests 2 again.
                accessListReqParam.pagemum--;
                // loadMoreFail shows the failure footer, and tapping it lets the adapter ask for
                // more again.
                AllListInfoAdapter.loadMoreFail();
            }
        });
    }



    /*************************************************************
     *  访问者列表适配器
     *************************************************************/
    public class AllListInfoAdapter extends BaseQuickAdapter<AllListInfo, BaseViewHolder> {
        /**
         * Request code for the payment launch from the row dialog; it has the same value, 0x45,
         * that pay() uses.
         */
        private int mReflectCode = 0x45;
        /**
         * Every row uses the item_deniallist layout, and the list passed in becomes the adapter's
         * data.
         */
        public AllListInfoAdapter(@Nullable List<AllListInfo> userIDlist) {
            super(R.layout.item_deniallist, userIDlist);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllListInfo item) {
            RelativeLayout itemLayout = helper.getView(R.id.layout_itme);
            CircleImageView circleImageView = helper.getView(R.id.riv_headpho);
            //女性信息
            LinearLayout ladyInfoLayout = helper.getView(R.id.layout_ladyUserInfo);
            ImageView ladyImageView = helper.getView(R.id.iv_lady);
            RoundButton ladySex = helper.getView(R.id.tv_ladySex);
            RoundButton ladyAge = helper.getView(R.id.tv_ladyAge);
            RoundButton ladyWc = helper.getView(R.id.tv_ladyWc);
            RoundButton ladyVerify = helper.getView(R.id.tv_ladyVerify);
            RoundButton ladyCharmValue = helper.getView(R.id.tv_ladyCharmValue);
            //男性信息
            LinearLayout manInfoLayout = helper.getView(R.id.layout_ManUserInfo);
            ImageView manImageView = helper.getView(R.id.iv_man);
            RoundButton manSex = helper.getView(R.id.tv_manSex);
            RoundButton manAge = helper.getView(R.id.tv_manAge);
            RoundButton manPluteValue = helper.getView(R.id.tv_manPluteValue);

            //textView说明
            TextView memoText = helper.getView(R.id.tv_memotext);
            //TextView时间
            TextView datelineText = helper.getView(R.id.tv_dateline);
            //Button取消拉黑按钮
            Button bt = helper.getView(R.id.revert_denial);
            TextView nickname = helper.getView(R.id.nickname);

            // This is the VIP rule from onRefresh applied per row. Because each bound row writes
            // layoutOpenvip, the row bound last decides whether the bar shows.
            if (isVip || "2".equals(AppConstants.SELF_SEX)){
                layoutOpenvip.setVisibility(View.GONE);
                // The placeholder follows the item's sex ("2" gives girl_default, anything else
                // head_default). An empty photo URL loads that default drawable itself.
                if(!StringUtil.isEmpty(item.smallheadpho)){
                    GlideInstance.with(MyAccessFragmentV4.this.getContext())
                            .load(item.smallheadpho)
                            .placeholder("2".equals(item.sex)?R.drawable.girl_default : R.drawable.head_default)
                            .into(circleImageView);
                } else {
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load("2".equals(item.sex)?R.drawable.girl_default : R.drawable.head_default).into(circleImageView);
                }
                itemLayout.setOnClickListener((v)->{
                    HomeIntentManager.navToOtherUserInfoActivity(getActivity(), item.userid);
                });
            } else {
                layoutOpenvip.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(item.smallheadpho)){
                    // The photo is blurred with radius 14 and sampling 3. The default-drawable
                    // branch below is not blurred.
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load(item.smallheadpho).placeholder("2".equals(item.sex)?R.drawable.girl_default : R.drawable.head_default).transform(new BlurTransformation(MyAccessFragmentV4.this.getContext(),14,3)).into(circleImageView);
                } else {
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load("2".equals(item.sex)?R.drawable.girl_default : R.drawable.head_default).into(circleImageView);
                }

                itemLayout.setOnClickListener((v)->{
                    // The positive button repeats pay()'s launch, using mReflectCode as the
                    // request code.
                    AlertDialog alertDialog = new AlertDialog(MyAccessFragmentV4.this.getContext()).builder();
                    alertDialog.setMsg(MiChatApplication.getContext().getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.open_vip_title : R.string.open_vip_man_title));
                    alertDialog.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.open_vip_get),
                            (View v1)->{
                                SPUtil spUtil = new SPUtil("sys_setting");
                                String url = spUtil.getString("VIP_WEB_URL","");
                                if (!StringUtil.isEmpty(url)) {

                                    Intent intent = new Intent(MyAccessFragmentV4.this.getContext(), PayWebActivity.class);
                                    intent.putExtra("URI", url);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, mReflectCode);
                                }
                            });
                    alertDialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), (v2)->{

                    }).setCancelable(false).show();
                });

            }

            // An empty nickname clears the text the recycled view holds; the same applies to
            // dateline below.
            if (!StringUtil.isEmpty(item.nickname)) {
                nickname.setText(item.nickname);
            } else {
                nickname.setText("");
            }
            if(!StringUtil.isEmpty(item.dateline)) {
                // dateline is treated as seconds and scaled to milliseconds, so "1000" becomes
                // 1000000 before it is shown relative to now.
                String rigtimeText = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.dateline)*1000);
                datelineText.setText(rigtimeText);
            } else {
                datelineText.setText("");
            }

            // Both icons are hidden on every row, whichever layout then shows.
            manImageView.setVisibility(View.GONE);
            ladyImageView.setVisibility(View.GONE);

            // Sex "1" shows the man-info layout; any other value shows the lady-info layout.
            if (item.sex.equals("1")) {
                ladyInfoLayout.setVisibility(View.GONE);
                manInfoLayout.setVisibility(View.VISIBLE);
                manSex.setVisibility(View.GONE);

                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first; without them the icon would not appear.
                Drawable age_man  = getResources().getDrawable(R.drawable.ranking_age_man_icon);
                age_man.setBounds(0, 0, age_man.getMinimumWidth(), age_man.getMinimumHeight());

                manAge.setCompoundDrawables(age_man,null,null,null);

                // An empty age or an age of "0" hides the badge, so an age of "0" never shows as
                // 0.
                if(!StringUtil.isEmpty(item.age) && !item.age.equals("0")) {
                    manAge.setText(item.age);
                    manAge.setVisibility(View.VISIBLE);
                } else {
                    manAge.setVisibility(View.GONE);
                    manAge.setText("");
                }

                if(!StringUtil.isEmpty(item.plutevalue) && !item.plutevalue.equals("0")) {
                    // The value is appended to the rich label, so a plutevalue of "120" shows as
                    // that label followed by 120.
                    manPluteValue.setText(getResources().getString(R.string.rich) + item.plutevalue);
                    manPluteValue.setVisibility(View.VISIBLE);
                } else {
                    manPluteValue.setText("");
                    manPluteValue.setVisibility(View.GONE);
                }

            }else{
                ladyInfoLayout.setVisibility(View.VISIBLE);
                manInfoLayout.setVisibility(View.GONE);
                ladySex.setVisibility(View.GONE);

                Drawable age_lady = getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                age_lady.setBounds(0,0,age_lady.getMinimumWidth(),age_lady.getMinimumHeight());
                ladyAge.setCompoundDrawables(age_lady,null,null,null);
                if (!StringUtil.isEmpty(item.age) && !item.age.equals("0")) {
                    ladyAge.setText(item.age);
                    ladyAge.setVisibility(View.VISIBLE);
                } else {
                    ladyAge.setText("");
                    ladyAge.setVisibility(View.GONE);
                }

                if(!StringUtil.isEmpty(item.charmvalue)  && !item.charmvalue.equals("0")) {
                    // The charm badge follows the same rule as age: an empty value or "0" hides
                    // it.
                    ladyCharmValue.setText(getResources().getString(R.string.charm) + item.charmvalue);
                    ladyCharmValue.setVisibility(View.VISIBLE);
                } else {
                    ladyCharmValue.setText("");
                    ladyCharmValue.setVisibility(View.GONE);
                }

                if(!StringUtil.isEmpty(item.wc) && !item.wc.equals("0")) {
                    // The bust badge follows the same rule: an empty value or "0" hides it.
                    ladyWc.setText(getResources().getString(R.string.bust) + item.wc);
                    ladyWc.setVisibility(View.VISIBLE);
                } else {
                    ladyWc.setText("");
                    ladyWc.setVisibility(View.GONE);
                }

                // The verify badge is always hidden in this list.
                ladyVerify.setVisibility(View.GONE);
            }


            // The memo line collapses when empty, so it takes up no space in the row.
            if (!StringUtil.isEmpty(item.memotext)){
                memoText.setText(item.memotext);
                memoText.setVisibility(View.VISIBLE);
            } else {
                memoText.setText("");
                memoText.setVisibility(View.GONE);
            }

            // The button from the shared item layout is always hidden here.
            bt.setVisibility(View.GONE);
        }

    }
}
