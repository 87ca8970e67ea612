/*
 * Shows a user's rank screen: a vertical list of ranks, each with a horizontal row of the users
 * holding it, plus a horizontal cold-palace list. beforeCreate reads the user id from the intent,
 * and getBarTitle sets isSelf by comparing it with AppConstants.SELF_ID; initView and both inner
 * adapters read that flag, so the base class must call getBarTitle before them. initData fires two
 * requests: UserService fills the rank adapter and HomeService fills the cold-palace list. For the
 * viewer's own page, a placeholder user is put at the head of each rank's list, and the adapters
 * treat position 0 as an "add" slot. onRestart reruns initData to reload both lists.
 */
package com.dortelio.melover.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.adapter.ColdRecyclerAdapter;
import com.dortelio.melover.home.entity.ColdBean;
import com.dortelio.melover.home.entity.ManHonorsBean;
import com.dortelio.melover.home.service.HomeService;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ManHonorsActivity extends MichatBaseActivity implements View.OnClickListener {
    /**
     * Id of the user whose ranks are shown, taken from the "userid" intent extra; may be null if
     * the extra is absent.
     */
    private String mUserId;
    /**
     * True only when viewing one's own page. It controls placeholder insertion, which hint texts
     * are visible, and whether row clicks do anything.
     */
    private boolean isSelf;
    private RecyclerView my_coldlist;
    private LinearLayout intentcold;
    private TextView honors_text;
    private LinearLayout honors_lin;
    /**
     * One drawable per rank position: medal i gets mImages[i], and the length of seven caps how
     * many medals are kept from the server response.
     */
    private int[] mImages = new int[]{R.drawable.concubinage_huanghou, R.drawable.concubinage_guifei, R.drawable.concubinage_fei, R.drawable.concubinage_ping, R.drawable.concubinage_guiren, R.drawable.concubinage_changzai,
            R.drawable.concubinage_daying};
    /**
     * Rank names, parallel to mImages by index; used as the medal name of the placeholder entry
     * inserted on the own page.
     */
    private String[] mNames = new String[]{"皇后", "贵妃", "妃", "嫔", "贵人", "常在", "答应"};
    private ManHonorsHolder mAdapter;
    private List<ManHonorsBean.DataBean.MedalBean> mMedalBeanList;

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        mUserId = getIntent().getStringExtra("userid");
    }

    @Override
    protected String getBarTitle() {
        // Calling equals on the constant means a null mUserId gives false and is treated as
        // someone else's page.
        if (AppConstants.SELF_ID.equals(mUserId)) {
            isSelf = true;
            return "我的后宫";
        } else {
            isSelf = false;
            return "TA的后宫";
        }

    }

    @Override
    protected void initView() {
        intentcold = (LinearLayout) findViewById(R.id.intentcold);
        intentcold.setOnClickListener(this);
        my_coldlist = (RecyclerView) findViewById(R.id.my_coldlist);
        my_coldlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        honors_text = (TextView) findViewById(R.id.honors_text);
        honors_lin = (LinearLayout) findViewById(R.id.honors_lin);
        // The own-page header text and block are shown only to the owner.
        if (isSelf) {
            honors_text.setVisibility(View.VISIBLE);
            honors_lin.setVisibility(View.VISIBLE);
        } else {
            honors_text.setVisibility(View.GONE);
            honors_lin.setVisibility(View.GONE);
        }
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each call builds a fresh adapter and list, so a reload from onRestart replaces the
        // previous data instead of appending to it.
        RecyclerView manhonors = (RecyclerView) findViewById(R.id.man_honors_recycler);
        manhonors.setLayoutManager(new LinearLayoutManager(this));
        mMedalBeanList = new ArrayList<>();
        mAdapter = new ManHonorsHolder(mMedalBeanList);
        manhonors.setAdapter(mAdapter);
        UserService userService = new UserService();
        userService.getManHonors(mUserId, new ReqCallback<ManHonorsBean>() {
            @Override
            public void onSuccess(ManHonorsBean data) {
                // Example: with 9 medals, indices 0–6 get images; at i=7, subList(7, 9).clear()
                // removes the last two from the underlying list and break ends the loop, leaving
                // 7. With 5 medals, all get images and nothing is removed.
                for (int i = 0; i < data.getData().getMedal().size(); i++) {
                    if (i < mImages.length) {
                        data.getData().getMedal().get(i).setImage(mImages[i]);
                        // The placeholder goes in at index 0, so on the own page a user list of
                        // size 1 means no real holders; both adapters rely on this offset.
                        if (isSelf) {
                            ManHonorsBean.DataBean.MedalBean.UserListBean userListBean = new ManHonorsBean.DataBean.MedalBean.UserListBean();
                            userListBean.setMedal_name(mNames[i]);
                            data.getData().getMedal().get(i).getUserList().add(0, userListBean);
                        }
                    } else {
                        data.getData().getMedal().subList(i, data.getData().getMedal().size()).clear();
                        break;
                    }
                }
                // The list was changed in place above, so the adapter receives the trimmed medals
                // that already carry their images.
                mMedalBeanList = data.getData().getMedal();
                // replaceData swaps the adapter's data and refreshes the rows.
                mAdapter.replaceData(mMedalBeanList);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserSession.getUserid().equals(mUserId)) {

                } else {
                    return;
                }
            }
        });
        HomeService homeService = new HomeService();
        homeService.getcold(new ReqCallback<ColdBean>() {
            @Override
            public void onSuccess(ColdBean data) {
                // A new ColdRecyclerAdapter is built and attached on each successful response.
                List<ColdBean.DataBean.cold_palace_list> cold_palace_list = data.getData().getCold_palace_list();
                ColdRecyclerAdapter coldRecyclerAdapter = new ColdRecyclerAdapter(ManHonorsActivity.this, cold_palace_list);
                my_coldlist.setAdapter(coldRecyclerAdapter);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_man_honors;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens ColdPalaceActivity when the cold-palace entry is tapped.
            case R.id.intentcold://冷宫
                Intent intent = new Intent(this, ColdPalaceActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads ranks and cold-palace data each time the activity comes back from the stopped
        // state.
        initData();
    }

    /**
     * Binds one rank row: the rank image and name, a hint that depends on whose page it is, and a
     * nested horizontal list of that rank's users.
     */
    class ManHonorsHolder extends BaseQuickAdapter<ManHonorsBean.DataBean.MedalBean, BaseViewHolder> {
        public ManHonorsHolder(@Nullable List<ManHonorsBean.DataBean.MedalBean> data) {
            super(R.layout.item_man_honors_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManHonorsBean.DataBean.MedalBean item) {
            ImageView image_da_ying = (ImageView) helper.getView(R.id.item_man_honors_image_bg);
            TextView item_man_honors_text = (TextView) helper.getView(R.id.item_man_honors_text);
            TextView man_honors_item_text = (TextView) helper.getView(R.id.item_man_honors_item_text);
            man_honors_item_text.setText("挑选自己的" + item.getMedal_name() + "吧");
            item_man_honors_text.setText(item.getMedal_name() + "暂时空缺");
            // Own page: the "pick your own" hint shows only when the list holds just the
            // placeholder (size 1), and the vacancy text is always hidden.
            if (isSelf) {
                if (item.getUserList().size() > 1) {
                    man_honors_item_text.setVisibility(View.GONE);
                } else {
                    man_honors_item_text.setVisibility(View.VISIBLE);
                }
                item_man_honors_text.setVisibility(View.GONE);
            } else {
                // Other user's page: there is no placeholder, so the vacancy text shows only when
                // the list is empty, and the pick hint is always hidden.
                if (item.getUserList().size() > 0) {
                    item_man_honors_text.setVisibility(View.GONE);
                } else {
                    item_man_honors_text.setVisibility(View.VISIBLE);
                }
                man_honors_item_text.setVisibility(View.GONE);
            }
            // item.getImage() is the drawable id assigned from mImages in onSuccess.
            image_da_ying.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(item.getImage()));
            RecyclerView mRecyclerView = helper.getView(R.id.item_man_honors_recycler);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(ManHonorsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            // A new nested adapter is made on every bind over the item's own user list, so on the
            // own page its position 0 is the placeholder.
            final PersonHolder personHolder = new PersonHolder(item.getUserList());
            personHolder.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isSelf) {
                        // Own page only: the placeholder slot opens ConcubinageActivity, and any
                        // other position opens that user's profile by user_id. On someone else's
                        // page, clicks are ignored.
                        if (position == 0) {
                            Intent intent = new Intent(ManHonorsActivity.this, ConcubinageActivity.class);
                            startActivity(intent);
                        } else {
                            HomeIntentManager.navToOtherUserInfoActivity(ManHonorsActivity.this, ((ManHonorsBean.DataBean.MedalBean.UserListBean) adapter.getData().get(position)).getUser_id());
                        }
                    }
                }
            });
            mRecyclerView.setAdapter(personHolder);
            TextView item_man_honors_name = (TextView) helper.getView(R.id.item_man_honors_name);
            item_man_honors_name.setText(item.getMedal_name());
        }
    }

    /**
     * Binds one user cell, or the "add" cell that occupies position 0 on the own page.
     */
    class PersonHolder extends BaseQuickAdapter<ManHonorsBean.DataBean.MedalBean.UserListBean, BaseViewHolder> {
        public PersonHolder(@Nullable List<ManHonorsBean.DataBean.MedalBean.UserListBean> data) {
            super(R.layout.item_man_honors_details_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManHonorsBean.DataBean.MedalBean.UserListBean item) {
            ImageView item_man_honors_image = (ImageView) helper.getView(R.id.item_man_honors_image);
            TextView item_man_honors_name = (TextView) helper.getView(R.id.item_man_honors_name);
            // The 3dp padding is applied to real avatars only; the add icon gets zero padding so
            // it fills its cell.
            int padding = DimenUtil.dp2px(ManHonorsActivity.this, 3);
            // The placeholder has no nickname, so its label is built as "选" plus the rank name
            // copied from mNames.
            if (isSelf && helper.getAdapterPosition() == 0) {
                item_man_honors_name.setText("选" + item.getMedal_name());
            } else {
                item_man_honors_name.setText(item.getNickname());
            }
            if (isSelf && helper.getAdapterPosition() == 0) {
                item_man_honors_image.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.concubinage_add));
                item_man_honors_name.setVisibility(View.VISIBLE);
                item_man_honors_image.setPadding(0, 0, 0, 0);
            } else {
                // Real entries load their avatar from item.getImg() through the shared Glide
                // helper.
                GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(ManHonorsActivity.this,
                        item.getImg(), item_man_honors_image);
                item_man_honors_name.setVisibility(View.VISIBLE);
                item_man_honors_image.setPadding(padding, padding, padding, padding);
            }
        }
    }
}
