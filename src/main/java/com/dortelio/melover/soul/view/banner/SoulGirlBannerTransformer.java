package com.dortelio.melover.soul.view.banner;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The girl's banner: the cards beside the one in front turn away from it and sink a little, the
 * more the further they are. Positions are counted from the pager's padded content, so the card
 * centred between the paddings is at 0.
 */
public class SoulGirlBannerTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATION = 15f;
    private static final float MIN_SCALE = 0.85f;

    private final ViewPager viewPager;

    public SoulGirlBannerTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (page.getWidth() == 0) {
            return;
        }
        float offset = Math.max(-1f, Math.min(position - (float) viewPager.getPaddingLeft() / page.getWidth(), 1f));
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
        page.setRotation(MAX_ROTATION * offset);
        float scale = 1 - (1 - MIN_SCALE) * Math.abs(offset);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
