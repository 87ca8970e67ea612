/*
 * Shows a three-column grid of recommended users, loads page 1 on start and loads further pages
 * when the list is scrolled to its end; tapping a user opens the chat screen through
 * ChatIntentManager. onRefresh and onLoadMore share userlistReqParam and mPageNumber: refresh
 * resets the page to 1 and replaces the adapter's data, while load more raises the page and
 * appends. Each returned user gets a distance string computed from its position plus a random 0 or
 * 1 km, and mIndex carries that position across pages.
 */
package com.quatetia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.home.entity.UserlistInfo;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.params.UserlistReqParam;
import com.dortelio.melover.home.service.HomeService;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.GetUnReadListTopUtils;
import com.mm.framework.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 主页
 */
public class MainFragment02 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    RecyclerView mRecyclerView;
    private DataAdapter mDataAdapter;
    private int mPageNumber = 1;
    /**
     * Sent as lasttime on every request but renewed only by onRefresh, so later pages carry the
     * time of the last refresh.
     */
    long refreshtime = System.currentTimeMillis();
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private List<UserlistInfo> mUserlistInfos = new ArrayList<>();
    private HomeService homeService = new HomeService();
    /**
     * Counts every item that has been given a distance. A successful refresh resets it, so it
     * only grows across pages.
     */
    private int mIndex = 0;// 用于计算距离的下标

    public static MainFragment02 newInstance(String content) {
        Bundle args = new Bundle();
        MainFragment02 fragment = new MainFragment02();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_fragment_main;
    }


    @Override
    protected void initView() {
        mRecyclerView = getView().findViewById(R.id.debug_fragment_main_recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mDataAdapter = new DataAdapter(mUserlistInfos);
        mRecyclerView.setAdapter(mDataAdapter);
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                // The user id is read from the adapter's current data at the tapped position, so
                // it follows what is on screen even after pages were appended.
                otherUserInfoReqParam.userid = ((UserlistInfo) adapter.getData().get(position)).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(((UserlistInfo) adapter.getData().get(position)).userid, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), otherUserInfoReqParam);

            }

        });
        //滑动到底部请求加载数据
        mDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRecyclerView);

        // The tab must be set before the first onRefresh because every request reuses this same
        // parameter object.
        userlistReqParam.tab = "recomm";
        onRefresh();
    }

    //加载更多
    public void onLoadMore() {
        // The page number is raised before the request is sent and is rolled back on failure.
        mPageNumber++;
        userlistReqParam.page = mPageNumber;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam data) {
                // A missing or empty list means there are no more pages: loadMoreEnd ends loading,
                // and the raised page number is kept.
                if (data.dataList == null || data.dataList.size() == 0) {
                    mDataAdapter.loadMoreEnd();
                } else {
                    mDataAdapter.addData(data.dataList);
                    mDataAdapter.loadMoreComplete();
                    Random random = new Random();
                    for (int i = 0; i < data.dataList.size(); i++) {
                        mIndex++;
                        int radom = random.nextInt(2);
                        // Distance is (mIndex + 1) × 1.57 − i × 0.62 + random, to two decimals.
                        // mIndex is raised first, so after a 20-item refresh the first new item
                        // gets 22 × 1.57 = 34.54 plus 0 or 1, which gives "34.54km" or "35.54km".
                        data.dataList.get(i).distance = (String.format("%.2f", ((float) ((mIndex + 1) * 1.57)) - i * 0.62 + radom)) + "km";
                    }
                }
            }

            @Override
            public void onFail(int code, String errMsg) {
                mPageNumber--;
                mDataAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshtime = System.currentTimeMillis();
        // Restamping lasttime and going back to page 1 makes every refresh restart the listing;
        // latitude and longitude are sent as empty strings.
        userlistReqParam.lasttime = refreshtime;
        mPageNumber = 1;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = "";
        userlistReqParam.longitude = "";

        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam data) {

                // The response can arrive after the host activity is gone, and returning here
                // keeps the adapter and context untouched in that case.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (data.dataList != null && data.dataList.size() > 0) {
                    mDataAdapter.replaceData(data.dataList);
                    // The counter restarts only when the refresh brought data; an empty result
                    // keeps the old list and the old count.
                    mIndex = 0;
                    Random random = new Random();
                    for (int i = 0; i < data.dataList.size(); i++) {
                        int radom = random.nextInt(2);
                        // Here i takes the place of mIndex. The first item gets 1 × 1.57 = 1.57
                        // plus 0 or 1 km, and the second gets 3.14 − 0.62 = 2.52 plus 0 or 1 km.
                        data.dataList.get(i).distance = (String.format("%.2f", ((float) ((i + 1) * 1.57)) - i * 0.62 + radom)) + "km";
                        mIndex++;
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFail(int code, String errMsg) {
                // A failed refresh only shows the error text and keeps the current list, but the
                // page number was already reset to 1 before the request.
                showShortToast(errMsg);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    public class DataAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {

        public DataAdapter(List<UserlistInfo> data) {
            super(R.layout.item_debug_data, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserlistInfo item) {
            ImageView itemView = helper.getView(R.id.debug_item_home_head);
            // Each avatar is a square one third of the screen width minus a 5dp margin. If the
            // margin converts to 15px, a 1080px-wide screen gives 360 − 15 = 345px sides.
            int home_avatar_xcrc = (DimenUtil.getScreenWidth(getActivity())) / 3;
            int margin = DimenUtil.dp2px(mContext, 5f);
            ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(home_avatar_xcrc - margin, home_avatar_xcrc - margin);
            itemView.setLayoutParams(layoutParams1);
            //设置数据渲染
            helper.setText(R.id.debug_item_home_distance, item.distance);

            helper.setText(R.id.debug_item_home_name, item.nickname);

            ImageView imageView = helper.getView(R.id.debug_item_home_head);
            // Glide is bound to the fragment's activity, so image loads follow that activity's
            // lifecycle.
            Glide.with(getActivity())
                    .load(item.headpho)
                    .into(imageView);

        }
    }
}
