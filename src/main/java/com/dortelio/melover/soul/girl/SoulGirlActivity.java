/*
 * Hosts the girl-side soul screens in one container and switches among three fragments by tag.
 * initV fills a tag-to-fragment map, registers for EventBus, and shows the page named by the
 * "action" extra, or the label selection page by default. Later PageEvents from EventBus go
 * through the same OnEvent method. Each switch hides every fragment, then shows the tagged one if
 * the FragmentManager has it, or adds it from the map the first time.
 */
package com.dortelio.melover.soul.girl;

import android.graphics.Color;
import android.os.Build;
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

public class SoulGirlActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Maps each tag to a fragment instance, filled once in initV. A tag must be a key here to be
     * added, and it becomes the fragment's tag so later lookups find it.
     */
    private HashMap<String, Fragment> fragmentHashMap;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(PageEvent event) {
        // Null events and null tags are ignored. A non-null tag that is neither added nor in the
        // map still hides all fragments and shows none.
        if (event == null || event.getPageTag() == null) {
            return;
        }
        String pageTag = event.getPageTag();

        FragmentManager fm = getFm();
        FragmentTransaction transaction = fm.beginTransaction();

        // Enter and exit animations apply to this change; the pop animations are set to none.
        transaction.setCustomAnimations(R.anim.old_left_frame_out_anim, R.anim.left_frame_out_anim, 0, 0);

        //隐藏所有
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }

        //隐藏之后再进行加载
        Fragment hasBeenAdded = fm.findFragmentByTag(pageTag);

        if (hasBeenAdded != null) {

            transaction.show(hasBeenAdded);

        } else {

            // First visit: the instance from the map is added into the frame under the tag as its
            // fragment tag.
            Fragment fragment = fragmentHashMap.get(pageTag);
            if (fragment != null) {
                transaction.add(frameLayout.getId(), fragment, pageTag);
            }
        }

        // commit throws once state has been saved, so this commits allowing state loss, accepting
        // that the change may be lost on restore.
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_soul;
    }

    @Override
    public void initV() {

        //设置沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets content draw under the status bar; statusBarView below then takes up that
            // height.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        //statusbar的高度
        int height = DimenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = height;
        statusBarView.setLayoutParams(params);

        fragmentHashMap = new HashMap<>();
        fragmentHashMap.put("SoulGirlSelectLabelFragment", new SoulGirlSelectLabelFragment());
        fragmentHashMap.put("SoulGirlLabelResultFragment", new SoulGirlLabelResultFragment());
        fragmentHashMap.put("SoulGirlLabelNoResultFragment", new SoulGirlLabelNoResultFragment());

        // The extra names the first page; for example, SoulIntentManager passes
        // SoulGirlLabelNoResultFragment for a result of 0. With no extra, the label selection page
        // is shown.
        String action = getIntent().getStringExtra("action");
        if (action == null) {
            action = "SoulGirlSelectLabelFragment";
        }

        // Registered here and unregistered in onDestroy, so posted PageEvents are handled only
        // while the activity lives.
        EventBus.getDefault().register(this);
        //根据上个页面传来的数据加载fragment
        OnEvent(new PageEvent(action));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
