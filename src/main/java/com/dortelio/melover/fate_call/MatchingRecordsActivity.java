/*
 * Shows a paged list of call-match records fetched through RecordsService, with pull-to-refresh
 * and load-more on one RecyclerView. The setup callbacks lay out the status-bar spacer, back
 * button and title, wire refresh, show a loading dialog, build the adapter with its row actions,
 * and start a delayed first load. Each row can open a chat or, once camera and audio permissions
 * are granted, start a video call. Refresh, load-more and the first load all go through
 * getDataList. They share page, list, isErr and requestSeq, and the response callbacks read these
 * fields to tell a refresh apart from a stale request or a load-more.
 */
package com.dortelio.melover.fate_call;

import android.Manifest;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseActivity;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.fate_call.adapter.MatchingRecordsAdapter;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.new_message_db.ConversionDB;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.FastClickUtil;
import com.dortelio.melover.utils.GetUnReadListTopUtils;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:缘分电话 匹配记录
 */

public class MatchingRecordsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.view)
    View view;
    MatchingRecordsAdapter recordsAdapter;
    /**
     * Passed to the adapter's constructor, and cleared on a successful refresh before page 1 is
     * added again.
     */
    private List<FateCallListBean.DataBean> list = new ArrayList<>();
    /**
     * Next page to request: starts at 1 and goes up by one after each non-empty page, so after
     * pages 1 and 2 arrive it is 3.
     */
    private int page = 1;
    /**
     * Gates load-more. It is true while more pages may exist, set false by an empty page, and set
     * back to true by a successful refresh.
     */
    private Boolean isErr = true;
    /**
     * Bumped by pull-to-refresh so responses to requests sent before it are ignored.
     */
    private int requestSeq = 0;
    /**
     * The page that pull-to-refresh set back to 1, put back if the refresh fails.
     */
    private int pageBeforeRefresh = 1;

    @Override
    public void initV() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The cast needs the spacer's parent to be a LinearLayout. Its height is the status bar
        // height, so content starts below the transparent bar set above.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.height = DimenUtil.getStatusBarHeight(this);
        view.setLayoutParams(linearParams);

        ivBack.setOnClickListener((view) -> finish());

        // Any SELF_SEX other than "2" gets the same title as "1".
        if ("1".equals(AppConstants.SELF_SEX)) {
            tvTitle.setText("视频邀请");
        } else if ("2".equals(AppConstants.SELF_SEX)) {
            tvTitle.setText("视频碰碰车");
        } else {
            tvTitle.setText("视频邀请");
        }


    }

    @Override
    protected void initView() {
        super.initView();

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(() -> {
            // Order matters here: page is saved before it is reset, and requestSeq is bumped
            // before getDataList reads it, so only this request's response is accepted.
            pageBeforeRefresh = page;
            page = 1;
            requestSeq++;
            // The callbacks read isRefreshing() to tell a refresh response from a load-more one.
            swipeRefresh.setRefreshing(true);
            getDataList();
        });

        // Hidden in onSuccess or onFail, and only while page is still 1.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "加载中");
    }

    @Override
    protected void initData() {
        super.initData();

        //初始化适配器
        recordsAdapter = new MatchingRecordsAdapter(list);
        // The adapter shows this view when it has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_matching_no_data, null);
        recordsAdapter.setEmptyView(emptyView);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A tap that FastClickUtil reports as fast is dropped, so a double tap does not open
            // the chat or the permission prompt twice.
            if (FastClickUtil.isFastClick(300)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_private_letter:
                    // The target comes from the tapped row. Its unread state is updated before the
                    // chat screen opens.
                    OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                    otherUserInfoReqParam.userid = recordsAdapter.getItem(position).getUser_id();
                    otherUserInfoReqParam.nickname = recordsAdapter.getItem(position).getNickname();
                    GetUnReadListTopUtils.getInstance().getUnReadTop(otherUserInfoReqParam.userid, null);
                    ConversionDB.updataConversonHasRead(otherUserInfoReqParam.userid);
                    ChatIntentManager.navToMiChatActivity(this, otherUserInfoReqParam);
                    break;
                case R.id.ll_call_video:
                    // Camera and record-audio permissions are requested together; the call starts
                    // only when both are granted.
                    List<String> permissionList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
                    permissionList.add(Manifest.permission.RECORD_AUDIO);

                    PermissionUtil.requestPermission(permissionList, this,
                            "同意使用相机录音权限后，才能正常使用视频通话功能",
                            "需要同意使用相机录音权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                            new PermissionUtil.OnResultListener() {
                                @Override
                                public void OnOpen() {
                                    // The user id is read from the adapter when permission is
                                    // granted, using the position captured at tap time.
                                    MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(
                                            MatchingRecordsActivity.this,
                                            MatchingRecordsActivity.this,
                                            1000,
                                            recordsAdapter.getItem(position).getUser_id(),
                                            "userinfo",
                                            2
                                    );
                                }

                                // Denying or closing the prompt does nothing, and the list stays
                                // as it was.
                                @Override
                                public void OnCancel() {

                                }

                                @Override
                                public void OnClose() {

                                }
                            });


                    break;
            }
        });
        // Once an empty page has set isErr false, load-more sends no more requests until a
        // successful refresh sets it back.
        recordsAdapter.setOnLoadMoreListener(() -> {
            if (isErr) {
                getDataList();
            }
        },rvList);

        // The first load runs 800 ms later, with page 1 and requestSeq 0, through the same path as
        // refresh and load-more.
        ThreadManager.postDelayed(() -> getDataList(), 800);
    }

    private void getDataList() {
        // This captures the sequence number at send time so the callbacks can compare it to the
        // current one.
        final int seq = requestSeq;
        RecordsService.getInstance().getVideoRecords(page, new ReqCallback<FateCallListBean>() {
            @Override
            public void onSuccess(FateCallListBean bean) {
                // The response may arrive after the activity has started finishing, so it touches
                // no views then.
                if (LifeCycleUtil.isFinishing(MatchingRecordsActivity.this)) {
                    //结束状态
                    return;
                }
                if (seq != requestSeq) {
                    return;
                }
                // For a refresh response the old rows are dropped before page 1 is added, and
                // load-more is turned back on.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    list.clear();
                    isErr = true;
                }

                // page is still 1 only when the response is for the first page, whether from the
                // initial load or a refresh.
                if (page == 1) {
                    LoadDialog.hideLoadDialog();
                }

                // Example: page 2 returns 10 rows, so they are appended and page becomes 3. If
                // page 3 then returns none, load-more ends, isErr turns false, and page stays 3.
                if (bean.getData().size() == 0) {
                    recordsAdapter.loadMoreEnd();
                    isErr = false;
                } else {
                    recordsAdapter.addData(bean.getData());
                    recordsAdapter.loadMoreComplete();
                    isErr = true;
                    page++;
                }
                // Redraws in both branches. This also covers list.clear() above, which does not
                // notify the adapter by itself.
                recordsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errno, String errmsg) {
                if (LifeCycleUtil.isFinishing(MatchingRecordsActivity.this)) {
                    //结束状态
                    return;
                }
                if (seq != requestSeq) {
                    return;
                }
                if (page == 1) {
                    LoadDialog.hideLoadDialog();
                }
                // A failed refresh keeps the current rows, because the list was not cleared, and
                // restores the saved page: if page was 4 before the pull, it is 4 again.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    page = pageBeforeRefresh;
                } else {
                    recordsAdapter.loadMoreFail();
                }
                // A failed load-more leaves page unchanged, so the next load-more asks for the same
                // page again.
                showShortToast(errmsg);
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_matching_records;
    }
}
