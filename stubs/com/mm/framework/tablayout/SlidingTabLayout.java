// Stand-in for the app maker's own tab module, com.mm.framework.tablayout.SlidingTabLayout, which
// no registry serves. Its only caller (ChooseGiftPicActivity's binding) binds it and calls nothing
// on it, so it is a plain horizontally scrolling view.
package com.mm.framework.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
