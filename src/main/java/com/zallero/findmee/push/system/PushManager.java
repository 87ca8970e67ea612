/*
 * Sets up several vendor push SDKs and registers one push identifier for this device with the
 * app's PushService. initPush runs only in the main process and initialises MiPush, Heytap push
 * and vivo PushClient in that order. bindPushId later picks one identifier on a background thread.
 * It first asks HMS for a token and tries the Heytap, vivo and MiPush branches only when that
 * request throws.
 */
package com.zallero.findmee.push.system;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.push.PushService;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 第三方通道
 */
public class PushManager {
    private static final String TAG = "PushManager";

    /**
     * These channel labels are passed as the first argument of PushService.bindPushId, tagging
     * each identifier with the SDK it came from.
     */
    static final String PUSH_TYPE_HW = "huawei";

    private static final String MI_PUSH_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MI_PUSH_KEY = "YOUR_MI_PUSH_APP_KEY";
    private static final String PUSH_TYPE_MI = "xiaomi";

    private static final String OPPO_PUSH_KEY = "YOUR_OPPO_PUSH_APP_KEY";
    private static final String OPPO_PUSH_SECRET = "YOUR_OPPO_PUSH_APP_SECRET";
    private static final String PUSH_TYPE_OPPO = "oppo";

    static final String PUSH_TYPE_VIVO = "vivo";

    private static final String VIVO_PUSH_ID = "";
    private static final String VIVO_PUSH_KEY = "";

    public static String PUSH_TYPE = "";

    /**
     * 初始化厂商推送通道
     */
    public static void initPush() {
        // Uses the application context, so no SDK is initialised with a short-lived activity.
        Context context = MiChatApplication.getContext();

        // Application code runs in every process the app starts, and this check keeps the SDKs
        // from being set up again in secondary processes.
        if (shouldInit(context)) {
            /**
             * 初始化小米通道
             */
            initMiPush(context);

            /**
             * 初始化OPPO通道
             */
            initOppoPush(context);

            /**
             * 初始化VIVO通道
             */
            initVivoPush(context);
        }
    }

    /**
     * 初始化VIVO通道
     */
    private static void initVivoPush(Context context) {
        // Any exception from vivo initialisation is printed and swallowed, so it does not
        // propagate out of initPush.
        try {
            // VIVO 注册
            PushClient.getInstance(context).initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化OPPO通道
     */
    private static void initOppoPush(Context context) {
        // init runs before the support check, but register is called only when isSupportOppoPush
        // reports support.
        HeytapPushManager.init(context, true);

        if (isSupportOppoPush()) {
            HeytapPushManager.register(context, OPPO_PUSH_KEY, OPPO_PUSH_SECRET, new ICallBackResultService() {
                @Override
                public void onRegister(int i, String s) {
                    Log.d(TAG, "onRegister: " + i + "   " + s);
                }

                @Override
                public void onUnRegister(int i) {
                    Log.d(TAG, "onUnRegister: " + i);
                }

                @Override
                public void onSetPushTime(int i, String s) {
                    Log.d(TAG, "onSetPushTime: " + i + "    " + s);
                }

                @Override
                public void onGetPushStatus(int i, int i1) {
                    Log.d(TAG, "onGetPushStatus: " + i + "    " + i1);
                }

                @Override
                public void onGetNotificationStatus(int i, int i1) {
                    Log.d(TAG, "onGetNotificationStatus: " + i + "    " + i1);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * 初始化小米通道
     */
    private static void initMiPush(Context context) {
        // MiPush registration runs on every main-process start whatever the device. The logger set
        // after it sends SDK messages to logcat under TAG.
        MiPushClient.registerPush(context, MI_PUSH_ID, MI_PUSH_KEY);

        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void setTag(String s) {
                Log.d(TAG, "MiPushClient.setTag:" + s);
            }

            @Override
            public void log(String s, Throwable throwable) {
                Log.d(TAG, "MiPushClient.log:" + s);
                throwable.printStackTrace();
            }

            @Override
            public void log(String s) {
                Log.d(TAG, "MiPushClient.log:" + s);
            }
        });
    }

    /**
     * 绑定pushId
     */
    public static void bindPushId() {
        addAlias();
    }

    private final static String HW_PUSH_ID = "YOUR_HW_PUSH_APP_ID";
    private final static String HW_PUSH_TOKEN_SCOPE = "HCM";

    /**
     * 绑定用户PushId
     */
    private static void addAlias() {
        // Runs on the short pool because HMS getToken blocks and must not be called on the main
        // thread.
        ThreadManager.getShortPool().execute(() -> {
            try {
                String token = HmsInstanceId
                        .getInstance(MiChatApplication.getContext())
                        .getToken(HW_PUSH_ID, HW_PUSH_TOKEN_SCOPE);
                // A null or empty token binds nothing and does not start the fallbacks; only an
                // exception reaches the catch block.
                if (null != token && token.length() > 0) {
                    PushService.getInstance().bindPushId(PUSH_TYPE_HW, token);
                }
            } catch (Exception e) {
                if (isSupportOppoPush()) {
                    // When no registration ID is available, nothing is bound and this method does
                    // not retry.
                    String registerID = HeytapPushManager.getRegisterID();
                    if (null != registerID && registerID.length() > 0) {
                        PushService.getInstance().bindPushId(PUSH_TYPE_OPPO, registerID);
                    }
                } else if (isSupportVivoPush()) {
                    // turnOnPush reports back through a callback, and only state 0 leads to
                    // reading the regId and binding it.
                    PushClient.getInstance(MiChatApplication.getContext()).turnOnPush(state -> {
                        if (state == 0) {
                            String regId = PushClient.getInstance(MiChatApplication.getContext()).getRegId();
                            if (null != regId && regId.length() > 0) {
                                PushService.getInstance().bindPushId(PUSH_TYPE_VIVO, regId);
                            }
                        }
                    });
                } else {
                    // The MiPush identifier is the user's own ID set as an alias rather than a
                    // token from the SDK. setAlias is called before the null and empty check.
                    String alias = AppConstants.SELF_ID;
                    MiPushClient.setAlias(MiChatApplication.getContext(), alias, null);
                    if (null != alias && alias.length() > 0) {
                        PushService.getInstance().bindPushId(PUSH_TYPE_MI, alias);
                    }
                }
            }
        });
    }

    /**
     * 是否支持OPPO推送
     */
    private static boolean isSupportOppoPush() {
        // Any exception from the Heytap check counts as no support, so callers never see it.
        boolean isSupportPush;
        try {
            isSupportPush = HeytapPushManager.isSupportPush(MiChatApplication.getContext());
        } catch (Exception e) {
            isSupportPush = false;
            e.printStackTrace();
        }
        return isSupportPush;
    }

    /**
     * 是否支持VIVO推送
     */
    private static boolean isSupportVivoPush() {
        return false;
    }

    /**
     * 是否运行在主进程
     */
    private static boolean shouldInit(Context context) {
        // Looks through the running processes for the entry with this pid and compares its name
        // with the application's default process name. For example, in a process named
        // mainProcessName + ":remote" the names differ, so the method returns false and initPush
        // does nothing. It also returns false when no entry matches.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
