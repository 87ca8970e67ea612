/*
 * Shows paged user search results for the criteria that SearchScreenActivity passes as intent
 * extras. initView reads and normalizes the extras, wires the adapter and a RecyclerListener, then
 * requests page 1. Each scroll-triggered load-more increments page and calls loadData again. The
 * callbacks append rows, toggle the empty view and re-enable paging. An EventBus subscription,
 * registered in onCreate and dropped in onDestroy, pushes follow-state changes into the adapter.
 */
package com.dortelio.melover.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.home.adapter.SearchResultAdapter;
import com.dortelio.melover.home.entity.SearchResultBean;
import com.dortelio.melover.home.event.RefreshUserFollowEvent;
import com.dortelio.melover.home.ui.widget.RecyclerListener;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultActivity extends MichatBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.none_data_view)
    View noneDataView;
    private String userid, age, address, canxxoo, married;
    private SearchResultAdapter adapter;
    /**
     * One-based page index: it is incremented before each load-more request and decremented on
     * failure, so the next scroll retries the same page.
     */
    private int page = 1;
    private RecyclerListener recyclerListener;

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        userid = intent.getStringExtra("userid");
        age = intent.getStringExtra("age");
        address = intent.getStringExtra("address");
        canxxoo = intent.getStringExtra("canxxoo");
        married = intent.getStringExtra("married");

        // Missing extras become empty strings, so the request always sends every parameter;
        // SearchScreenActivity never puts "canxxoo", so that one is always "" when coming from
        // there.
        if (userid == null) {
            userid = "";
        }
        if (age == null) {
            age = "";
        }
        if (address == null) {
            address = "";
        }
        if (canxxoo == null) {
            canxxoo = "";
        }
        if (married == null) {
            married = "";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerListener = new RecyclerListener(() -> {
            adapter.setLoadMore(true);
            page++;
            loadData();
        });

        recyclerView.addOnScrollListener(recyclerListener);
        // Paging stays off until the first response arrives, so scrolling during the initial
        // search cannot start a second request.
        recyclerListener.setLoadEnable(false);
        noneDataView.setVisibility(View.GONE);
        showLoading("正在搜索...");

        loadData();
    }

    private void loadData() {
        // Arguments go in the order page, userid, age, address, married, canxxoo; the last two are
        // swapped relative to the field declaration.
        UserService.getInstance().getSearchUserResult(String.valueOf(page), userid, age, address, married, canxxoo, new ReqCallback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean searchResultBean) {
                // The response can arrive after the user has left; touching views then would act
                // on a finishing activity.
                if (SearchResultActivity.this.isFinishing()) {
                    return;
                }
                recyclerListener.setFinish();
                recyclerListener.setLoadEnable(true);
                adapter.setLoadMore(false);
                dismissLoading();
                List<SearchResultBean.DataBean> list = searchResultBean.getData();
                adapter.addList(list);

                // An empty or null page means the server has no more rows, so load-more stays
                // disabled until a later failure turns it back on.
                if (list == null || list.size() == 0) {
                    recyclerListener.setLoadEnable(false);
                }
                // The empty view depends on the adapter's total count, not on this page, so an
                // empty later page keeps the existing rows visible.
                if (adapter.getItemCount() == 0) {
                    noneDataView.setVisibility(View.VISIBLE);
                }else {
                    noneDataView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(int errorNo, String errorMsg) {
                if (SearchResultActivity.this.isFinishing()) {
                    return;
                }
                recyclerListener.setFinish();
                // Undoes the increment made by the load-more callback, so the page counter matches
                // the last page that actually loaded.
                page--;
                recyclerListener.setLoadEnable(true);
                adapter.setLoadMore(false);
                dismissLoading();
                ToastUtil.showShortToastCenter(errorMsg);
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void OnClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // adapter is only created in initView, so the guard covers a result delivered before that
        // has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void refreshUserFollow(RefreshUserFollowEvent event) {
        // Lets the adapter update the follow state of the affected row without reloading the
        // search.
        if (event != null) {
            adapter.refreshFollow(event);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


}
