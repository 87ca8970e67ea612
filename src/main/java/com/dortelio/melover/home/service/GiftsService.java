package com.dortelio.melover.home.service;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.utils.GlideUtils;
import com.dortelio.melover.home.entity.GiftFloatBean;
import com.dortelio.melover.home.entity.SayHelloBean;
import com.dortelio.melover.home.entity.SendGiftBean;
import com.dortelio.melover.home.event.ShowGiftAnimationEvent;
import com.dortelio.melover.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Gifts: the lists by mode, the floating gifts, the greeting gift and the user's custom gifts,
 * and the animation that shows a gift that was given.
 */
public class GiftsService extends BaseHttpService {

    private static final long GIFT_ANIMATION_MILLIS = 3000;
    private static GiftsService service;

    public GiftsService() {
    }

    /**
     * Created lazily on first call; creation is not synchronized.
     */
    public static GiftsService getInstance() {
        if (service == null) {
            service = new GiftsService();
        }
        return service;
    }

    /**
     * The gifts of a mode (AppConstants.GIFTMODE_TYPE_*) that can be given to userid. The answer's
     * text is kept in the system settings under GET_GIFTS_LIST_BYMODE + mode, where the screens
     * read it before the next answer arrives.
     */
    public void getGiftsListByMode(String type, String giftMode, String userid, ReqCallback<GiftsListsInfo> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Gift.GET_GIFTS_LIST_BYMODE)
                        .addParams("type", type)
                        .addParams("giftmode", giftMode)
                        .addParams("userid", userid),
                callback, (response, answer) -> {
                    new SPUtil("michat_systemsetting").put(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + giftMode, response);
                    return GiftsListsInfo.PaseJsonData(response);
                });
    }

    public void giftFloatData(ReqCallback<GiftFloatBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Gift.GIFT_FLOAT_DATA),
                callback, (response, answer) -> gson.fromJson(response, GiftFloatBean.class));
    }

    /**
     * Greets userid with the greeting gift; scene says where ("index" for the home list). The
     * backend takes a greeting once a day per user.
     */
    public void giftSayHello(String userid, String scene, ReqCallback<SayHelloBean.DateBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Gift.GIFT_SAY_HELLO)
                        .addParams("userid", userid)
                        .addParams("scene", scene),
                callback, (response, answer) -> data(response, SayHelloBean.DateBean.class));
    }

    /**
     * Gives count of a gift (or red packet) to userid, in the way immode says; the answer tells
     * the giver's coins left, or asks for a top-up first.
     */
    public void sendGift(String userid, String giftid, int count, String immode, ReqCallback<SendGiftBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Gift.SEND_GIFT)
                        .addParams("userid", userid)
                        .addParams("giftid", giftid)
                        .addParams("count", String.valueOf(count))
                        .addParams("immode", immode),
                callback, (response, answer) -> data(response, SendGiftBean.class));
    }

    /**
     * Saves a custom gift with a picture of the user's own; giftid -1 makes a new one.
     */
    public void addCustomGift(String giftMode, String giftName, int giftPrice, int giftid, File picture, ReqCallback<String> callback) {
        post(customGift(giftMode, giftName, giftPrice, giftid).addFile("file", picture),
                callback, (response, answer) -> answer.getContent());
    }

    /**
     * Saves a custom gift keeping its picture (or with a system one, per giftMode).
     */
    public void addCustomGift(String giftMode, String giftName, int giftPrice, int giftid, ReqCallback<String> callback) {
        post(customGift(giftMode, giftName, giftPrice, giftid), callback, (response, answer) -> answer.getContent());
    }

    private MichatOkHttpUtils.PostFormBuilder customGift(String giftMode, String giftName, int giftPrice, int giftid) {
        return addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Gift.ADD_CUSTOM_GIFT)
                .addParams("giftmode", giftMode)
                .addParams("giftname", giftName)
                .addParams("giftprice", String.valueOf(giftPrice))
                .addParams("giftid", String.valueOf(giftid));
    }

    /**
     * Shows a gift given to userid (the backend has delivered it): its picture, name and message
     * over the screen for a few seconds, with ShowGiftAnimationEvent posted when it starts and when
     * it ends.
     */
    public void sendGiftAnimation(FragmentManager fragmentManager, String giftUrl, String sayMsg, String userid,
                                  String giftId, String giftName) {
        GiftAnimationDialog dialog = new GiftAnimationDialog();
        Bundle arguments = new Bundle();
        arguments.putString("gift_url", giftUrl);
        arguments.putString("say_msg", sayMsg);
        arguments.putString("gift_name", giftName);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "GiftAnimationDialog");
    }

    public static class GiftAnimationDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity());
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ImageView gift = new ImageView(getActivity());
            GlideUtils.loadImageView(getActivity(), getArguments().getString("gift_url"), gift);
            TextView message = new TextView(getActivity());
            message.setText(getArguments().getString("gift_name") + "  " + getArguments().getString("say_msg"));
            layout.addView(gift);
            layout.addView(message);
            dialog.setContentView(layout);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            EventBus.getDefault().post(new ShowGiftAnimationEvent(true));
            ThreadManager.postDelayed(() -> {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }, GIFT_ANIMATION_MILLIS);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            EventBus.getDefault().post(new ShowGiftAnimationEvent(false));
        }
    }
}
