/*
 * Shows a message-center screen with two radio tabs that swap a conversation list and a second
 * child fragment inside one frame, above a four-column grid of animated menu items. The
 * SysParamBean from the arguments is read in initView and handed to the conversation fragment when
 * that fragment is first created. Every tab change goes through initRadio, which restyles both
 * buttons and calls switchFragment. The second tab is refused to users who are not logged in. View
 * fields are bound in onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.dortelio.melover.message_center.v2;

import android.animation.ValueAnimator;
import android.graphics.Color;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.base.PaseJsonData;
import com.dortelio.melover.message_center.v1.right.ZifuFragment;
import com.dortelio.melover.message_center.v2.left.ConversationFragment;
import com.dortelio.melover.message_center.v2.left.TopMenuAdapter;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.utils.ClickUtil;
import com.dortelio.melover.utils.SpTimeUtil;

import java.util.List;

public class SessionListFragment extends MichatBaseFragment {
    @BindView(R.id.tab_radio_button1)
    RadioButton tabRadioButton1;
    @BindView(R.id.tab_radio_button2)
    RadioButton tabRadioButton2;
    @BindView(R.id.tab_radio_group)
    RadioGroup tabRadioGroup;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.top_menu_recycler_view)
    RecyclerView topMenuRecyclerView;

    /**
     * Bundle key used by getInstance to store the parameters and by initView to read them back.
     */
    public static final String SYS_PARAMS = "sysParams";

    /**
     * Stays null when the fragment has no arguments, and is passed as is to
     * ConversationFragment.newInstance.
     */
    private SysParamBean sysParamBean;

    /**
     * Set in onCreateView and used once in onDestroyView; its unbind clears the bound view fields
     * and throws if called a second time.
     */
    Unbinder unbinder;



    public static SessionListFragment getInstance(SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SYS_PARAMS, sysParamBean);
        SessionListFragment sessionListFragment = new SessionListFragment();
        sessionListFragment.setArguments(bundle);
        return sessionListFragment;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            sysParamBean = arguments.getParcelable(SYS_PARAMS);
        }

        tabRadioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> initRadio(checkId));

        // Called directly so that the first tab is styled and its fragment shown at startup,
        // without waiting for a check change.
        initRadio(tabRadioButton1.getId());

        TopMenuAdapter topMenuAdapter = new TopMenuAdapter();
        topMenuRecyclerView.setAdapter(topMenuAdapter);
        // The adapter has no list here, so it reports four items, which fill one row of this grid.
        topMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    protected void initData() {

    }

    /**
     * Restyles the tabs for the id that is now checked and shows that tab's fragment; an id
     * matching neither button does nothing. The chosen tab grows from 14 to 20 with bold black
     * text, and the other shrinks from 20 to 14 with plain 0xFF343434 text.
     */
    private void initRadio(int checkId) {

        if (checkId == tabRadioButton1.getId()) {
            showAnimator(tabRadioButton1, 14, 20);
            showAnimator(tabRadioButton2, 20, 14);

            tabRadioButton2.setTextSize(14);
            tabRadioButton1.getPaint().setFakeBoldText(true);
            tabRadioButton2.getPaint().setFakeBoldText(false);
            tabRadioButton1.setTextColor(Color.BLACK);
            tabRadioButton2.setTextColor(0xFF343434);

            switchFragment("ConversationFragment");
        } else if (checkId == tabRadioButton2.getId()) {
            // Checking the first tab fires the listener again with the first id, so that nested
            // call does the first tab's styling and fragment switch, and this call just returns.
            if (!UserLoginHelper.isLogin(getActivity())) {
                tabRadioGroup.check(tabRadioButton1.getId());
                return;
            }
            showAnimator(tabRadioButton2, 14, 20);
            showAnimator(tabRadioButton1, 20, 14);

            tabRadioButton1.setTextSize(14);
            tabRadioButton1.setTextColor(0xFF343434);
            tabRadioButton2.getPaint().setFakeBoldText(true);
            tabRadioButton1.getPaint().setFakeBoldText(false);
            tabRadioButton2.setTextColor(Color.BLACK);


            switchFragment("ZifuFragment");
        }
    }

    /**
     * Sets the text size on every frame over 300 ms; setTextSize(float) takes sp, so 14 to 20
     * means 14sp to 20sp.
     */
    private void showAnimator(RadioButton radioButton, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.addUpdateListener(animation ->
                radioButton.setTextSize((float) animation.getAnimatedValue()));
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Hides every child fragment, then shows the one with the given tag, creating and adding it
     * only on first use, so each tab's fragment is built once and keeps its state. For example,
     * the first switch to "ZifuFragment" hides the conversation fragment and adds a new
     * ZifuFragment; switching back hides both and shows the existing conversation fragment. Any
     * tag other than "ConversationFragment" creates a ZifuFragment.
     */
    private void switchFragment(String fragmentTag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragmentTransaction.hide(fragment);
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            if ("ConversationFragment".equals(fragmentTag)) {
                fragment = ConversationFragment.newInstance(sysParamBean);
            } else {
                fragment = new ZifuFragment();
            }
            fragmentTransaction.add(frameLayout.getId(), fragment, fragmentTag);
        } else {
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Records the "key_is_show_mlpp" flag as seen the first time for non-visitor users.
     */
    @Override
    protected void lazyFetchData() {
        if (!UserLoginHelper.isVisitor() && SpTimeUtil.getInstance().isFirst("key_is_show_mlpp")) {
            SpTimeUtil.getInstance().saveFirst("key_is_show_mlpp");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_session_list_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Does nothing for users who are not logged in or on a fast repeat click; otherwise it passes
     * a fixed route string and the host activity to PaseJsonData.parseWebViewTag.
     */
    public void onViewClicked() {
        if (!UserLoginHelper.isLogin(getActivity()))
            return;
        if (!ClickUtil.isFastClick()) {
            String url = "in://charm_matching";
            PaseJsonData.parseWebViewTag(url, getActivity());
        }
    }
}
