// Stand-in for com.stx.xhb.xbanner.XBanner (XBanner), which no registry serves: a ViewPager of
// banner pages, each inflated from one layout and filled by the app's XBannerAdapter with its
// model.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    private final ViewPager viewPager;
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fills each page's view with its model when the page is made. */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /** One page per model, each inflated from layoutResId, starting from the first. */
    public void setBannerData(@LayoutRes final int layoutResId, List<? extends BaseBannerInfo> models) {
        // Here the pages neither loop nor turn by themselves, and no indicator is drawn. XBanner
        // plays automatically by default, and while it loops its ViewPager holds more pages than
        // there are models.
        final List<BaseBannerInfo> pages = new ArrayList<>(models);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
                container.addView(view);
                if (adapter != null) {
                    adapter.loadBanner(XBanner.this, pages.get(position), view, position);
                }
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The index of the page shown. */
    public int getBannerCurrentItem() {
        // The raw ViewPager index equals the model index here, because the pager holds exactly one
        // page per model.
        return viewPager.getCurrentItem();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
