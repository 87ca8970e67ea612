package com.dortelio.melover.chat.ui.emoticons;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.home.ui.fragment.ChooseGiftCountDialog;

/**
 * The red packet panel: the red packets of the gift list in a row; a tap opens the count dialog,
 * which hands the packet and the count to the OnSendGiftListener: the activity given, when it is
 * one.
 */
public class RedPacketLayout extends LinearLayout {

    private final FragmentManager fragmentManager;
    private final SendGiftsViewPager.OnSendGiftListener onSendGiftListener;

    public RedPacketLayout(Context context, FragmentManager fragmentManager, Activity activity) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.onSendGiftListener = activity instanceof SendGiftsViewPager.OnSendGiftListener
                ? (SendGiftsViewPager.OnSendGiftListener) activity : null;
        setOrientation(HORIZONTAL);
    }

    public void addRedPacket(GiftsListsInfo giftsListsInfo, final String userid, final String immode) {
        removeAllViews();
        if (giftsListsInfo.redpacket == null) {
            return;
        }
        for (final GiftsListsInfo.GiftBean redPacket : giftsListsInfo.redpacket) {
            addView(SendGiftsViewPager.giftCell(getContext(), redPacket, v ->
                            new ChooseGiftCountDialog(redPacket, userid, immode, onSendGiftListener)
                                    .show(fragmentManager, "ChooseGiftCountDialog")),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
