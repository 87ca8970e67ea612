/*
 * Stacks a ViewPager over a QqEmoticonsToolBarView and links the two once an adapter is given.
 * setAdapter adds one toolbar button per set, in list order, and then keeps both sides in step. A
 * button tap moves the pager to that set's first page, and each page change marks the set that
 * page belongs to.
 */
package com.dortelio.melover.chat.ui.emoticons;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.keyboard.adapter.PageSetAdapter;
import com.dortelio.melover.chat.ui.keyboard.data.PageSetEntity;

/**
 * The emoticon panel: the pages of the QQ faces and the emoji, swiped sideways, above the toolbar
 * with one button per set that jumps to the set's first page and marks the set shown.
 */
public class SimpleQqGridView extends LinearLayout {

    private final ViewPager viewPager;
    private final QqEmoticonsToolBarView toolBarView;

    public SimpleQqGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(R.id.view_epv);
        // Height 0 with weight 1 lets the pager take all the height that the fixed-height toolbar
        // leaves.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        toolBarView = new QqEmoticonsToolBarView(context);
        addView(toolBarView, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.keyboard_toolbar_height)));
    }

    public void setAdapter(final PageSetAdapter adapter) {
        viewPager.setAdapter(adapter);
        for (PageSetEntity pageSetEntity : adapter.getPageSetEntityList()) {
            toolBarView.addToolItemView(pageSetEntity);
        }
        // With no sets, no button is marked; otherwise the first set starts selected, matching
        // page 0.
        if (!adapter.getPageSetEntityList().isEmpty()) {
            toolBarView.setToolBtnSelect(adapter.getPageSetEntityList().get(0));
        }
        toolBarView.setOnToolBarItemClickListener(pageSetEntity ->
                viewPager.setCurrentItem(adapter.getPageSetStartPosition(pageSetEntity)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                toolBarView.setToolBtnSelect(adapter.getPageSetEntity(position));
            }
        });
    }
}
