/*
 * Lists conversations by reading the conversation table on the UI thread, wrapping each row in a
 * ConversionTempBean for the adapter, and then replacing the list again when UserSimpleInfoData
 * calls back with its results. initView reads the system parameters from the arguments, builds the
 * adapter and registers with EventBus, and onDestroyView unregisters, so events only reach a
 * fragment whose view exists. Every trigger, whether resume, showing the tab, a pull or an event,
 * goes through onRefresh, which does nothing until initView has built the adapter. Subclasses
 * choose rows by overriding isShown and build instances through withSysParams.
 */
package com.dortelio.melover.message_center.v2.left;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.event.ChatMessageEvent;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.message_center.v3.data.ConversionTempBean;
import com.dortelio.melover.message_center.v3.data.UserSimpleInfoData;
import com.dortelio.melover.message_center.v4.event.RefreshUnReadEvent;
import com.dortelio.melover.new_message_db.ConversionBean;
import com.dortelio.melover.new_message_db.ConversionDB;
import com.dortelio.melover.new_message_db.DBManager;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.utils.GetUnReadListTopUtils;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The conversations: one row per peer from the local conversation table, latest first and the
 * official accounts of the system parameters on top, with the peer's name and picture from the
 * peer cache, the last message, its time and the unread count; a peer that UserSimpleInfoData
 * reports as a robot is marked. A row opens its chat. The table is read again when the list shows,
 * on a pull, and when a message arrives or the unread counts change.
 */
