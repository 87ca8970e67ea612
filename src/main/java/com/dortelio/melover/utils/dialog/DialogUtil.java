/*
 * Static helpers that create, configure and show the app's dialogs, so each caller needs a single
 * call per dialog. Each helper builds the dialog from the caller's context, data and listener. It
 * then sets whether outside touches or the back key may close the dialog, and shows it. Some
 * helpers return the dialog so the caller keeps a handle for dismissing it later. Fragment-based
 * dialogs such as GeneralDialog and GeneralV2Dialog get their texts through a Bundle of extras and
 * are shown through a FragmentManager under a fixed tag. Several permission helpers wrap the
 * caller's listener and run their own action, such as opening settings, first.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.dortelio.melover.golden_house.entry.HouseProduct;
import com.dortelio.melover.home.entity.MedalInfoBean;
import com.dortelio.melover.home.entity.OtherUserInfoHonors;
import com.dortelio.melover.home.ui.fragment.MedalInfoBoySeeGirlDialog;
import com.dortelio.melover.myview.SlideDialog;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.IntentUtil;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.SpTimeUtil;
import com.mm.framework.actionsheet.AlertDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：Dialog使用的工具类
 */
public class DialogUtil {

    /**
     * Outside touches do not close it; the back key still can unless SlideDialog itself turns
     * cancelling off.
     */
    public static void ShowSlideDialog(Context mContext){
        SlideDialog slideDialog = new SlideDialog(mContext);
        slideDialog.setCanceledOnTouchOutside(false);
        slideDialog.show();
    }

    /**
     * The caller's PermissClose callback goes straight into the dialog; outside touches do not
     * close it.
     */
    public static void ShowPromissDialog(Context mContext, PermissDialog.PermissClose mL){
        PermissDialog permissDialog = new PermissDialog(mContext, mL);
        permissDialog.setCanceledOnTouchOutside(false);
        permissDialog.show();
    }

    /**
     * Both outside touches and the back key are disabled, so the user cannot close it that way;
     * closing has to come from code such as the dialog's own handlers.
     */
    public static void ShowHideDialog(Context context, HideDialog.HideClose close){
        HideDialog hideDialog = new HideDialog(context, close);
        hideDialog.setCanceledOnTouchOutside(false);
        hideDialog.setCancelable(false);
        hideDialog.show();
    }

