package com.dortelio.melover.soul.view.banner;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The man's banner: the card in front at full size, the cards beside it smaller and fainter the
 * further they are. Positions are counted from the pager's padded content, so the card centred
 * between the paddings is at 0.
 */
public class SoulManBannerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.5f;

    private final ViewPager viewPager;

    public SoulManBannerTransformer(ViewPager viewPager) {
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
        page.setAlpha(1 - (1 - MIN_ALPHA) * offset);
    }
}
