package com.dortelio.melover.personal.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import android.webkit.WebView;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.api.SettingApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.golden_house.entry.HouseMessage;
import com.dortelio.melover.personal.entity.Upgrade;
import com.dortelio.melover.personal.model.AllPopup;
import com.dortelio.melover.personal.model.PersonalListBean;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The app's settings from the backend: the user's own profile, the system parameters, system
 * notices, the hot-heart pendant, the golden house texts and the newest version, and the daily popup.
 */
public class SettingService extends BaseHttpService {

    private static final String SYSTEM_SETTING = "michat_systemsetting";
    private static final String POPUP_SHOWN_DAY = "popup_shown_day";

    /**
     * The signed-in user's own profile.
     */
    public void getMyPam(ReqCallback<PersonalListBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_USERINFO_BYSELF),
                callback, (response, answer) -> data(response, PersonalListBean.class));
    }

    /**
     * The system parameters. The answer's text is kept in the system settings under GET_SYS_PARAM,
     * where the screens read it; its support user and VIP page are kept in "sys_setting" as
     * "systemuser" and "VIP_WEB_URL", and the parameters in AppConstants.sysParamBean.
     */
    public void getSysParam(ReqCallback<SysParamBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Setting.GET_SYS_PARAM),
                callback, (response, answer) -> {
                    new SPUtil(SYSTEM_SETTING).put(HttpApi.Setting.GET_SYS_PARAM, response);
                    JsonObject data = new JsonParser().parse(response).getAsJsonObject().getAsJsonObject("data");
                    SPUtil sysSetting = new SPUtil("sys_setting");
                    sysSetting.put("systemuser", data.get("systemuser").getAsString());
                    sysSetting.put("VIP_WEB_URL", data.get("vip_web_url").getAsString());
                    AppConstants.sysParamBean = SysParamBean.paseSysPamData(response);
                    return AppConstants.sysParamBean;
                });
    }

    /**
     * Today's popups. The answer's text is kept in "popup_info" under "popup", where the chat reads
     * it (parseAllPopupBean), then handed on.
     */
    public void getAllPopup(ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Setting.GET_ALL_POPUP),
                callback, (response, answer) -> {
                    new SPUtil("popup_info").put("popup", response);
                    return response;
                });
    }

    /**
     * The system notices; the answer's text is handed on as it is.
     */
    public void getSYS_Notice(ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Setting.GET_SYS_NOTICE),
                callback, (response, answer) -> response);
    }

    /**
     * The hot-heart pendant. The answer's text is kept in the system settings under the per-host
     * key that the chat reads, then handed on.
     */
    public void getHotheart_info(ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_HOT_HEART_INFO(HttpApi.BASE_URL)),
                callback, (response, answer) -> {
                    new SPUtil(SYSTEM_SETTING).put(SettingApi.getInstance().GET_HOT_HEART_INFO(MiChatApplication.HOST), response);
                    return response;
                });
    }

    public void getGhouseInfo(ReqCallback<HouseMessage> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Setting.GET_GHOUSE_INFO),
                callback, (response, answer) -> gson.fromJson(response, HouseMessage.class));
    }

    /**
     * The newest version, when it is newer than this one; otherwise the backend answers an errno.
     */
    public void upGradeInfo(ReqCallback<Upgrade> callback) {
        int versionCode = 0;
        try {
            MiChatApplication context = MiChatApplication.getContext();
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Setting.UPGRADE_INFO)
                        .addParams("versioncode", String.valueOf(versionCode)),
                callback, (response, answer) -> gson.fromJson(response, Upgrade.class));
    }

    /**
     * The popups kept from an earlier answer; null when there are none or they cannot be read.
     */
    public AllPopup.DataBean parseAllPopupBean(String popupString) {
        if (StringUtil.isEmpty(popupString)) {
            return null;
        }
        try {
            return data(popupString, AllPopup.DataBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Shows today's popup, the page at url, over the activity: once a day, on the main thread
     * (callers may be on a timer's thread). With a time above 0 it closes itself after that many
     * seconds.
     */
    public static void showPopup(Activity activity, String url, int time) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        ThreadManager.runOnUiThread(() -> {
            SPUtil popupInfo = new SPUtil("popup_info");
            String today = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
            if (LifeCycleUtil.isFinishing(activity) || today.equals(popupInfo.getString(POPUP_SHOWN_DAY, ""))) {
                return;
            }
            popupInfo.put(POPUP_SHOWN_DAY, today);
            WebView webView = new WebView(activity);
            webView.loadUrl(url);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(webView);
            dialog.show();
            if (time > 0) {
                ThreadManager.postDelayed(() -> {
                    if (dialog.isShowing() && !LifeCycleUtil.isFinishing(activity)) {
                        dialog.dismiss();
                    }
                }, time * 1000L);
            }
        });
    }
}