    /**
     * typeList is handed to the dialog as is. The shown dialog is returned so the caller can
     * dismiss it later.
     */
    public static SpringSVDialog ShowSpringSvDialog(Context context, List<HashMap<String, String>> typeList, SpringSVDialog.SpringSvClick mL) {
        SpringSVDialog dialog = new SpringSVDialog(context, mL, typeList);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
    /**
     * Two-button confirmation built on the framework AlertDialog. The positive button runs
     * callBack.define and the negative one runs callBack.cancels, each before dismissing.
     * setCancelable(false) leaves the two buttons as the user's way out. callBack must be
     * non-null, or a click throws.
     */
    public static void ShowDefine(Context context, String message, String define, String cancel, CallBack callBack){
        AlertDialog al= new AlertDialog(context).builder();
        al.setMsg(message);
        al.setPositiveButton(define, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still sees the dialog on screen.
                callBack.define();
                al.dismiss();
            }
        });
        al.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancels();
                al.dismiss();
            }
        });
        al.setCancelable(false);
        al.show();
    }

    /**
     * 黄金屋Tip Dialog
     * @param context 上下文
     * @param lisenter 回调
     */
    public static void showGHTipsDialog(Context context,int topCount ,GHTipsDialog.TipsClickLisenter lisenter){
        GHTipsDialog tipsDialog = new GHTipsDialog(context,topCount,lisenter);
        tipsDialog.setCanceledOnTouchOutside(true);
        tipsDialog.show();
    }

    /**
     * GH buy dialog
     * @param context 上下文
     * @param lisenter 回调
     */
    public static void showGHBuyDialog(Context context, int totalPrice,GHBuyDialog.DetermineLisenter lisenter, HouseProduct product,int balance){
        // The constructor takes the listener before totalPrice, a different order from this
        // method's parameters.
        GHBuyDialog ghBuyDialog = new GHBuyDialog(context,lisenter,totalPrice,product,balance);
        ghBuyDialog.setCanceledOnTouchOutside(true);
        ghBuyDialog.show();
    }

    /**
     * Hello dialog
     * @param context 上下文
     * @param content 问候语
     * @param lisenter 回调
     */
    public static void showGreetingDialog(Context context,String content,GHHelloDialog.GHHelloDialogLisenter lisenter){
        // The constructor takes the listener first and the greeting text last, the reverse of this
        // method's order.
        GHHelloDialog helloDialog = new GHHelloDialog(context,lisenter,content);
        helloDialog.setCanceledOnTouchOutside(true);
        helloDialog.show();
    }

    /**
     * 视频confirmDialog
     */
    public static void showSvVideoDialog(Context context, SvVideoDialog.SvVideoClickLisenter lisenter) {
        // The dialog is pinned to the bottom of the screen and stretched to full width below. This
        // overload uses the no-argument setContent, while the one below passes a button name and
        // text.
        SvVideoDialog buySvDialog = new SvVideoDialog(context, lisenter);
        buySvDialog.getWindow().setGravity(Gravity.BOTTOM);
        buySvDialog.setContent();

        // The screen width from DimenUtil replaces the window's layout width, and setAttributes
        // makes the changed params take effect. The null check skips the resize but still shows
        // the dialog.
        WindowManager.LayoutParams lp = buySvDialog.getWindow().getAttributes();
        if(lp != null) {
            lp.width = DimenUtil.getScreenWidth(context);
            buySvDialog.getWindow().setAttributes(lp);
        }
        buySvDialog.setCancelable(true);
        buySvDialog.setCanceledOnTouchOutside(true);
        buySvDialog.show();
    }

    /**
     * Same as the overload above, but fills in the caller's text and action-button label. Note
     * that setContent takes the button name first, then the content.
     */
    public static void showSvVideoDialog(Context context,String content, String handelBtnName, SvVideoDialog.SvVideoClickLisenter lisenter) {
        SvVideoDialog buySvDialog = new SvVideoDialog(context, lisenter);
        buySvDialog.getWindow().setGravity(Gravity.BOTTOM);
        buySvDialog.setContent(handelBtnName,content);

        WindowManager.LayoutParams lp = buySvDialog.getWindow().getAttributes();
        if(lp != null) {
            lp.width = DimenUtil.getScreenWidth(context);
            buySvDialog.getWindow().setAttributes(lp);
        }
        buySvDialog.setCancelable(true);
        buySvDialog.setCanceledOnTouchOutside(true);
        buySvDialog.show();
    }

    /**
     * 视频 Hello dalog
     * @param context 上下文
     * @param listener 点击事件监听
     */
    public static GHGreetingDialog showGreetingGirlDialog(Context context,String content, GHGreetingDialog.GreetingClick listener){
        // Returned so the caller keeps a handle to the shown dialog.
        GHGreetingDialog helloDialog = new GHGreetingDialog(context,listener,content);
        helloDialog.setCanceledOnTouchOutside(true);
        helloDialog.show();
        return helloDialog;
    }

    /**
     * Gift dialog
     * @param context 上下文
     * @param lisenter 回调
     */
    public static void showGHGiftDialog(Context context,String title,String heart,String srcId,
                                        GHGiftDialog.GHSendGiftLisenter lisenter){
        // The constructor takes heart before title, the reverse of this method's parameter order.
        GHGiftDialog giftDialog = new GHGiftDialog(context,heart,title,srcId,lisenter);
        giftDialog.setCanceledOnTouchOutside(true);
        giftDialog.show();
    }

    /**
     * 取消时关闭所在的Activity
     */
    public static GHPastTimeDialog showGHPastTimeDialog(Activity context,int time,GHPastTimeDialog.DetermineLisenter lisenter){
        // Only a cancel, not a plain dismiss, reaches the listener below. Outside touches are
        // excluded, so the back key (while the dialog stays cancelable) or a cancel() call is what
        // finishes the host Activity.
        GHPastTimeDialog pastTimeDialog = new GHPastTimeDialog(context,time,lisenter);
        pastTimeDialog.setCanceledOnTouchOutside(false);
        pastTimeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Dismiss first, then finish, so the dialog's window is removed before the
                // Activity that owns it is torn down.
                dialog.dismiss();
                context.finish();
            }
        });
        pastTimeDialog.show();
        return pastTimeDialog;
    }

    /**
     * 设置金额的diaog
     * @param context 上下文
     * @param lisener 回调
     */
    public static void showSetPriceDialog(Context context,int lastPrice, int selfPrice,SetPriceDialog.CommitLisener lisener){
        // The constructor takes the listener first, then lastPrice and selfPrice.
        SetPriceDialog priceDialog = new SetPriceDialog(context,lisener,lastPrice,selfPrice);
        priceDialog.setCanceledOnTouchOutside(true);
        priceDialog.show();
    }

    /**
     * 框框
     */
    public static MsTipsDialog showMsTipsDialog(Context context, MsTipsDialog.ClickLisener lisener){
        // Returned so the caller can close the dialog itself later.
        MsTipsDialog msTipsDialog = new MsTipsDialog(context,lisener);
        msTipsDialog.setCanceledOnTouchOutside(true);
        msTipsDialog.show();
        return msTipsDialog;
    }

    /**
     * This overload takes the medal item from OtherUserInfoHonors; the one below takes the item
     * from MedalInfoBean.
     */
    public static void showLightHonorsDialog(Context context, String gender, OtherUserInfoHonors.DataBean.MedalBean.ListBean medalBean, LightHonorsDialog.LightClick lightingClick){
        LightHonorsDialog lightHonorsDialog = new LightHonorsDialog(context, gender, medalBean, lightingClick);
        lightHonorsDialog.setCanceledOnTouchOutside(true);
        lightHonorsDialog.show();
    }

    public static void showLightHonorsNewDialog(Context context, String gender, MedalInfoBean.DataBean.MedalBean.ListBean medalBean, LightHonorsNewDialog.LightClick lightingClick){
        LightHonorsNewDialog lightHonorsDialog = new LightHonorsNewDialog(context, gender, medalBean, lightingClick);
        lightHonorsDialog.setCanceledOnTouchOutside(true);
        lightHonorsDialog.show();
    }

    /**
     * Takes a FragmentManager, because MedalInfoBoySeeGirlDialog is shown as a fragment dialog.
     * The medal item is turned into a JSON string with Gson so it can be passed to getInstance as
     * a string, along with userId.
     */
    public static MedalInfoBoySeeGirlDialog showLightHonorsNewDialog(FragmentManager context, String userId, MedalInfoBean.DataBean.MedalBean.ListBean medalBean, MedalInfoBoySeeGirlDialog.OnClickListener listener){
        MedalInfoBoySeeGirlDialog infoDialog = MedalInfoBoySeeGirlDialog.getInstance(userId,new Gson().toJson(medalBean));
        infoDialog.setOnClickListener(listener);
        infoDialog.showDialog(context,"MedalInfoBoySeeGirlDialog");
        return infoDialog;
    }

    /**
     * 推送通知提示框
     */
    public static void showPushOpenDialog(AppCompatActivity context,boolean isSendMsgSuc){
        // The prompt appears only when all four checks pass: the Activity is not finishing,
        // notifications are off for the app, isSendMsgSuc is true, and SpTimeUtil reports that
        // PUSH_OPEN_DIALOG_TIME has passed for key_push_open_dialog_time. If any check fails,
        // nothing is shown.
        if(!LifeCycleUtil.isFinishing(context)){
            if(!NotificationManagerCompat.from(context).areNotificationsEnabled()){//判断有没有推送权限
                if(isSendMsgSuc){
                    if(SpTimeUtil.getInstance().isBeyond("key_push_open_dialog_time",SpTimeUtil.PUSH_OPEN_DIALOG_TIME)){
                        PushOpenHintDialog openHintDialog = new PushOpenHintDialog();
                        openHintDialog.setOnClickListener(new PushOpenHintDialog.OnClickListener() {
                            @Override
                            public void OnCloseClick() {
                                // Both buttons save a time under the same key that isBeyond
                                // checks, so either choice restarts the waiting interval before
                                // the next prompt.
                                SpTimeUtil.getInstance().saveBeyondTime("key_push_open_dialog_time");
                            }

                            @Override
                            public void OnYseClick() {
                                SpTimeUtil.getInstance().saveBeyondTime("key_push_open_dialog_time");
                                // After saving the time, sends the user to the system notification
                                // settings through IntentUtil.
                                IntentUtil.startNotificationSetting(context);
                            }
                        });
                        // Not cancelable, so the back key cannot close it and the user leaves
                        // through one of the two callbacks above.
                        openHintDialog.setCancelable(false);
                        openHintDialog.showDialog(context.getSupportFragmentManager(),"pushOpenHintDialog");
                    }
                }
            }
        }
    }
    /*
    *   删除提示框
    */
    public static void showDelHintDialog(FragmentManager manager, String content, GeneralDialog.OnClickListener onClick){
        // GeneralDialog puts the left text on its submit button and the right text on its cancel
        // button. So here the left button confirms and reports OnLeftClick, and the right one
        // cancels through OnRightClick. Both hide the dialog first.
        Bundle bundle = new Bundle();
        bundle.putString(GeneralDialog.EXTRA_CONTENT_TEXT,content);
        bundle.putString(GeneralDialog.EXTRA_LEFT_TEXT,"确定");
        bundle.putString(GeneralDialog.EXTRA_RIGHT_TEXT,"取消");
        GeneralDialog instance = GeneralDialog.getInstance(bundle);
        instance.setOnClickListener(onClick);
        instance.showDialog(manager,"GeneralDialog");
    }

    /**
     * 通话权限提示框
     */
    public static void showCallPermissionHintDialog(FragmentManager manager,Context context){
        // Fixed permission texts with no caller listener. The left button only hides the dialog,
        // and the right one opens the recording settings through IntentUtil. This dialog stays
        // cancelable.
        Bundle bundle = new Bundle();
        bundle.putString(GeneralDialog.EXTRA_CONTENT_TEXT,"通话功能需要开启相机和录音权限噢");
        bundle.putString(GeneralDialog.EXTRA_LEFT_TEXT,"知道了");
        bundle.putString(GeneralDialog.EXTRA_RIGHT_TEXT,"去开启");
        GeneralDialog instance = GeneralDialog.getInstance(bundle);
        instance.setOnClickListener(new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                instance.hideDialog();
            }

            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(context);
            }
        });
        instance.showDialog(manager,"GeneralDialog");
    }

    /**
     * 通话权限提示框
     */
    public static void showCallPermissionHintDialog(FragmentManager manager,Context context,GeneralDialog.OnClickListener onClickListener){
        // Same texts as the overload above, but the dialog is not cancelable. The caller's
        // optional listener runs after each button's built-in action, and passing null keeps only
        // the built-in actions.
        Bundle bundle = new Bundle();
        bundle.putString(GeneralDialog.EXTRA_CONTENT_TEXT,"通话功能需要开启相机和录音权限噢");
        bundle.putString(GeneralDialog.EXTRA_LEFT_TEXT,"知道了");
        bundle.putString(GeneralDialog.EXTRA_RIGHT_TEXT,"去开启");
        GeneralDialog instance = GeneralDialog.getInstance(bundle);
        instance.setCancelable(false);
        instance.setOnClickListener(new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                instance.hideDialog();
                if(onClickListener != null){
                    onClickListener.OnLeftClick();
                }
            }

            @Override
            public void OnRightClick() {
                // Settings are opened first, then the caller is notified.
                IntentUtil.recordingSettingIntent(context);
                if(onClickListener != null){
                    onClickListener.OnRightClick();
                }
            }
        });
        instance.showDialog(manager,"GeneralDialog");
    }

    /**
     * 通话权限提示框
     */
    public static void showCallPermissionHintDialog(FragmentManager manager, Context context, GeneralV2Dialog.OnClickListener onClickListener){
        // Uses GeneralV2Dialog with a title. Here both buttons only forward to the optional
        // listener and open no settings, so any follow-up is up to the caller. With no flag
        // extras, the V2 defaults apply: close icon hidden, left button shown, text centered.
        Bundle bundle = new Bundle();
        bundle.putString(GeneralV2Dialog.EXTRA_CONTENT_TITLE,"通话权限申请");
        bundle.putString(GeneralV2Dialog.EXTRA_CONTENT_TEXT,"同意使用麦克风及相机权限后，才能正常使用音视频通话");
        bundle.putString(GeneralV2Dialog.EXTRA_LEFT_TEXT,"取消");
        bundle.putString(GeneralV2Dialog.EXTRA_RIGHT_TEXT,"确定");
        GeneralV2Dialog instance = GeneralV2Dialog.getInstance(bundle);
        instance.setCancelable(false);
        instance.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                if(onClickListener != null){
                    onClickListener.OnLeftClick();
                }
            }

            @Override
            public void OnRightClick() {
                if(onClickListener != null){
                    onClickListener.OnRightClick();
                }
            }
        });
        instance.showDialog(manager,"GeneralV2Dialog");
    }

    public static void showNoCallPermissionHintDialog(FragmentManager manager, Context context, GeneralV2Dialog.OnClickListener onClickListener){
        // Asks the user to enable permissions in settings. The right button opens the settings
        // screen through IntentUtil.recordingSettingIntent and then calls the caller's optional
        // OnRightClick; the left button only forwards OnLeftClick.
        Bundle bundle = new Bundle();
        bundle.putString(GeneralV2Dialog.EXTRA_CONTENT_TITLE,"提示");
        bundle.putString(GeneralV2Dialog.EXTRA_CONTENT_TEXT,"需要同意使用麦克风及相机权限，才能正常使用语音/视频通话、发布动态等功能！\n\n请前往设置-应用-权限里面开启对应权限");
        bundle.putString(GeneralV2Dialog.EXTRA_LEFT_TEXT,"取消");
        bundle.putString(GeneralV2Dialog.EXTRA_RIGHT_TEXT,"前往设置");
        GeneralV2Dialog instance = GeneralV2Dialog.getInstance(bundle);
        instance.setCancelable(false);
        instance.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                if(onClickListener != null){
                    onClickListener.OnLeftClick();
                }
            }

            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(context);
                if(onClickListener != null){
                    onClickListener.OnRightClick();
                }
            }
        });
        instance.showDialog(manager,"GeneralV2Dialog");
    }

    /**
     * Callback for ShowDefine: define runs on the positive button and cancels on the negative one.
     */
    public interface CallBack {
        void define();
        void cancels();
    }
}
