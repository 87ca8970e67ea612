/*
 * Builds the tool buttons of an emoticon toolbar. Each button is inflated from item_toolbtn_qq,
 * and its icon is sized to mBtnWidth by the full height and loaded from its page set. On click it
 * reports that page set to mItemClickListeners, unless a caller-supplied listener replaces that
 * behaviour.
 */
package com.dortelio.melover.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.keyboard.data.PageSetEntity;
import com.dortelio.melover.chat.ui.keyboard.utils.imageloader.ImageLoader;
import com.dortelio.melover.chat.ui.keyboard.widget.EmoticonsToolBarView;

import java.io.IOException;

public class QqEmoticonsToolBarView extends EmoticonsToolBarView {

    public QqEmoticonsToolBarView(Context context) {
        super(context);
    }

    public QqEmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getCommonItemToolBtn() {
        // Returns null when mInflater is unset. Because the item is inflated with a null parent,
        // its root's layout params are not applied, and sizing is instead set on the icon in
        // initItemToolBtn.
        if (mInflater != null) {
            View view = mInflater.inflate(R.layout.item_toolbtn_qq, null);
            return view;
        }
        return null;
    }

    @Override
    protected void initItemToolBtn(View itemToolBtn, int pos, final PageSetEntity pageSetEntity, View.OnClickListener onClickListener) {
        ImageView iv_icon = (ImageView) itemToolBtn.findViewById(R.id.iv_icon);
        // pos is used as a drawable resource id; zero or a negative value leaves the background
        // unchanged.
        if (pos > 0) {
            iv_icon.setBackgroundResource(pos);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mBtnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        iv_icon.setLayoutParams(layoutParams);
        if (pageSetEntity != null) {
            // The page set is stored on the icon under id_tag_pageset so it can be read back from
            // the view.
            iv_icon.setTag(R.id.id_tag_pageset, pageSetEntity);
            // A failed image load is only printed; the button still gets its size, tag and
            // listener.
            try {
                ImageLoader.getInstance(mContext).displayImage(pageSetEntity.getIconUri(), iv_icon);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A non-null onClickListener replaces the default. The default does nothing when no item
        // listener is registered or there is no page set.
        itemToolBtn.setOnClickListener(onClickListener == null ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListeners != null && pageSetEntity != null) {
                    mItemClickListeners.onToolBarItemClick(pageSetEntity);

                }
            }
        } : onClickListener);
    }
}
