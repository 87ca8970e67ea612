package com.dortelio.melover.home.ui.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.home.entity.GiftFloatBean;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

import java.util.List;

/**
 * Floats the gifts given lately across the top of the chat and call screens. addViews puts the
 * given gift_float_layout view in and shows the gifts in it one after another: each slides in from
 * the right, rests, and slides out to the left; after the last the view is taken out again.
 */
public class GiftFloatView extends FrameLayout {

    private static final int IN_TIME = 1000;
    private static final int REST_TIME = 3000;
    private static final int OUT_TIME = 800;

    public GiftFloatView(Context context) {
        super(context);
    }

    public GiftFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addViews(View floatView, GiftFloatBean giftFloatBean) {
        List<GiftFloatBean.DataBean> gifts = giftFloatBean.getData();
        if (gifts == null || gifts.isEmpty()) {
            return;
        }
        addView(floatView);
        show(floatView, gifts, 0);
    }

    private void show(View floatView, List<GiftFloatBean.DataBean> gifts, int index) {
        if (index >= gifts.size()) {
            removeView(floatView);
            return;
        }
        GiftFloatBean.DataBean gift = gifts.get(index);
        ((TextView) floatView.findViewById(R.id.gift_float_message)).setText(Html.fromHtml("<font color=\"yellow\">"
                + gift.getSend_nickname() + "</font>赠送<font color=\"yellow\">" + gift.getReceive_nickname() + "</font>"));
        ((TextView) floatView.findViewById(R.id.gift_float_gift_name)).setText(gift.getGift_name());
        ((TextView) floatView.findViewById(R.id.gift_float_number)).setText("x" + gift.getGift_num());
        GlideLoadUtil.getInstance().glideLoadNoDefault(getContext(), gift.getGift_img(), (ImageView) floatView.findViewById(R.id.gift_float_image));

        int width = getResources().getDisplayMetrics().widthPixels;
        floatView.setTranslationX(width);
        floatView.animate().translationX(0).setStartDelay(0).setDuration(IN_TIME).withEndAction(() ->
                floatView.animate().translationX(-width).setStartDelay(REST_TIME).setDuration(OUT_TIME)
                        .withEndAction(() -> show(floatView, gifts, index + 1)));
    }
}
