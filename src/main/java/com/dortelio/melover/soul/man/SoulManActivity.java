/*
 * Hosts a set of pages as fragments in one frame layout and switches between them on PageEvent
 * messages from EventBus. initV sizes the status bar spacer, creates one instance of each page
 * keyed by its tag, and registers for events. It then opens the page named by the intent's action
 * extra, or the home page when that extra is absent. Each switch hides every fragment the manager
 * holds, then shows the target, adding it the first time it is used. onDestroy unregisters, so
 * events stop arriving once the activity is destroyed.
 */
package com.dortelio.melover.soul.man;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseActivity;
import com.dortelio.melover.soul.PageEvent;
import com.dortelio.melover.utils.DimenUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoulManActivity extends BaseActivity {

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    // Fragment map
    private HashMap<String, Fragment> fragmentHashMap;

    @Override
    public int layoutRes() {
        return R.layout.activity_soul;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(PageEvent event) {
        // Events with no tag are ignored, so the current page stays visible.
        if (event == null || event.getPageTag() == null) {
            return;
        }
        String pageTag = event.getPageTag();
        FragmentManager fm = getFm();
        FragmentTransaction transaction = fm.beginTransaction();
        // 设置打开和退出动画，自行自定义
        transaction.setCustomAnimations(R.anim.old_left_frame_out_anim, R.anim.left_frame_out_anim, 0, 0);
        // 隐藏之前显示的
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        // The manager is checked first so that a page added earlier is reused. An unknown tag is
        // found in neither place, and the transaction then only hides pages, which leaves the
        // frame blank.
        Fragment toFragment = fm.findFragmentByTag(pageTag);
        if (toFragment != null) {
            transaction.show(toFragment);
        } else {
            // 第一次加载Fragment
            toFragment = fragmentHashMap.get(pageTag);
            if (toFragment != null) {
                transaction.add(frameLayout.getId(), toFragment, pageTag);
            }
        }

        // 提交事务
        try {
            // Commits even once state has been saved, so this switch may be lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    public void initV() {
        setImmersive(false);
        int statusBarHeight = DimenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Gives the spacer view the status bar's height so the content below starts under the bar.
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);

        fragmentHashMap = new HashMap<>();
        fragmentHashMap.put(SoulManHomeFragment.TAG, new SoulManHomeFragment());
        // These keys are plain strings, so PageEvent tags sent from elsewhere must match them
        // exactly.
        fragmentHashMap.put("SoulManSelectFragment", new SoulManSelectFragment());
        fragmentHashMap.put("SoulManRejectFragment", new SoulManRejectFragment());
        fragmentHashMap.put("SoulManMatchingSuccessFragment", new SoulManMatchingSuccessFragment());
        fragmentHashMap.put(SoulManInMatchingFragment.TAG, new SoulManInMatchingFragment());
        fragmentHashMap.put("SoulManWatchGirlFragment", new SoulManWatchGirlFragment());

        String action = getIntent().getStringExtra("action");
        if (action == null) {
            action = SoulManHomeFragment.TAG;
        }
        PageEvent event = new PageEvent(action);
        // Registration happens before the first switch, which is run directly rather than sent
        // through the bus.
        EventBus.getDefault().register(this);
        OnEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
