/*
 * Hosts the message center screen: a grid of top menu tabs read from stored system parameters, and
 * a three-tab strip whose tabs swap child fragments inside frameLayout. initView registers with
 * EventBus, builds the menu and shows the first child. onResume recreates the menu adapter only if
 * it is missing, fills it when it is empty and then sets the menu's visibility. switchFragment
 * hides every child, then either shows the child stored under the tag or creates and adds it once,
 * so each child keeps its state between tab switches. FateUnreadEvent redraws the menu;
 * onDestroyView unbinds the views and unregisters from EventBus.
 */
package com.dortelio.melover.message_center.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dortelio.melover.R;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.base.PaseJsonData;
import com.dortelio.melover.fate_call.FateUnreadEvent;
import com.dortelio.melover.home.ui.widget.ScaleTabLayout;
import com.dortelio.melover.message_center.v1.right.ZifuFragment;
import com.dortelio.melover.message_center.v4.adapter.TopMenuAdapter;
import com.dortelio.melover.message_center.v4.left.ConversationFragment;
import com.dortelio.melover.message_center.v4.right.MyAccessFragmentV4;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SessionListFragment extends MichatBaseFragment {
    /**
     * The peer of the chat that is open, "" when none is (the chat screen keeps it).
     */
    public static String current_chat_userId = "";

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @BindView(R.id.top_menu_recycler_view)
    RecyclerView topMenuRecyclerView;
    @BindView(R.id.top_menu_view)
    View topMenuView;
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout scaleTabLayout;

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_session_list_v4;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;

    /**
     * The three tags name the child fragments in the child FragmentManager; switchFragment looks
     * children up by tag to reuse an existing instance.
     */
    private static final String TAG_FRAGMENT1 = "fragment1";
    private static final String TAG_FRAGMENT2 = "fragment2";
    private static final String TAG_FRAGMENT3 = "fragment3";

    /**
     * Parsed from the string stored under HttpApi.Setting.GET_SYS_PARAM in the
     * michat_systemsetting preferences; it stays null when nothing is stored, which hides the menu
     * and gives ConversationFragment.newInstance a null argument.
     */
    private SysParamBean sysParamBean;
    private TopMenuAdapter topMenuAdapter;

    public static SessionListFragment getInstance() {
        SessionListFragment fragment = new SessionListFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Parsed at most once per instance, but retried on each resume while still null, so
        // parameters stored after initView appear on a later resume.
        if (sysParamBean == null) {
            SPUtil userBao = new SPUtil("michat_systemsetting");
            String sys_param = userBao.getString(HttpApi.Setting.GET_SYS_PARAM, "");
            if (!StringUtil.isEmpty(sys_param)) {
                sysParamBean = SysParamBean.paseSysPamData(sys_param);
            }
        }
        try {
            // initView normally creates the adapter already; this branch builds it again with the
            // same four-column grid and click handler.
            if (topMenuAdapter == null) {
                topMenuAdapter = new TopMenuAdapter();
                topMenuRecyclerView.setAdapter(topMenuAdapter);
                topMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                topMenuRecyclerView.setNestedScrollingEnabled(false);
                // Clicks do nothing for a logged-out user; otherwise a non-null tab URL goes to
                // PaseJsonData.parseWebViewTag, and any exception is printed, not thrown.
                topMenuAdapter.setListener((topTab, position) -> {
                    if (!UserLoginHelper.isLogin(getActivity())) {
                        return;
                    }
                    try {
                        String url = topTab.getUrl();
                        if (url != null) {
                            PaseJsonData.parseWebViewTag(url, getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Only an empty adapter is filled, so a list set earlier is not replaced on later
            // resumes even if the stored parameters changed.
            if (topMenuAdapter.getItemCount() == 0) {
                if (sysParamBean != null) {
                    topMenuAdapter.setList(sysParamBean.msg_list_top_tab);
                }
            }
            // Visibility follows the parsed list, not the adapter: a null or empty
            // msg_list_top_tab hides the menu, while a list of three tabs shows it.
            if (sysParamBean == null || sysParamBean.msg_list_top_tab == null || sysParamBean.msg_list_top_tab.size() == 0) {
                topMenuView.setVisibility(View.GONE);
            } else {
                topMenuView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        // The registration lets OnEvent receive FateUnreadEvent; onDestroyView undoes it, and
        // EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        if (sysParamBean == null) {
            SPUtil userBao = new SPUtil("michat_systemsetting");
            String sys_param = userBao.getString(HttpApi.Setting.GET_SYS_PARAM, "");
            if (!StringUtil.isEmpty(sys_param)) {
                sysParamBean = SysParamBean.paseSysPamData(sys_param);
            }
        }
        topMenuAdapter = new TopMenuAdapter();
        topMenuRecyclerView.setAdapter(topMenuAdapter);
        topMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        topMenuRecyclerView.setNestedScrollingEnabled(false);

        topMenuAdapter.setListener((topTab, position) -> {
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            try {
                String url = topTab.getUrl();
                if (url != null) {
                    PaseJsonData.parseWebViewTag(url, getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The menu starts hidden and is shown only when setList leaves at least one item in the
        // adapter.
        topMenuView.setVisibility(View.GONE);
        if (sysParamBean != null) {
            topMenuAdapter.setList(sysParamBean.msg_list_top_tab);
            if (topMenuAdapter.getItemCount() > 0) {
                topMenuView.setVisibility(View.VISIBLE);
            }
        }

        List<String> titleList = new ArrayList<>();
        titleList.add("消息");
        titleList.add("蜜友");
        titleList.add("访客");
        scaleTabLayout.setTitleList(titleList);
        scaleTabLayout.setDefaultSelectPosition(0);
        // Positions 0, 1 and 2 map to the three fragment tags in title order; any other position
        // does nothing.
        scaleTabLayout.addOnScaleTabSelectedListener((index, position) -> {
            switch (position) {
                case 0:
                    switchFragment(TAG_FRAGMENT1);
                    break;
                case 1:
                    switchFragment(TAG_FRAGMENT2);
                    break;
                case 2:
                    switchFragment(TAG_FRAGMENT3);
                    break;
            }
        });

        // Shows the first child at once, matching default selection position 0.
        switchFragment(TAG_FRAGMENT1);
    }

    private void switchFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();

        // Every child already attached is hidden first, so only the target is visible after the
        // commit.
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                transaction.hide(fragment);
            }
        }

        Fragment fragment = fm.findFragmentByTag(tag);
        // Each tag gets its child once: fragment1 a ConversationFragment built with sysParamBean,
        // fragment2 a ZifuFragment, fragment3 a MyAccessFragmentV4. An unknown tag creates
        // nothing, so the transaction only hides.
        if (fragment == null) {
            if (TAG_FRAGMENT1.equals(tag)) {
                fragment = ConversationFragment.newInstance(sysParamBean);
            } else if (TAG_FRAGMENT2.equals(tag)) {
                fragment = new ZifuFragment();
            } else if (TAG_FRAGMENT3.equals(tag)) {
                fragment = new MyAccessFragmentV4();
            }
            if (fragment != null) {
                transaction.add(frameLayout.getId(), fragment, tag);
            }
        } else {
            transaction.show(fragment);
        }
        try {
            // commitAllowingStateLoss lets a switch go through after state has been saved, but
            // that change can be lost if the state is later restored; any exception is printed.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the inflated view; the menu and tab setup read these
        // fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released before unregistering, so the view fields are null from here on.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnEvent(FateUnreadEvent fateUnreadEvent) {
        if (fateUnreadEvent == null) {
            return;
        }
        // Ignored when the event is null or the fragment is not attached; otherwise the menu is
        // redrawn from the adapter's current list.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        if (topMenuAdapter != null) {
            try {
                topMenuAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
