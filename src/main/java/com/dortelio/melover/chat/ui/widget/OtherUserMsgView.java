package com.dortelio.melover.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.bean.UnReadUserTopListBean;
import com.dortelio.melover.common.utils.GlideInstance;

import java.util.List;

/**
 * The strip of the other users who sent unread messages, shown over a chat: each one's photo with
 * the number of unread messages. A tap on one hands that user to the OnClickListener; the strip
 * is hidden while no one but the chat's own peer has unread messages.
 */
public class OtherUserMsgView extends LinearLayout {

    private static final int MAX_UNREAD_SHOWN = 99;

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(UnReadUserTopListBean unReadUserTopListBean);
    }

    public OtherUserMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setVisibility(GONE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows the users of list, leaving out selectUserId (the chat that is open).
     */
    public void refreshData(List<UnReadUserTopListBean> list, String selectUserId) {
        removeAllViews();
        if (list != null) {
            for (UnReadUserTopListBean bean : list) {
                if (bean.getUserId() == null || bean.getUserId().equals(selectUserId) || bean.getUnReadNum() <= 0) {
                    continue;
                }
                View item = LayoutInflater.from(getContext()).inflate(R.layout.item_other_user_msg, this, false);
                GlideInstance.with(getContext()).load(bean.getUserHead()).error(R.drawable.head_default)
                        .into((ImageView) item.findViewById(R.id.iv_other_user_head));
                ((TextView) item.findViewById(R.id.tv_other_user_unread)).setText(
                        bean.getUnReadNum() > MAX_UNREAD_SHOWN ? MAX_UNREAD_SHOWN + "+" : String.valueOf(bean.getUnReadNum()));
                item.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(bean);
                    }
                });
                addView(item);
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * The chat is closing: the strip empties and takes no more taps.
     */
    public void end() {
        onClickListener = null;
        removeAllViews();
        setVisibility(GONE);
    }
}
