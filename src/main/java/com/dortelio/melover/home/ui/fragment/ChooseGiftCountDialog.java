package com.dortelio.melover.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.chat.event.SendGiftMessageEvent;
import com.dortelio.melover.chat.ui.emoticons.SendGiftsViewPager;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.utils.GlideUtils;
import com.dortelio.melover.common.widget.BaseCenterDialog;
import com.dortelio.melover.home.entity.SendGiftBean;
import com.dortelio.melover.home.event.RefreshOtherUserInfoEvent;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.home.ui.widget.DropEditText;
import com.dortelio.melover.utils.ToastUtil;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The gift chosen in a gift panel, with its price, and how many to give (typed or picked from the
 * drop-down list). Send hands the gift and the count to the OnSendGiftListener, or without one
 * gives it through GiftsService, and closes; the chat screen calls sendGift again after a top-up,
 * when the dialog may be closed already.
 * Recreated through the no-arg constructor it has no gift and no listener.
 */
@SuppressLint("ValidFragment")
public class ChooseGiftCountDialog extends BaseCenterDialog {

    RelativeLayout llBggift;
    ImageView iv_close;
    SquareImageView sivGiftpic;
    TextView tvGiftname;
    TextView tvGifthint;
    TextView tvGiftprice;
    DropEditText dropEdit;
    RoundButton rbCommitsend;

    private Unbinder unbinder;
    private GiftsListsInfo.GiftBean gift;
    private String userid;
    private String immode;
    private SendGiftsViewPager.OnSendGiftListener onSendGiftListener;
    private int count = 1;

    public ChooseGiftCountDialog(GiftsListsInfo.GiftBean gift, String userid, String immode,
                                 SendGiftsViewPager.OnSendGiftListener onSendGiftListener) {
        this.gift = gift;
        this.userid = userid;
        this.immode = immode;
        this.onSendGiftListener = onSendGiftListener;
    }

    public ChooseGiftCountDialog() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_gift_count;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        if (gift == null) {
            return;
        }
        GlideUtils.loadImageView(getContext(), gift.url, sivGiftpic);
        tvGiftname.setText(gift.name);
        tvGiftprice.setText(getString(R.string.gift_price, gift.price));
        tvGifthint.setText(R.string.gift_count_hint);
        dropEdit.setText(String.valueOf(count));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.drop_edit:
                dropEdit.showDropDown();
                break;
            case R.id.rb_commitsend:
                sendGift();
                break;
            default:
                break;
        }
    }

    /** A count that is no whole number above 0 is refused with a toast. */
    public void sendGift() {
        if (dropEdit != null) {
            count = dropEdit.getCount();
        }
        if (count <= 0) {
            ToastUtil.showShortToastCenter(getContext(), R.string.gift_count_invalid);
            return;
        }
        if (onSendGiftListener != null && gift != null) {
            onSendGiftListener.onSendGift(gift, count, userid, immode);
        } else if (gift != null) {
            give(MiChatApplication.getContext());
        }
        if (getDialog() != null) {
            dismissAllowingStateLoss();
        }
    }

    /** Gives the gift through GiftsService; the chat hears of it by SendGiftMessageEvent. */
    private void give(Context context) {
        GiftsListsInfo.GiftBean given = gift;
        int givenCount = count;
        new GiftsService().sendGift(userid, given.id, givenCount, immode, new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean data) {
                EventBus.getDefault().post(new SendGiftMessageEvent(given.url, userid, givenCount, given.id, given.name, ""));
                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(data));
            }

            @Override
            public void onFail(int reqIdStrId, String msg) {
                ToastUtil.showShortToastCenter(context, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
