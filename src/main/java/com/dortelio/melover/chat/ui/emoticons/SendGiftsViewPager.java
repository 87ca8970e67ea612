/*
 * Lays out the gift panel as a ViewPager over a coin line and opens the count dialog for the gift
 * tapped. addData stores userid and immode and gives the pager a GiftPagerAdapter. Its pages are
 * GridViews of COLUMNS columns over PAGE_SIZE-long slices of the list. Each cell comes from
 * giftCell and calls chooseGift, which builds ChooseGiftCountDialog with the stored userid, immode
 * and listener. giftCell is static so that RedPacketLayout builds its cells the same way. addData
 * must run before any tap, since chooseGift reads the fields it sets.
 */
package com.dortelio.melover.chat.ui.emoticons;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.common.utils.GlideUtils;
import com.dortelio.melover.home.ui.fragment.ChooseGiftCountDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel: the gifts that can be given to the user, in pages of PAGE_SIZE, above the coins
 * left. A tap on a gift opens mChooseGiftCountDialog, which hands the gift and the count chosen to
 * the OnSendGiftListener: the activity given, when it is one.
 */
public class SendGiftsViewPager extends LinearLayout {

    /**
     * With 8 per page and 4 columns, each page has at most two rows.
     */
    private static final int COLUMNS = 4;
    private static final int PAGE_SIZE = 8;

    /**
     * Holds the last dialog opened; each tap replaces it with a new one.
     */
    public ChooseGiftCountDialog mChooseGiftCountDialog;

    private final FragmentManager fragmentManager;
    private final OnSendGiftListener onSendGiftListener;
    private final ViewPager viewPager;
    private final TextView tvMoney;
    /**
     * userid and immode are set by addData and read by chooseGift; both are null until addData
     * runs.
     */
    private String userid;
    private String immode;

    public SendGiftsViewPager(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, null);
    }

    public SendGiftsViewPager(Context context, FragmentManager fragmentManager, Activity activity) {
        super(context);
        this.fragmentManager = fragmentManager;
        // An activity that does not implement OnSendGiftListener, or none at all, leaves the
        // listener null, and the dialog gets it as it is.
        this.onSendGiftListener = activity instanceof OnSendGiftListener ? (OnSendGiftListener) activity : null;
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(R.id.vp_gifts);
        // Height 0 with weight 1 gives the pager all the height left after tvMoney.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tvMoney = new TextView(context);
        tvMoney.setId(R.id.tv_gift_money);
        addView(tvMoney, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the gifts of giftsListsInfo that can be given to userid, in the way immode says. */
    public void addData(GiftsListsInfo giftsListsInfo, String userid, String immode) {
        this.userid = userid;
        this.immode = immode;
        // A null gift list shows as an empty pager with zero pages.
        List<GiftsListsInfo.GiftBean> gifts = giftsListsInfo.gifts != null ? giftsListsInfo.gifts : new ArrayList<>();
        // A new adapter on each call, so the pages are rebuilt from the new list.
        viewPager.setAdapter(new GiftPagerAdapter(gifts));
    }

    /** The coins left. */
    public void setMoneyData(String money) {
        // money fills the gift_money format string as given.
        tvMoney.setText(getResources().getString(R.string.gift_money, money));
    }

    void chooseGift(GiftsListsInfo.GiftBean gift) {
        mChooseGiftCountDialog = new ChooseGiftCountDialog(gift, userid, immode, onSendGiftListener);
        // Both panels show the dialog under the same tag.
        mChooseGiftCountDialog.show(fragmentManager, "ChooseGiftCountDialog");
    }

    /** A gift's cell: its picture, name and price; a tap chooses it. */
    static View giftCell(Context context, GiftsListsInfo.GiftBean gift, OnClickListener onClickListener) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView picture = new ImageView(context);
        // The picture takes the emoticon size, so gift cells match the emoticon cells.
        int size = context.getResources().getDimensionPixelSize(R.dimen.keyboard_emoticon_size);
        cell.addView(picture, new LayoutParams(size, size));
        GlideUtils.loadImageView(context, gift.url, picture);
        TextView name = new TextView(context);
        name.setText(gift.name);
        cell.addView(name);
        TextView price = new TextView(context);
        // price fills the gift_price format string.
        price.setText(context.getResources().getString(R.string.gift_price, gift.price));
        cell.addView(price);
        cell.setOnClickListener(onClickListener);
        return cell;
    }

    private class GiftPagerAdapter extends PagerAdapter {

        private final List<GiftsListsInfo.GiftBean> gifts;

        GiftPagerAdapter(List<GiftsListsInfo.GiftBean> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            // Ceiling division: e.g. 17 gifts give (17 + 7) / 8 = 3 pages, 16 give 2 and 0 give 0.
            return (gifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Page p holds gifts p*8 up to the smaller of (p+1)*8 and the size; e.g. page 2 of 17
            // is index 16 alone. subList is a view of the list, so the list must not change while
            // pages exist.
            final List<GiftsListsInfo.GiftBean> page = gifts.subList(position * PAGE_SIZE,
                    Math.min((position + 1) * PAGE_SIZE, gifts.size()));
            GridView gridView = new GridView(container.getContext());
            gridView.setNumColumns(COLUMNS);
            gridView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return page.size();
                }

                @Override
                public Object getItem(int index) {
                    return page.get(index);
                }

                @Override
                public long getItemId(int index) {
                    return index;
                }

                @Override
                public View getView(int index, View convertView, ViewGroup parent) {
                    // A new cell is built on each call and convertView is ignored; a tap passes
                    // the gift at this index of the page.
                    return giftCell(parent.getContext(), page.get(index), v -> chooseGift(page.get(index)));
                }
            });
            // The pager needs instantiateItem to add the view itself; the grid is also the key
            // object returned, which isViewFromObject compares.
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only for the grid that instantiateItem returned.
            return view == object;
        }
    }

    /** Told of the gift (or red packet) chosen to give, how many, to whom and in which way. */
    public interface OnSendGiftListener {
        /**
         * count is the number chosen in the dialog; userid and immode are the values the panel was
         * given.
         */
        void onSendGift(GiftsListsInfo.GiftBean gift, int count, String userid, String immode);
    }
}
