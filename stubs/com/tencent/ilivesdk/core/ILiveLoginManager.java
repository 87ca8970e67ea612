// Stand-in for iLive's ILiveLoginManager (com.tencent.ilivesdk.core, Tencent iLive SDK): signs the user in and
// out through the IM stand-in (TIMManager) and reports who is signed in.
//
// Host side (runs and tests): forceOffline(error, message) plays the service putting this device offline.
package com.tencent.ilivesdk.core;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {
    /** Told when the account is signed in on another device and this one is put offline. */
    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    private static final ILiveLoginManager instance = new ILiveLoginManager();

    private TILVBStatusListener userStatusListener;
    private volatile boolean login;

    public static ILiveLoginManager getInstance() {
        return instance;
    }

    public void setUserStatusListener(TILVBStatusListener listener) {
        userStatusListener = listener;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public int iLiveLogin(String id, String sig, final ILiveCallBack callBack) {
        TIMManager.getInstance().login(id, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("IMSDK", code, desc);
            }

            @Override
            public void onSuccess() {
                login = true;
                callBack.onSuccess(null);
            }
        });
        return 0;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public int iLiveLogout(final ILiveCallBack callBack) {
        login = false;
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("IMSDK", code, desc);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }
        });
        return 0;
    }

    public boolean isLogin() {
        return login;
    }

    public String getMyUserId() {
        return TIMManager.getInstance().getLoginUser();
    }

    /** Host side: the account was signed in elsewhere; this device is signed out and told so (on the main looper). */
    public void forceOffline(final int error, final String message) {
        login = false;
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                if (userStatusListener != null) {
                    userStatusListener.onForceOffline(error, message);
                }
            }
        });
    }
}
