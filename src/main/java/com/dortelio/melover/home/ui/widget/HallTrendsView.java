/*
 * Shows a tab strip above a pager of three trend lists and keeps the two in step. Construction
 * inflates the layout, sets three tab labels and builds three list fragments in the same order, so
 * tab index i and page i refer to the same list. initData must then be called with a fragment
 * manager before any page can appear. It attaches the adapter and adds a listener that mirrors
 * page swipes onto the tab strip, while the tab listener set in init drives the pager the other
 * way.
 */
package com.dortelio.melover.home.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.common.entity.TabEntity;
import com.dortelio.melover.home.adapter.FragmentPagerAdapter;
import com.dortelio.melover.home.ui.fragment.TrendsListFragment;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HallTrendsView extends LinearLayout {
    private FragmentPagerAdapter fragmentPagerAdapter;
    private ViewPager viewPager;
    private CommonTabLayout commonTabLayout;
    private ArrayList<CustomTabEntity> tabEntitys;

    /**
     * Pages in display order; filled in init and handed to the adapter in initData, so this order
     * must match tabEntitys.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public HallTrendsView(Context context) {
        super(context);
        init();
    }

    public HallTrendsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HallTrendsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_hall_trends, this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        commonTabLayout = (CommonTabLayout) findViewById(R.id.commonTabLayout);
        tabEntitys = new ArrayList<>();
        tabEntitys.add(new TabEntity("最新", 0, 0));
        tabEntitys.add(new TabEntity("热门", 0, 0));
        tabEntitys.add(new TabEntity("关注", 0, 0));
        commonTabLayout.setTabData(tabEntitys);
        // Tapping a tab moves the pager to the same index with a smooth scroll; reselecting the
        // current tab only logs its position.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                System.out.println("---onTabSelect---position=" + position);
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
                System.out.println("---onTabReselect---position=" + position);
            }
        });

        // Fragment keys follow the tab order above: index 0 is "new", 1 is "recomm", 2 is
        // "follow".
        fragments.add(TrendsListFragment.newInstance("new"));
        fragments.add(TrendsListFragment.newInstance("recomm"));
        fragments.add(TrendsListFragment.newInstance("follow"));
    }

    public void initData(FragmentManager childFragmentManager) {
        // The adapter is created only on the first call, so later calls keep the existing pages.
        if (fragmentPagerAdapter == null) {
            fragmentPagerAdapter = new FragmentPagerAdapter(childFragmentManager, fragments);
            viewPager.setAdapter(fragmentPagerAdapter);
        }

        // Swiping the pager selects the matching tab, completing the two-way link with the tab
        // listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
