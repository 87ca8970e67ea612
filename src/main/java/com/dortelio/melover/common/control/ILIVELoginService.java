/*
 * Logs in to the chat SDK with the session's user id and signature. LogToILVE only posts a message
 * to a main-looper Handler, so the login in LogToILVEEx runs on the main thread, and the shared
 * MiChatApplication.isLoginngIM flag stops a second attempt while one is running. On success it
 * resets both retry counters, starts ChatService listening, saves the session and posts "-1" on
 * EventBus. On failure it uses the error code to choose between restarting the app, fetching a new
 * user signature and retrying, or retrying after one second, and each retry path is capped.
 */
package com.dortelio.melover.common.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.call.ILiveSDKManager;
import com.dortelio.melover.chat.entity.FriendshipInfo;
import com.dortelio.melover.chat.entity.GroupInfo;
import com.dortelio.melover.chat.service.ChatService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.entity.UserInfo;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.AppUtil;
import com.dortelio.melover.utils.WriteLogFileUtil;
import com.mm.framework.klog.KLog;
import com.mm.qcloud.tlslib.service.TlsBusiness;
import com.tencent.TIMConnListener;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.greenrobot.eventbus.EventBus;

public class ILIVELoginService {
	/**
	 * Created lazily on the first getInstance call and reused after that.
	 */
	private static ILIVELoginService iliveLoginService;
	static String TAG = "ILIVELoginService";
	String loginErrorMsg = "";
	
	private ILIVELoginService() {

	}


	public static ILIVELoginService getInstance() {
		if (iliveLoginService == null) {
			iliveLoginService = new ILIVELoginService();

		}
		return iliveLoginService;
	}

	/**
	 * Does nothing when there is no top activity. The dialog can't be dismissed without a choice.
	 * Exit logs out, clears the user id and the friend and group caches, then opens login and
	 * finishes the activity; it still does those last two steps if an earlier step throws.
	 * Re-login posts a new login request.
	 */
	private void onForceOfflineDialog() {

		Activity currentAct = MiChatApplication.getContext().getTopActivity();
		if (currentAct != null) {
			try {
				new AlertDialog.Builder(currentAct)
						.setTitle("温馨提示")
						.setMessage("你的账号已在其他终端登录,重新登录")
						.setNegativeButton("退出", (dialog, which) -> {
							try {
								TlsBusiness.logout(UserInfo.getInstance().getId());
								UserInfo.getInstance().setId(null);
								FriendshipInfo.getInstance().clear();
								GroupInfo.getInstance().clear();
								HomeIntentManager.navToLoginActivity(currentAct,"","");
								currentAct.finish();
							}catch (Exception e){
								e.printStackTrace();
								HomeIntentManager.navToLoginActivity(currentAct,"","");
								currentAct.finish();
							}
						})
						.setPositiveButton("重新登录",
								(dialog, which) -> {
									ILIVELoginService.this.LogToILVE();
									WriteLogFileUtil.writeFileToSD("ILIVELoginService","onForceOfflineDialog正在登陆LogToILVE");
								}

						)
						.setCancelable(false).show();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * HANDLER_LOGIN_CODE runs the login on the main thread; HANDLER_TOAST_MSG is consumed with no
	 * action.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_LOGIN_CODE:
				LogToILVEEx();
				break;
				
			case HANDLER_TOAST_MSG:
				break;
			default:
				super.handleMessage(msg);
			}
		}
	};
	
	private static final int HANDLER_LOGIN_CODE = 0x1;
	private static final int HANDLER_TOAST_MSG = 0x2;
	
