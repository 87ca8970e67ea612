package com.dortelio.melover.soul.view.xbanner;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The label banner of SoulGirlSelectLabelFragment: the label in front at full size, the labels
 * beside it smaller, the more the further they are. Positions are counted from the pager's padded
 * content, so the page centred between the paddings is at 0.
 */
public class XBannerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    private final ViewPager viewPager;

    public XBannerTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (page.getWidth() == 0) {
            return;
        }
        float offset = Math.min(Math.abs(position - (float) viewPager.getPaddingLeft() / page.getWidth()), 1f);
        float scale = 1 - (1 - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
