/*
 * initView builds a three-column grid with an empty CandidateAdapter and its tap handler. initData
 * fills that grid with a single HomeService.getUserList request, whose reply replaces the
 * adapter's data. The request and the reply are both UserlistReqParam, and the reply's dataList
 * carries the users. Tapping a cell passes that user's id to HomeIntentManager to open her
 * profile.
 */
package com.dortelio.melover.home.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.entity.UserlistInfo;
import com.dortelio.melover.home.params.UserlistReqParam;
import com.dortelio.melover.home.service.HomeService;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the user picks someone for a free rank of his harem: the recommended users
 * (HomeService.getUserList, "recomm", page 1); a user opens her profile, where she is chosen.
 */
public class ConcubinageActivity extends MichatBaseActivity {

    /**
     * Kept in a field because the reply callback in initData replaces its data.
     */
    private CandidateAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_concubinage;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.concubinage_title);
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        RecyclerView candidates = (RecyclerView) findViewById(R.id.concubinage_recycler);
        candidates.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CandidateAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((list, view, position) ->
                HomeIntentManager.navToOtherUserInfoActivity(this, ((UserlistInfo) list.getData().get(position)).userid));
        candidates.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        UserlistReqParam param = new UserlistReqParam();
        param.tab = "recomm";
        // Only the first page is requested, and this screen never asks for more.
        param.page = 1;
        new HomeService().getUserList(param, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam result) {
                if (LifeCycleUtil.isFinishing(ConcubinageActivity.this)) {
                    return;
                }
                // A null list leaves the grid unchanged, so it stays empty on the first load.
                if (result.dataList != null) {
                    adapter.replaceData(result.dataList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the grid is left as it was and the message is toasted.
                ToastUtil.showShortToastCenter(ConcubinageActivity.this, msg);
            }
        });
    }

    /**
     * One candidate per cell: her photo and name.
     */
    class CandidateAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {
        CandidateAdapter(List<UserlistInfo> data) {
            super(R.layout.item_concubinage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserlistInfo item) {
            helper.setText(R.id.item_concubinage_name, item.nickname);
            // A missing or failing photo shows head_default.
            GlideInstance.with(ConcubinageActivity.this).load(item.headpho).error(R.drawable.head_default)
                    .into((ImageView) helper.getView(R.id.item_concubinage_head));
        }
    }
}
