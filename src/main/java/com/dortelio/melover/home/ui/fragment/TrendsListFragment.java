/*
 * newInstance stores the list type in the arguments. initView sets up the adapter, a linear layout
 * and a RecyclerListener whose callback raises page and loads it. lazyFetchData resets page to 1,
 * turns paging off and loads. Each reply appends its users and re-enables paging only for a
 * non-empty page. A failure lowers page again, so the next scroll retries the same page. page is
 * shared by the scroll callback and loadData, which reads it when it builds the request.
 */
package com.dortelio.melover.home.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.entity.UserlistInfo;
import com.dortelio.melover.home.params.UserlistReqParam;
import com.dortelio.melover.home.service.HomeService;
import com.dortelio.melover.home.ui.widget.RecyclerListener;
import com.dortelio.melover.utils.LifeCycleUtil;

/**
 * One page of HallTrendsView: the users of one list of the hall (its type is HomeService's tab),
 * loaded page after page as the list reaches its end; a tap opens the user's profile.
 */
public class TrendsListFragment extends MichatBaseFragment {

    /**
     * Argument key for the list type, which is sent to HomeService as tab.
     */
    private static final String KEY_TYPE = "type";

    @BindView(R.id.trends_recycler)
    RecyclerView trendsRecycler;

    private final HomeService homeService = new HomeService();
    private TrendsAdapter adapter;
    private RecyclerListener recyclerListener;
    /**
     * The page that the next request asks for: it starts at 1, is raised by the scroll callback
     * before each load and is lowered after a failure.
     */
    private int page = 1;

    /**
     * The type goes into the arguments, so it is read back from there in loadData.
     */
    public static TrendsListFragment newInstance(String type) {
        TrendsListFragment fragment = new TrendsListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_trends_list;
    }

    @Override
    protected void initView() {
        adapter = new TrendsAdapter();
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                HomeIntentManager.navToOtherUserInfoActivity(getActivity(), adapter.getItem(position).userid));
        trendsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        trendsRecycler.setAdapter(adapter);
        recyclerListener = new RecyclerListener(() -> {
            // After page 1, the callback makes page 2 and loads it; if that fails page goes back
            // to 1, and the next trigger asks for 2 again.
            page++;
            loadData();
        });
        trendsRecycler.addOnScrollListener(recyclerListener);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {
        page = 1;
        // No paging until the first page is in.
        recyclerListener.setLoadEnable(false);
        loadData();
    }

    private void loadData() {
        UserlistReqParam param = new UserlistReqParam();
        param.tab = getArguments().getString(KEY_TYPE);
        param.page = page;
        // lasttime is the current time in milliseconds, and latitude and longitude are sent empty.
        param.lasttime = System.currentTimeMillis();
        param.latitude = "";
        param.longitude = "";
        homeService.getUserList(param, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam data) {
                // The reply can arrive after the fragment is detached or its views are unbound,
                // and then nothing is touched.
                if (!LifeCycleUtil.isAttach(TrendsListFragment.this) || trendsRecycler == null) {
                    return;
                }
                // Ends the load in progress before paging is turned on or kept off below.
                recyclerListener.setFinish();
                // An empty page is the end of the list.
                boolean more = data.dataList != null && !data.dataList.isEmpty();
                if (more) {
                    adapter.addData(data.dataList);
                }
                recyclerListener.setLoadEnable(more);
            }

            @Override
            public void onFail(int code, String msg) {
                // Undoes the increment made by the scroll callback, so the same page is asked for
                // again.
                page--;
                if (recyclerListener != null) {
                    recyclerListener.setFinish();
                    // Paging is turned back on after a failure so that scrolling retries the
                    // request.
                    recyclerListener.setLoadEnable(true);
                }
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment; Glide gets the adapter's own mContext.
     */
    static class TrendsAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {

        TrendsAdapter() {
            // Starts with no data; each successful page is added by addData.
            super(R.layout.item_trends_user);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserlistInfo item) {
            helper.setText(R.id.trends_user_name, item.nickname);
            GlideInstance.with(mContext).load(item.headpho).error(R.drawable.head_default)
                    .into((ImageView) helper.getView(R.id.trends_user_head));
        }
    }
}
