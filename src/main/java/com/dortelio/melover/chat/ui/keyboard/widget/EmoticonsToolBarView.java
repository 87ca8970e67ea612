package com.dortelio.melover.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.keyboard.data.PageSetEntity;

/**
 * The emoticon panel's toolbar: one button per emoticon set, in a row that scrolls sideways. A tap
 * on a button tells the OnToolBarItemClickListener which set to show. Subclasses give the button
 * (getCommonItemToolBtn) and fill it (initItemToolBtn).
 */
public abstract class EmoticonsToolBarView extends RelativeLayout {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected int mBtnWidth;
    protected OnToolBarItemClickListener mItemClickListeners;

    private final LinearLayout mToolBtnContainer;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBtnWidth = getResources().getDimensionPixelSize(R.dimen.keyboard_toolbar_btn_width);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        mToolBtnContainer = new LinearLayout(context);
        mToolBtnContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(mToolBtnContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract View getCommonItemToolBtn();

    protected abstract void initItemToolBtn(View itemToolBtn, int pos, PageSetEntity pageSetEntity, View.OnClickListener onClickListener);

    /** Adds the button of a set at the end of the row. */
    public void addToolItemView(PageSetEntity pageSetEntity) {
        View itemToolBtn = getCommonItemToolBtn();
        initItemToolBtn(itemToolBtn, 0, pageSetEntity, null);
        mToolBtnContainer.addView(itemToolBtn, new LinearLayout.LayoutParams(mBtnWidth, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /** Marks the button of the set now shown. */
    public void setToolBtnSelect(PageSetEntity pageSetEntity) {
        for (int i = 0; i < mToolBtnContainer.getChildCount(); i++) {
            View itemToolBtn = mToolBtnContainer.getChildAt(i);
            itemToolBtn.setSelected(pageSetEntity == itemToolBtn.findViewById(R.id.iv_icon).getTag(R.id.id_tag_pageset));
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.mItemClickListeners = listener;
    }

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}