	private void LogToILVEEx() {
		// The flag is set here and cleared in onSuccess, in onError and in the force-offline
		// callback, so any of these lets a new attempt start.
		if (MiChatApplication.isLoginngIM )
			return;
		MiChatApplication.isLoginngIM = true;
		  // Registered again on every attempt. Clearing the in-progress flag here lets the
		  // dialog's re-login go ahead.
		  ILiveLoginManager.getInstance().setUserStatusListener((code, msg) -> {
			  onForceOfflineDialog();
			  MiChatApplication.isLoginngIM = false;
			  Log.e(TAG, "onForceOffline: "+code+"==="+msg );
			  KLog.w("LogToILVE, onForceOffline --error=" + code + ", msg=" + msg);
		});
		// 设置连接监听器
		TIMManager.getInstance().setConnectionListener(new TIMConnListener() {

			// 连接建立
			@Override
			public void onConnected() {
				Log.e(TAG, "onConnected: 连接建立");
			}

			// 连接断开
			@Override
			public void onDisconnected(int code, String desc) {
				Log.e(TAG, "onDisconnected: 连接断开");
				KLog.w("LogToILVE, TIMManager --onDisconnected----code" + code + ", desc=" + desc);
			}

			// WiFi 需要认证
			@Override
			public void onWifiNeedAuth(String name) {
				Log.e(TAG, "onWifiNeedAuth: "+name );
			}

		});

		ILiveSDKManager.iLiveLogin(UserSession.getUserid(), UserSession.getUsersig(), new ILiveCallBack<Object>() {

			@Override
			public void onSuccess(Object data) {
				Log.e(TAG, "onSuccess: 登录 ");
				MiChatApplication.isLoginngIM = false;
				MiChatApplication.isLoginOk= true;
				usersigRequestCount = 0;
				loginRetryCount = 0;
				ChatService.startListening();
				WriteLogFileUtil.writeFileToSD("ILIVELoginService",
						"onsuccess -----islogin--------"+
								(ILiveLoginManager.getInstance().isLogin()?"已登录":"需要登录"));
				UserSession.saveSession();
				UserSession.initSession();
				EventBus.getDefault().post("-1");
				KLog.w("LogToILVE", "LogToILVE ok");
			}

			@Override
			public void onError(String module, int errCode, String errMsg) {
				loginErrorMsg = "" + errCode + "  "+errMsg;
				Log.e(TAG, "onError: "+loginErrorMsg +"   module "+module);
				mHandler.sendEmptyMessage(HANDLER_TOAST_MSG);
				MiChatApplication.isLoginOk = false;
				MiChatApplication.isLoginngIM = false;
				ILiveLoginManager.getInstance().isLogin();
				// These checks don't exclude each other. For example, 6012 also passes the checks
				// below and reaches the retry branch, so one login is posted now and, while the
				// counter allows, another one a second later.
				if (errCode == 6205){
					AppUtil.restartApp();
				}
					if ( errCode == 6012 ){
							LogToILVE();
					}
					// Codes 1001 and 8011 end the handling with no retry.
					if (errCode != 1001 && errCode != 8011){
						// Codes in userSigErrorCodes, plus 8051, fetch a new signature and save it
						// to the session. A pool thread then sleeps one second and calls
						// LogToILVE, which moves back to the main thread. With a limit of 3, the
						// fourth signature error in a row returns without fetching.
						if((judgeIsUserSigError(errCode) || errCode == 8051)){
							usersigRequestCount++;
							if(usersigRequestCount > USER_SIG_MAX_REQUEST_COUNT){
								return;
							}
							new UserService().getNewUserSig(UserSession.getUserid(), new ReqCallback<String>() {
									@Override
									public void onSuccess(String data) {
										Log.e(TAG, "onSuccess: data= "+data);
										UserSession.setUsersig(data);
										UserSession.saveSession();
										UserSession.initSession();
										ThreadManager.getLongPool().execute(() -> {
											try {
												Thread.sleep(1000);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											ILIVELoginService.this.LogToILVE();
										});
									}

									@Override
									public void onFail(int reqIdStrId, String msg) {
										Log.e(TAG, "onFail: message= "+msg );
									}
								});

						}else {
							// Other errors retry through the handler after 1000 ms. As with
							// signature errors, the fourth retry in a row is refused.
							loginRetryCount++;
							if(loginRetryCount > USER_SIG_MAX_REQUEST_COUNT){
								return;
							}
							mHandler.sendEmptyMessageDelayed(HANDLER_LOGIN_CODE, 1000);
						}
					}
			}
		});
	}
	/**
	 * Codes that judgeIsUserSigError treats as signature errors; 8051 is checked separately where
	 * it is called.
	 */
	private static final int[] userSigErrorCodes = {
			6206,
			70001,
			70002,
			70003,
			70005,
			70009,
			70013,
			70014,
			70016,
			70052,
			20003,
	};
	private static final int USER_SIG_MAX_REQUEST_COUNT = 3;
	/**
	 * Static, so the counts outlive any instance; they are reset to zero only by a successful
	 * login.
	 */
	static int usersigRequestCount = 0;
	static int loginRetryCount = 0;
	final boolean judgeIsUserSigError(int i){

		for(int sig : userSigErrorCodes){
			if(i == sig)
				return true;
		}
		return false;
	}
	/**
	 * Can be called from any thread because it only posts to the main-looper handler; the login
	 * runs later, after this returns.
	 */
	public void LogToILVE() {
		mHandler.sendEmptyMessage(HANDLER_LOGIN_CODE);
	}

	/**
	 * Passes the callback to ILiveLoginManager; it does not change isLoginOk or the saved session.
	 */
	public void LogOutILIVE(final ILiveCallBack<Object> cb) {
		ILiveLoginManager.getInstance().iLiveLogout(cb);
	}
}