public class ConversationFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key for the parcelled SysParamBean; withSysParams writes it and initView reads it
     * back.
     */
    public static final String SYS_PARAMS = "sysParams";

    /**
     * Package-private, so ConversationFragment_ViewBinding can assign it directly.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Stays null when the fragment has no arguments or they lack the key; isOfficial then treats
     * no peer as official.
     */
    private SysParamBean sysParamBean;
    private ConversationAdapter adapter;

    public static ConversationFragment newInstance(SysParamBean sysParamBean) {
        return withSysParams(new ConversationFragment(), sysParamBean);
    }

    /**
     * Hands the system parameters on in the arguments, so a fragment the framework creates again
     * has them too.
     */
    protected static <T extends ConversationFragment> T withSysParams(T fragment, SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SYS_PARAMS, sysParamBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        // A fragment made with the plain constructor has no arguments; the list still works, just
        // with no official accounts on top.
        if (getArguments() != null) {
            sysParamBean = getArguments().getParcelable(SYS_PARAMS);
        }
        adapter = new ConversationAdapter();
        // The item is read from the adapter at click time, so the row opened matches the data
        // shown now, not the data at binding.
        adapter.setOnItemClickListener((list, view, position) -> openChat(adapter.getItem(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Pairs with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the two calls must stay in step with the view's life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The list is read in onResume, which follows at once.
     */
    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a chat opened by openChat shows that row with
        // its unread count cleared.
        onRefresh();
    }

    /**
     * A tab shown again reads the list again: a hidden tab is not resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, message and unread events no longer refresh the list until initView
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread, which onRefresh needs because it touches views
     * and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageEvent event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUnReadEvent event) {
        onRefresh();
    }

    /**
     * Shows the table's conversations at once, then again with the robot status of their peers.
     */
    @Override
    public void onRefresh() {
        // onRefresh can be reached through onHiddenChanged or a listener before initView has run;
        // with no adapter there is nothing to fill.
        if (adapter == null) {
            return;
        }
        // The read below runs inline, so the pull indicator is stopped at once.
        refreshLayout.setRefreshing(false);
        List<ConversionBean> conversations = readConversations();
        List<ConversionTempBean> rows = new ArrayList<>();
        for (ConversionBean conversation : conversations) {
            rows.add(new ConversionTempBean(conversation));
        }
        // First pass: rows without robot status, so the list appears without waiting for the
        // callback.
        adapter.setNewData(rows);
        UserSimpleInfoData.getInstance().refresh(conversations, resultData -> {
            // The callback can come after the fragment is detached; its result is then dropped.
            // Otherwise it is copied into a new list, so the adapter does not hold the helper's
            // list.
            if (LifeCycleUtil.isAttach(this)) {
                adapter.setNewData(new ArrayList<>(resultData));
            }
        });
    }

    /**
     * Whether the list holds the conversation; ZifuFragment keeps only some.
     */
    protected boolean isShown(ConversionBean conversation) {
        return true;
    }

    /**
     * The conversation table's rows that isShown keeps, the official accounts' first, each part
     * latest first.
     */
    private List<ConversionBean> readConversations() {
        // Two lists keep each group in the cursor's time order, and appending others after
        // official puts official first. E.g. rows at times 9 (peer A), 8 (official O) and 5 (peer
        // B) come out as O, A, B.
        List<ConversionBean> official = new ArrayList<>();
        List<ConversionBean> others = new ArrayList<>();
        // Repeats the lazy open of the shared database field, because DBManager.getDb is
        // package-private.
        if (DBManager.db == null) {
            DBManager.db = DBManager.helper.getWritableDatabase();
        }
        // Null columns and selection read the whole table; the try block closes the cursor even
        // when a row fails.
        try (Cursor cursor = DBManager.db.query(ConversionDB.TABLE_NAME, null, null, null, null, null,
                ConversionDB.KEY_MSG_TIMESTAMP + " DESC")) {
            while (cursor.moveToNext()) {
                ConversionBean conversation = new ConversionBean();
                conversation.user_id = cursor.getString(cursor.getColumnIndexOrThrow(ConversionDB.KEY_USER_ID));
                conversation.user_nickname = cursor.getString(cursor.getColumnIndexOrThrow(ConversionDB.KEY_USER_NICKNAME));
                conversation.msg_summary = cursor.getString(cursor.getColumnIndexOrThrow(ConversionDB.KEY_MSG_SUMMARY));
                conversation.msg_timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(ConversionDB.KEY_MSG_TIMESTAMP));
                conversation.un_read_num = cursor.getLong(cursor.getColumnIndexOrThrow(ConversionDB.KEY_UN_READ_NUM));
                if (isShown(conversation)) {
                    (isOfficial(conversation.user_id) ? official : others).add(conversation);
                }
            }
        } catch (RuntimeException e) {
            // A read error keeps the rows gathered before it, and the list shows those.
            e.printStackTrace();
        }
        official.addAll(others);
        return official;
    }

    /**
     * Compares against each official account's user id; with no parameters or no account list, no
     * peer is official.
     */
    private boolean isOfficial(String userId) {
        if (sysParamBean == null || sysParamBean.official_account == null) {
            return false;
        }
        for (SysParamBean.Offical offical : sysParamBean.official_account) {
            if (userId.equals(offical.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the chat with the conversation's peer, its messages now read.
     */
    private void openChat(ConversionTempBean conversation) {
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = conversation.getUser_id();
        param.nickname = nickname(conversation);
        GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null);
        // Clears the unread count in the table before the chat opens, so the list read on return
        // shows none.
        ConversionDB.updataConversonHasRead(param.userid);
        ChatIntentManager.navToMiChatActivity(getActivity(), param);
    }

    /**
     * Prefers the nickname in the peer cache; an empty or missing one falls back to the name
     * stored with the conversation. E.g. a cached "" and a stored "N" give "N".
     */
    private static String nickname(ConversionBean conversation) {
        String nickname = OtherUserInfoDB.getOtherInfoNickname(conversation.getUser_id());
        return StringUtil.isEmpty(nickname) ? conversation.getUser_nickname() : nickname;
    }

    class ConversationAdapter extends BaseQuickAdapter<ConversionTempBean, BaseViewHolder> {

        ConversationAdapter() {
            // Starts empty; onRefresh replaces the data through setNewData.
            super(R.layout.item_conversation, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ConversionTempBean item) {
            // Reads the peer cache for each bound row; a missing peer or an empty picture shows
            // the default head.
            OtherUserInfoReqParam info = OtherUserInfoDB.getOtherUserInfo(item.getUser_id());
            GlideInstance.with(mContext)
                    .load(info == null || StringUtil.isEmpty(info.headpho) ? R.drawable.head_default : info.headpho)
                    .into((ImageView) helper.getView(R.id.riv_headpho));
            helper.setText(R.id.nickname, nickname(item));
            helper.setText(R.id.tv_memotext, item.getMsg_summary());
            // The timestamp is multiplied by 1000 before formatting, e.g. 60 becomes 60000; a
            // value of 0 or less shows no time.
            helper.setText(R.id.tv_dateline, item.getMsg_timestamp() > 0
                    ? TimeUtil.getFriendlyTimeSpanByNow(item.getMsg_timestamp() * 1000) : "");
            helper.setText(R.id.tv_unread, String.valueOf(item.getUn_read_num()));
            // The count text is set even when it is 0, but the badge is then hidden.
            helper.getView(R.id.tv_unread).setVisibility(item.getUn_read_num() > 0 ? View.VISIBLE : View.GONE);
            // Only the string "1" shows the mark; any other value, including null in the first
            // pass before robot status is known, hides it.
            helper.getView(R.id.tv_robot).setVisibility("1".equals(item.getRobot_status()) ? View.VISIBLE : View.GONE);
        }
    }
}
