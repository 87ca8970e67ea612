/*
 * initView sets up a four-column grid, and initData fetches the cold palace from HomeService and
 * attaches a ColdRecyclerAdapter with the returned list once the reply arrives. Until then the
 * grid has no adapter and shows nothing, and a failure only toasts the server message.
 */
package com.dortelio.melover.home.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.home.adapter.ColdRecyclerAdapter;
import com.dortelio.melover.home.entity.ColdBean;
import com.dortelio.melover.home.service.HomeService;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ToastUtil;

/**
 * The user's whole cold palace (HomeService.getcold), of which ManHonorsActivity shows a strip.
 */
public class ColdPalaceActivity extends MichatBaseActivity {

    private RecyclerView coldList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cold_palace;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.cold_palace);
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        coldList = (RecyclerView) findViewById(R.id.cold_palace_recycler);
        coldList.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        new HomeService().getcold(new ReqCallback<ColdBean>() {
            @Override
            public void onSuccess(ColdBean data) {
                // Skips the update when the reply arrives as the screen is closing.
                if (LifeCycleUtil.isFinishing(ColdPalaceActivity.this)) {
                    return;
                }
                // The list sits in data.getData().getCold_palace_list(); each successful reply
                // sets a new adapter in place of any earlier one.
                coldList.setAdapter(new ColdRecyclerAdapter(ColdPalaceActivity.this, data.getData().getCold_palace_list()));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(ColdPalaceActivity.this, msg);
            }
        });
    }
}
