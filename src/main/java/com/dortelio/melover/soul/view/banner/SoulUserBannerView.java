package com.dortelio.melover.soul.view.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A banner of user cards: one page for each item, each made by a SoulUserBannerHolder, with the
 * neighbours' edges showing beside the page in front. Once started it moves on to the next card
 * every PLAY_DELAY ms, back to the first after the last, until paused.
 */
public class SoulUserBannerView<T> extends FrameLayout {

    private static final long PLAY_DELAY = 3000;

    private final ViewPager mViewPager;
    private List<T> pages;
    private HolderCreator<T> holderCreator;

    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            if (pages != null && !pages.isEmpty()) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % pages.size(), true);
            }
            postDelayed(this, PLAY_DELAY);
        }
    };

    public SoulUserBannerView(Context context) {
        this(context, null);
    }

    public SoulUserBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        int side = getResources().getDisplayMetrics().widthPixels / 5;
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(false);
        mViewPager.setOffscreenPageLimit(2);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one card for each of pages; transformer shapes the cards as they move. */
    public void setPages(List<T> pages, HolderCreator<T> holderCreator, ViewPager.PageTransformer transformer) {
        this.pages = pages;
        this.holderCreator = holderCreator;
        mViewPager.setPageTransformer(false, transformer);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return SoulUserBannerView.this.pages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SoulUserBannerHolder<T> holder = SoulUserBannerView.this.holderCreator.createHolder();
                View view = holder.createView(container);
                holder.onBind(view, SoulUserBannerView.this.pages.get(position));
                container.addView(view);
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

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    /** Starts moving through the cards. */
    public void start() {
        removeCallbacks(play);
        postDelayed(play, PLAY_DELAY);
    }

    /** Stops on the card shown. */
    public void pause() {
        removeCallbacks(play);
    }

    /** Makes the holder of each card. */
    public interface HolderCreator<T> {
        SoulUserBannerHolder<T> createHolder();
    }
}
