/*
 * Holds app-wide constants and mutable static session state, plus one helper that styles a
 * WheelPicker dialog with the app's colors, texts and size. The sex, id and head-photo fields are
 * read from UserSession once, when the class is first loaded. They keep those values until some
 * code assigns them again.
 */
package com.dortelio.melover.common.constants;

import android.content.Context;
import android.view.Gravity;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.entity.Upgrade;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.utils.DimenUtil;

import java.util.ArrayList;

public class AppConstants {
    public final static String WIFI_DOWNLOAD_SWITCH="wifi_download_switch";
    public final static String SYSTEM_SETTING="systemsetting";
    public static final boolean isDebug = false;
    /**
     * Sex codes are strings "1" and "2", so they must be compared with equals, not ==.
     */
    public static final String MAN="1";
    public static final String LADY="2";
    public static final String KEY = "download_ID";
    /**
     * Read once when the class loads; later changes to UserSession do not reach this field unless
     * it is reassigned.
     */
    public static String SELF_SEX = UserSession.getUserSex();
    public static String SELF_ID = UserSession.getUserid();
    public static String SELF_PASSWORD = "";
    public static String SELF_HEAD_URL = UserSession.getSelfHeadpho();
    public static String SELF_NICKNAME = "";
    public static int AUTH_STATUS = 0;
    public static boolean INVITATION = false;
    public static String INVITATION_CODE = "";
    public static String VISITOR_NAME = "";//游客昵称
    public static String VISITOR_HEAD = "";//游客头像

    /**
     * These are non-final and shared, so any code can change them at runtime.
     */
    public static String IMMODE_TYPE_AUDIO = "sound";//语音优先
    public static String IMMODE_TYPE_VIDEO = "video";//视频优先
    public static String IMMODE_TYPE_MESSAGE = "message";//消息优先
    public static String IMMODE_TYPE_GIFT_SHOP = "store";//礼物商城优先
    public static String IMMODE_TYPE_LINK = "link";//私信优先
    public static String IMMODE_TYPE_TREND = "trend";//动态优先

    public final static int ANIMATION_TYPE_SEND = 1;//播放发送动画的Type
    public final static int ANIMATION_TYPE_ACCEPT = 2;//播放接收动画的Type

    public final static int FAST_VIP = 0;
    public final static int FAST_PAY = 1;

    public static ArrayList<String> pay_list =new ArrayList<>();

    /**
     * IMMODE_TYPE_MESSAGE and GIFTMODE_TYPE_MESSAGE both hold "message", and IMMODE_TYPE_GIFT_SHOP
     * and GIFTMODE_TYPE_STORE both hold "store", so the value alone does not tell the two families
     * apart.
     */
    public static String GIFTMODE_TYPE_MESSAGE = "message";//消息
    public static String GIFTMODE_TYPE_CALL = "call";//视频通话
    public static String GIFTMODE_TYPE_GUARD = "guard";//守护
    public static String GIFTMODE_TYPE_STORE = "store";//商城

    /**
     * Both stay null until some code assigns them, so readers must check for null first.
     */
    public static  SysParamBean sysParamBean;
    public static  Upgrade upgrade;

    public static final String RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\nKzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\nnDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\nvWovg7un4OPlqLkFXQIDAQAB";
    public static final String KEFU_ONLINE = "客服在线";
    public static String KEFU_ONLINE_ACCOUTN = "100000";

    /**
     * Applies a fixed style and returns the same picker it was given, so the call can be chained.
     * All colors and texts come from the application context, which must already exist. Padding
     * and size are passed to DimenUtil.dp2px as 8, and as 300 by 225, before being set.
     */
    public static WheelPicker setPickerConfig(WheelPicker wheelPicker){
        Context mCtx = MiChatApplication.getContext();
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setRatio(1.0f);
        dividerConfig.setColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary));
        wheelPicker.setDividerConfig(dividerConfig);
        wheelPicker.setTopLineColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary));
        wheelPicker.setTextColor(MiChatApplication.getContext().getResources().getColor(R.color.TextColorPrimary));
        wheelPicker.setSubmitTextColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary));
        wheelPicker.setPressedTextColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary_s));
        wheelPicker.setCancelTextColor(MiChatApplication.getContext().getResources().getColor(R.color.divider_color));
        wheelPicker.setGravity(Gravity.CENTER);
        wheelPicker.setCancelText(MiChatApplication.getContext().getText(R.string.cancel));
        wheelPicker.setSubmitText(MiChatApplication.getContext().getText(R.string.ok));
        wheelPicker.setPadding(DimenUtil.dp2px(mCtx,8));
        wheelPicker.setSize(DimenUtil.dp2px(mCtx,300), DimenUtil.dp2px(mCtx,225));
        // A tap outside the dialog dismisses it.
        wheelPicker.setCanceledOnTouchOutside(true);
        return wheelPicker;
    }
}
