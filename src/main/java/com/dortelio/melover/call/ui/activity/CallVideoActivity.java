/*
 * Runs the video-call screen for one call with one peer. Intent extras and two parsed user-info
 * JSON strings decide whether it dials out (isCall == 1, via sendCall once IM login is ready) or
 * shows an incoming invitation with Accept and Reject. When a TIMCallStateEvent reports the call
 * as connected, CallEstablish arranges the video views and starts TimerRunnable on dateHandler,
 * which counts the duration once per second and applies the timeouts. EventBus subscribers, two
 * broadcast receivers and the bottom-bar listener all lead into the shared endCall, rejectCall or
 * finish paths. Three java.util.Timer countdowns run beside the ticker: the heartbeat timeout,
 * auto-hiding the controls, and waiting for IM login.
 */
package com.dortelio.melover.call.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dortelio.melover.CustomOnlyButtonDialog;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.app.event.OfflineRecCall;
import com.dortelio.melover.call.ILiveSDKManager;
import com.dortelio.melover.call.entity.CallControl;
import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.call.event.CallEndEvent;
import com.dortelio.melover.call.event.CallHeartEvent;
import com.dortelio.melover.call.event.TIMCallStateEvent;
import com.dortelio.melover.call.ui.widget.CallAideoCenterView;
import com.dortelio.melover.call.ui.widget.CallVideoBottomView;
import com.dortelio.melover.chat.bean.CallSystemTipsBean;
import com.dortelio.melover.chat.boardcast.HeadsetReceiver;
import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.chat.entity.TextMessage;
import com.dortelio.melover.chat.event.ChatMessageEvent;
import com.dortelio.melover.chat.event.HeadsetCallback;
import com.dortelio.melover.chat.event.OutLineCallEvent;
import com.dortelio.melover.chat.service.ChatService;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.chat.ui.emoticons.SendGiftsViewPager;
import com.dortelio.melover.chat.view.ChatGiftAnimation;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.PaseJsonData;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.common.widget.CustomPopWindow;
import com.dortelio.melover.common.widget.instructseekbar.BubbleSeekBar;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.entity.GiftFloatBean;
import com.dortelio.melover.home.event.CallINfoBean;
import com.dortelio.melover.home.event.ShowGiftAnimationEvent;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.home.ui.widget.GiftFloatView;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.utils.AppUtil;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.PlayMedia;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.ScreenManagerUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.dortelio.melover.utils.WriteLogFileUtil;
import com.dortelio.melover.utils.sendCustomCallRecordUtils;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.RoundButton;
import com.tencent.TIMConversationType;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;

import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also the proximity-sensor listener and the HeadsetCallback handed to
 * HeadsetReceiver, so sensor readings and headset changes arrive through methods of this class.
 */
public class CallVideoActivity extends CallBaseActivity implements SensorEventListener, HeadsetCallback {
    /**
     * Tag for both logcat and the file log written by WriteLogFileUtil.
     */
    static final String TAG = CallVideoActivity.class.getSimpleName();
    private AVRootView avRootView;
    private CallAideoCenterView callVideoCenterView;
    private CallVideoBottomView callVideoBottomView;

    @BindView(R.id.call_video_top_layout)
    ConstraintLayout mTopLayout;
    private ImageView ivBgView;
    @BindView(R.id.call_video_top_follow)
    RoundButton mTopFollow;
    @BindView(R.id.call_video_top_image)
    ImageView mTopHeadImage;
    @BindView(R.id.call_video_top_authentication)
    ImageView mTopAuthentication;
    @BindView(R.id.call_video_top_name)
    TextView mTopName;
    @BindView(R.id.call_video_top_state)
    TextView mTopState;
    private ConstraintLayout llBeauty;
    private BubbleSeekBar sb_beauty_progress;
    private BubbleSeekBar sb_Whitening_progress;
    private int beauty_progress;
    private int Whitening_progress;

    /**
     * Created while the activity is constructed, so it posts TimerRunnable to the main thread's
     * looper; all removeCallbacks calls go through this same instance.
     */
    Handler dateHandler = new Handler();
    private CustomPopWindow sendGiftWindow;
    private GiftsService giftsService = new GiftsService();
    /**
     * Elapsed call time in milliseconds, raised by 1000 per counted tick of TimerRunnable. It
     * drives the duration text, the no-heartbeat cutoff, the maxCallTime limit and the follow
     * prompt in endCall.
     */
    long timer = 0;
    /**
     * Timeout in seconds, shared by the no-heartbeat cutoff in TimerRunnable and the heartbeat
     * countdown run by CallTimer.
     */
    int CALL_TIMEOUT = 45;
    /**
     * Heartbeat countdown in seconds. CallTimer lowers it by one each second, and each OK
     * CallHeartEvent or stopTimer sets it back to CALL_TIMEOUT.
     */
    int callTimeout = CALL_TIMEOUT;
    private Timer CallTimer = null;
    private CustomPopWindow quickReplyWindow;
    private String qucikText;
    private ChatService chatService;
    private SendGiftsViewPager sendGiftsViewPager;
    private SendCallCustomParam sendCallCustomParam;
    /**
     * Read from the "isCall" extra (default -1). A value of 1 makes initView place the call and
     * enables the maxCallTime limit; onRemoteCallEnd branches on 1 and 0.
     */
    int isCall = -1;
    /**
     * Stays false until the first OK heartbeat arrives. While false, TimerRunnable ends the call
     * after CALL_TIMEOUT counted seconds; once true, the CallTimer countdown takes over.
     */
    boolean isRecviveCallHeart = false;
    boolean is_receive_rejectCall_callback = false;
    boolean isClickRejectOrEndCall = false;
    /**
     * Set true in CallEstablish. Touch and gift-animation handling check it before showing the
     * controls again, and it is passed to every setSpeakerMode call.
     */
    boolean onCallEstablish = false;
    /**
     * Seconds of inactivity before the call controls hide. remain_time is the live countdown:
     * touches reset it to this value and each CallSystemTipsBean event adds this much to it.
     */
    int SCREEN_TOUCH_MAX_TIME = 5;
    int remain_time = SCREEN_TOUCH_MAX_TIME;
    /**
     * Null whenever the auto-hide countdown is not running; callers check for null before starting
     * a new one.
     */
    Timer screenTouchTimer = null;
    Timer waitLoginIMResult = null;
    /**
     * Seconds to wait for MiChatApplication.isLoginOk before showing the network-error dialog;
     * stopWaitLoginIMResultTimer sets it back to 8.
     */
    int waitLoginIMTimeout = 8;
    /**
     * Preferences file that keeps the "beauty" and "whiten" slider values between calls.
     */
    private static final String SPF_NAME = "defaultsetting";
    /**
     * Longest allowed call in seconds, compared with timer / 1000 in TimerRunnable; the value
     * comes from the intent, with MiChatActivity.MAX_CALL_TIME as the default.
     */
    int maxCallTime;
    String mode = "";
    String sex;
    /**
     * Written by setMode when the headset receiver reports a change, and by initView from the
     * wired-headset check.
     */
    private int isHeadset = 0;
    private BroadcastReceiver receiver;
    /**
     * Static flag, set true at the end of a successful initData and false in onPause.
     */
    public static boolean IS_CALL = false;
    private GiftsListsInfo giftsListInfo;
    /**
     * Static AudioManager assigned in getIntentData. initView reads it through isWiredHeadsetOn,
     * so getIntentData must already have run.
     */
    public static AudioManager m_am;

    /**
     * Container for the 70dp floating images built from the gift list's floating_window entries.
     */
    @BindView(R.id.mFloatView)
    LinearLayout mFloatView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_call_video;
    }

    /**
     * Reads the call parameters. CallType defaults to 2, isCall to -1, and maxCallTime to
     * MiChatActivity.MAX_CALL_TIME. It then sets communication audio mode and, unless
     * UserLoginHelper.IS_MI() is true, asks GiftsService for float-view data.
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
        // A CallINfoBean is posted to other EventBus subscribers before any extras are read.
        EventBus.getDefault().post(new CallINfoBean());
        WriteLogFileUtil.writeFileToSD(TAG, "getIntentData");
        Intent intent = getIntent();
        mCallType = intent.getIntExtra("CallType", 2);
        isCall = intent.getIntExtra("isCall", -1);
        maxCallTime = intent.getIntExtra("maxCallTime", MiChatActivity.MAX_CALL_TIME);
        mode = intent.getStringExtra("mode");
        // sex is filled only when the base class has set FriendID; otherwise it stays null.
        if (FriendID != null) {
            sex = UserSession.getUserSex();
        }

        m_am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // MODE_IN_COMMUNICATION is set here and again when the call connects or is accepted, so
        // audio stays in call routing across those steps.
        m_am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // When IS_MI() is true the method returns here, and the gift float request below is never
        // made.
        if (UserLoginHelper.IS_MI()) return;

        giftsService.giftFloatData(new ReqCallback<GiftFloatBean>() {
            @Override
            public void onSuccess(GiftFloatBean result) {
                // The request answers asynchronously. If the activity is already finishing, the
                // result is dropped so no views are inflated into a dying window.
                if (LifeCycleUtil.isFinishing(CallVideoActivity.this)){
                    return;
                }

                View floatView = LayoutInflater.from(CallVideoActivity.this).inflate(R.layout.gift_float_layout, null);
                // The inflated gift float layout and the result are both handed to the
                // GiftFloatView in the activity layout, which builds its content from them.
                GiftFloatView viewById = (GiftFloatView) findViewById(R.id.call_video_float_view);
                viewById.addViews(floatView,result);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Any CallEndEvent whose isEnd() is true rejects the current call at once through rejectCall,
     * which also finishes the activity; events with isEnd() false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCallEndEvent(CallEndEvent callEndEvent){
        if(callEndEvent!=null){
            if(callEndEvent.isEnd()){
                rejectCall();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before any call events are posted; onDestroy undoes it.
        EventBus.getDefault().register(this);

        WriteLogFileUtil.writeFileToSD(TAG, "onCreate");

    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Runs before the content is created, so the window flags below apply as soon as the
        // screen appears.
        super.beforeCreate(savedInstanceState);

        // 保持屏幕常亮
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // FLAG_SECURE keeps screenshots and screen recordings from capturing the call window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initData() {
        // Loads the gift panel, starts the proximity sensor, the headset receiver, the screen wake
        // and the call-state broadcast, in that order. Any exception skips the remaining steps,
        // including setting IS_CALL, and is only logged. loadGiftData uses sendGiftsViewPager,
        // which initView creates.
        super.initData();
        try {
            loadGiftData();
            initSensorManage();
            RegisterHeadset();
            ScreenManagerUtil.screenLongLight(this);
            registerBoardcast();

            WriteLogFileUtil.writeFileToSD(TAG, "initData");
            IS_CALL = true;
        } catch (Exception e) {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, "error" + "");
        }

    }

    MessageChangeReceiver myReceiver;

    /**
     * Registers MessageChangeReceiver for the app-defined action string; unRegisterBoardcast
     * undoes it in onDestroy.
     */
    void registerBoardcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("callStateAction131");
        // 实例化内部类对象
        myReceiver = new MessageChangeReceiver();
        // 注册
        registerReceiver(myReceiver, filter);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the catch keeps onDestroy going in that case.
     */
    void unRegisterBoardcast() {
        try {
            if (myReceiver != null) {
                unregisterReceiver(myReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the broadcast's userId matches mHostId, it rejects the current call, stops the duration
     * ticker and finishes. Broadcasts for any other user, or with no userId, are ignored.
     */
    public class MessageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            WriteLogFileUtil.writeFileToSD(TAG, "MessageChangeReceiver");
            String userId = intent.getStringExtra("userId");
            String callId = intent.getStringExtra("callId");
            // The null check comes first, so a broadcast without the extra cannot throw here.
            if (userId != null && userId.equals(mHostId)) {

                WriteLogFileUtil.writeFileToSD(TAG, "MessageChangeReceiver mHostId = " + mHostId);
                ILiveSDKManager.getInstance().rejectCall(mCallId);
                dateHandler.removeCallbacks(TimerRunnable);
                finish();
            }
        }
    }

    /**
     * HeadsetReceiver gets this activity as its HeadsetCallback; headset plug broadcasts reach
     * setMode through it.
     */
    void RegisterHeadset() {
        receiver = new HeadsetReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        registerReceiver(receiver, filter);
    }

    /**
     * receiver is null if initData failed before RegisterHeadset ran, and then nothing is
     * unregistered.
     */
    void UnRegisterHeadset() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * A value of 1 turns the speaker off in both CallControl and the SDK route and shows the "n"
     * loudspeaker icon. Any other value turns the speaker on with the "s" icon. Both icon views
     * are updated because the in-call bar and the accept bar each have their own loudspeaker
     * button.
     */
    @Override
    public void setMode(int i) {
        this.isHeadset = i;
        if (this.isHeadset == 1) {// 耳机
            callControl.setSpeaker(false);
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, false,onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
        } else { // 外放
            callControl.setSpeaker(true);
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, true,onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
        }
    }

    // 建立通话
    public void CallEstablish(int callId) {
        WriteLogFileUtil.writeFileToSD(TAG, "onCallEstablish callId = " + callId);
        // The log line reads the identifiers of the views at index 0 and 1, so both views must
        // exist by the time the call connects.
        KLog.e(TAG,"onCallEstablish->0:" +avRootView.getViewByIndex(0).getIdentifier() +"/"+avRootView.getViewByIndex(1).getIdentifier());

        onCallEstablish = true;
        m_am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (callControl.isSpeaker()) {
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, true,onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
        } else {
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, false,onCallEstablish);
            callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
            callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
        }

        startTouchTimer();
        mCallId = callId;

        // Index 0 is the full-size view; indexes 1 to 9 are small windows, each configured the
        // same way.
        for (int i = 1; i < 10; ++i) {
            AVVideoView videoView = avRootView.getViewByIndex(i);

            // Places each small window 20 px in from the right edge. For example, a 1080 px wide
            // screen and a 300 px wide view give a left position of 760.
            videoView.setPosLeft(DimenUtil.getScreenWidth(this) - videoView.getWidth() - 20);

            videoView.autoLayout();
            // Only the view showing the local user is mirrored, so the local preview reads like a
            // mirror image.
            if (ILiveLoginManager.getInstance().getMyUserId().equals(videoView.getIdentifier())) {
                videoView.setMirror(true);
            }
            videoView.setDragable(true);
            // The loop index is copied into a final local so each gesture listener swaps its own
            // window with index 0.
            final int index = i;
            // 单击小窗口时与主窗口交换
            videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    avRootView.swapVideoView(0, index);
                    return false;
                }
            });
        }

        // The first tick runs one second after connection, so the displayed duration starts by
        // counting that first second.
        dateHandler.postDelayed(TimerRunnable, 1000);
        callVideoCenterView.setVisibility(View.INVISIBLE);
        mTopLayout.setVisibility(View.VISIBLE);
        callVideoBottomView.showCalledView();
        // Runs after the views are configured so the check below sees the final layout.
        swap(avRootView);

    }

    /**
     * Swaps index 0 and index 1 after 200 ms when the local user's view is in the main slot, which
     * puts the peer in the main slot. Exceptions from the view lookup are caught and only printed.
     */
    private void swap(final AVRootView avRootView) {
        ThreadManager.postDelayed(() -> {
            try {
                if (avRootView.findUserViewIndex(ILiveLoginManager.getInstance().getMyUserId(), 1) == 0) {
                    avRootView.swapVideoView(0, 1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        },200L);
    }

    /**
     * Wall-clock time of the last tick that counted a second; it starts at 0, so the first run
     * always counts.
     */
    long time;
    /**
     * Once-per-second call ticker on dateHandler. A counted run adds 1000 ms to timer, formats the
     * duration and posts itself again. Every run, counted or not, checks the no-heartbeat cutoff
     * and the maxCallTime limit.
     */
    Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {

            // Runs that arrive within 900 ms of the last counted one neither count nor post again.
            // Extra queued copies of the runnable therefore die out instead of doubling every
            // second.
            if (Math.abs(time - System.currentTimeMillis()) > 900) {
                time = System.currentTimeMillis();

                timer += 1000;
                // From one hour on (3 600 000 ms) the text uses ms2HMS; below that, ms2MS. For
                // example, 65 000 ms goes through ms2MS.
                if (timer >= 60 * 60 * 1000) {
                    // The formatted text goes into the static sendCustomCallRecordUtils.timeStr
                    // field, and the top state label below reads it back from there.
                    sendCustomCallRecordUtils.timeStr = StringUtil.ms2HMS((int) timer);
                } else {
                    sendCustomCallRecordUtils.timeStr = StringUtil.ms2MS((int) timer);
                }
                dateHandler.postDelayed(TimerRunnable, 1000);

                mTopState.setText(getResourceString(R.string.call_duration) + sendCustomCallRecordUtils.timeStr);
                dateHandler.postDelayed(TimerRunnable, 1000);
            }
            // Until a heartbeat has arrived, the call ends once timer / 1000 reaches CALL_TIMEOUT.
            // For example, 45 000 ms gives 45, which is at least 45, so the SDK call ends and the
            // screen closes.
            if (!isRecviveCallHeart) {
                if (timer / 1000 >= CALL_TIMEOUT) {
                    KLog.e(TAG, "TimerRunnable endcall");
                    ThreadManager.runOnUiThread(() -> ILiveSDKManager.getInstance().endCall(mCallId, true));
                    dateHandler.removeCallbacks(TimerRunnable);
                    finish();
                }
            }

            // Dialed calls are capped at maxCallTime seconds unless mCallType is 3. This check
            // repeats every second, but endCall's isClick guard lets only the first trigger do
            // anything.
            if (isCall == 1 && (timer / 1000) >= maxCallTime) {
                if (mCallType != 3) {
                    ThreadManager.runOnUiThread(() -> {
                        endCall();
                    });
                }
            }
        }
    };

    /**
     * Wakes the screen and registers this activity for proximity readings at SENSOR_DELAY_NORMAL;
     * onSensorChanged turns the screen on or off from them, and onDestroy unregisters. Failures
     * are caught and only printed.
     */
    void initSensorManage() {
        try {
            ScreenManagerUtil.turnOnScreen(this);
            mSenserManager = (SensorManager) getSystemService(SENSOR_SERVICE);

            mSenserManager.registerListener(this, mSenserManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SensorManager mSenserManager;

    /**
     * Fills the gift pager in two steps. First it uses the JSON cached in "michat_systemsetting"
     * under the gift-list key for the call mode. Then it requests a fresh list and uses that when
     * it arrives. The pager is only filled when the parsed list is non-null and FriendID is not
     * empty.
     */
    private void loadGiftData() {
        giftsListInfo = GiftsListsInfo.PaseJsonData(new SPUtil("michat_systemsetting").getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_CALL, ""));
        if (giftsListInfo != null && !FriendID.equals("")) {
            sendGiftsViewPager.addData(giftsListInfo, FriendID, AppConstants.IMMODE_TYPE_VIDEO);
        }

        // The callback checks that the activity is not finishing before touching views, because
        // the request can answer after the call has closed.
        giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, FriendID, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo result) {
                if (LifeCycleUtil.isFinishing(CallVideoActivity.this)) {
                    return;
                }

                giftsListInfo = result;

                // Each floating_window entry adds one more image to mFloatView; a null list adds
                // none.
                if (result.floating_window != null) {
                    for (int i = 0; i < result.floating_window.size(); i++) {
                        addFloatView(result.floating_window.get(i).img, result.floating_window.get(i).url);
                    }
                }

                // The pager is refilled with the fresh list, replacing what the cached copy put
                // there.
                if (!FriendID.equals("")) {
                    sendGiftsViewPager.addData(giftsListInfo, FriendID, AppConstants.IMMODE_TYPE_VIDEO);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });

    }

    /**
     * Builds a 70dp square image with an 8dp bottom margin, appends it to mFloatView and loads
     * imgUrl into it with Glide. A tap passes webUrl to PaseJsonData.parseWebViewTag.
     */
    private void addFloatView(String imgUrl, String webUrl) {
        ImageView mImage = new ImageView(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(this, 70),DimenUtil.dp2px(this,70));
        params.bottomMargin = DimenUtil.dp2px(this,8);
        mImage.setLayoutParams(params);

        mImage.setOnClickListener(view -> {
            PaseJsonData.parseWebViewTag(webUrl,this);
        });
        mFloatView.addView(mImage);

        GlideInstance.with(this).load(imgUrl).into(mImage);
    }

    /**
     * Sets up the screen in one try block, so an exception skips every later step and is only
     * logged. It parses the peer's info and picks the dialing or invitation layout. It then
     * restores the beauty values, sets the speaker route, wires the bottom-bar actions, places the
     * call when this side dials, and attaches the SDK's video root view.
     */
    @Override
    protected void initView() {
        super.initView();
        try {
            Gson gson = new Gson();
            sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager());
            chatGiftAnimation = new ChatGiftAnimation(this);
            // The C2C conversation with mHostId is used only by SendQuickReply.
            chatService = new ChatService(mHostId, TIMConversationType.C2C);

            try {
                // MakeUserInfo takes precedence over AcceptUserInfo. If neither is set or parsing
                // fails, sendCallCustomParam stays null, and setTopData then skips every field.
                if (!StringUtil.isEmpty(MakeUserInfo)) {
                    sendCallCustomParam = gson.fromJson(MakeUserInfo, SendCallCustomParam.class);
                } else if (!StringUtil.isEmpty(AcceptUserInfo)) {
                    sendCallCustomParam = gson.fromJson(AcceptUserInfo, SendCallCustomParam.class);
                    OtherUserInfoDB.queryOtherUserInfo(FriendID);
                }
            } catch (Exception e) {
                sendCallCustomParam = null;
            }
            avRootView = (AVRootView) findViewById(R.id.av_root_view);
            ivBgView = (ImageView) findViewById(R.id.iv_bgheadpho);
            callVideoCenterView = (CallAideoCenterView) findViewById(R.id.callVideoCenterView);
            callVideoBottomView = (CallVideoBottomView) findViewById(R.id.callVideoBottomView);
            llBeauty = (ConstraintLayout) callVideoBottomView.findViewById(R.id.ll_beauty_setting);
            sb_beauty_progress = (BubbleSeekBar) callVideoBottomView.findViewById(R.id.sb_beauty_progress);
            sb_Whitening_progress = (BubbleSeekBar) callVideoBottomView.findViewById(R.id.sb_Whitening_progress);
            // Default slider values are 50 for beauty and 60 for whitening when nothing has been
            // saved yet.
            beauty_progress = new SPUtil(SPF_NAME).getInt("beauty", 50);
            Whitening_progress = new SPUtil(SPF_NAME).getInt("whiten", 60);
            sb_beauty_progress.setProgress(beauty_progress);
            sb_Whitening_progress.setProgress(Whitening_progress);
            // A zero mCallId selects the dialing layout with the waiting status. A non-zero one
            // shows the invitation with Accept and Reject and a blurred copy of the peer's avatar
            // as the background.
            if (mCallId == 0) {
                callVideoBottomView.showCallingView();
                ivBgView.setVisibility(View.GONE);
                callVideoCenterView.setVisibility(View.VISIBLE);
                callVideoCenterView.bindData(sendCallCustomParam);
                callVideoCenterView.setCallStatus(getResourceString(R.string.message_waiting));
                setTopData(sendCallCustomParam);
            } else {
                callVideoBottomView.showAcceptingView();
                callVideoCenterView.setVisibility(View.VISIBLE);
                callVideoCenterView.bindData(sendCallCustomParam);
                callVideoCenterView.setCallStatus(getResourceString(R.string.call_video_invitation));

                if (sendCallCustomParam != null && !StringUtil.isEmpty(sendCallCustomParam.headpho)) {
                    GlideInstance.with(this).load(sendCallCustomParam.headpho)
                            .dontAnimate()
                            .transform(new BlurTransformation(this, 8, 3))
                            .into(ivBgView);
                }

            }
            initFollowView();

            // CallControl wraps avRootView and keeps the speaker, mic and camera state the bottom
            // bar acts on; the bottom view receives the same instance.
            callControl = new CallControl(avRootView);

            // With no wired headset the speaker is turned on; with one it is turned off. The
            // matching loudspeaker icon is set on both bars.
            if (!m_am.isWiredHeadsetOn()) {
                callControl.setSpeaker(true);
                isHeadset = 1;
                ILiveSDKManager.getInstance().setSpeakerMode(m_am, true,onCallEstablish);
                callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);
                callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_s);

            } else {
                isHeadset = 0;
                callControl.setSpeaker(false);
                ILiveSDKManager.getInstance().setSpeakerMode(m_am, false,onCallEstablish);
                callVideoBottomView.iv_loudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);
                callVideoBottomView.mAppeptLoudspeaker.setImageResource(R.drawable.ya_loudspeaker_icon_n);

            }

            callVideoBottomView.setCallControl(callControl);
            // Maps each bottom-bar action to its handler. Hangup and Reject end the call, Accept
            // answers it, and the rest toggle devices or open popups anchored to ivBgView.
            callVideoBottomView.setOnControlListener(type -> {
                switch (type) {
                    case Hangup:
                        endCall();
                        break;
                    case Muted:
                        callControl.changeMic();
                        break;
                    case QuickReply:
                        // The return only leaves this listener call, so no popup opens while the
                        // activity is finishing.
                        if(LifeCycleUtil.isFinishing(this)) {
                            return;
                        }
                        View view = LayoutInflater.from(this).inflate(R.layout.quickreply_popwindow, null);
                        handleLogic(view);
                        quickReplyWindow = new CustomPopWindow.PopupWindowBuilder(this)
                                .setView(view)
                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.7f)
                                .setOnDissmissListener(() -> {

                                })
                                .create()
                                .showAtLocation(ivBgView, Gravity.CENTER, 0, 0);
                        break;
                    case LoudSpeaker:
                        // This toggles CallControl's flag and the SDK route together so they stay
                        // in step.
                        if (callControl.isSpeaker()) {
                            callControl.setSpeaker(false);
                            ILiveSDKManager.getInstance().setSpeakerMode(m_am, false,onCallEstablish);
                        } else {
                            callControl.setSpeaker(true);
                            ILiveSDKManager.getInstance().setSpeakerMode(m_am, true,onCallEstablish);
                        }
                        break;
                    case ChangeCamera:
                        callControl.switchCamera();
                        break;
                    case Beauty:
                        // setBeauty is attached again each time the panel is opened; closing it
                        // only hides it.
                        if (llBeauty.getVisibility() == View.GONE) {
                            llBeauty.setVisibility(View.VISIBLE);
                            setBeauty();
                        } else {
                            llBeauty.setVisibility(View.GONE);
                        }
                        break;
                    case SendGift:
                        if(LifeCycleUtil.isFinishing(this)) {
                            return;
                        }
                        // The popup spans the full screen width, but its height comes from a
                        // 4-column grid inside 16dp side margins. For example, at 1080 px and
                        // density 3: 1080 − 96 = 984, item 246, height 246 × 3 + 183 + 90 = 1011
                        // px.
                        int screenWidth = DimenUtil.getScreenWidth(this);
                        int winWidth = screenWidth - DimenUtil.dp2px(this,32);
                        int itemWidth = winWidth / 4;
                        int winHeight = itemWidth * 3 + DimenUtil.dp2px(this, 61) + DimenUtil.dp2px(this, 30);
                        sendGiftWindow = new CustomPopWindow.PopupWindowBuilder(this)
                                .size(DimenUtil.getScreenWidth(this), winHeight)
                                .setView(sendGiftsViewPager)//显示的布局，还可以通过设置一个View
                                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.7f)
                                .setOnDissmissListener(() -> {

                                })
                                .create()
                                .showAtLocation(ivBgView, Gravity.BOTTOM, 0, 0);
                        // The pager is refilled each time the window opens, with the latest gift
                        // list.
                        if (!FriendID.equals("") && giftsListInfo != null) {
                            sendGiftsViewPager.addData(giftsListInfo, FriendID, AppConstants.IMMODE_TYPE_VIDEO);
                        }

                        break;
                    case Accept:
                        // Audio mode is set again right before answering so the accepted call
                        // starts in communication routing.
                        m_am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        acceptCall();
                        break;
                    case Reject:
                        rejectCall();
                        break;
                    default:
                }
            });

            // When this side dials, the call is placed at once if IM login has finished. Otherwise
            // startWaitLoginIMResultTimer polls for up to 8 seconds before showing an error.
            if (isCall == 1) {
                Log.i(TAG, "MiChatApplication.isLoginOk = " + MiChatApplication.isLoginOk);
                if (MiChatApplication.isLoginOk) {
                    sendCall();
                } else {
                    startWaitLoginIMResultTimer();
                }
            }

            // When OfflineRecCall.initFlag is false, attaching the video root view to
            // ILVCallManager is delayed by 2000 ms.
            if (OfflineRecCall.initFlag) {
                ILVCallManager.getInstance().initAvView(avRootView);
            } else {
                ThreadManager.postDelayed(() -> ILVCallManager.getInstance().initAvView(avRootView), 2 * 1000);
            }

            WriteLogFileUtil.writeFileToSD(TAG, "iniview  stop = " + -1 + "");
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "connectGooglePay error = " + -1 + "");
            e.printStackTrace();
        }
    }

    /**
     * The follow button is always shown. Its text switches to "followed" when the local database
     * already marks the peer as followed, or after a successful follow, which is also written back
     * to the database as "Y".
     */
    void initFollowView() {
        boolean isFollow = OtherUserInfoDB.isFollowFriend(FriendID);
        mTopFollow.setVisibility(View.VISIBLE);
        if (isFollow) {
            mTopFollow.setText(getResourceString(R.string.followed));
        }

        mTopFollow.setOnClickListener(v -> new FriendshipService().followUser(FriendID, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        if(LifeCycleUtil.isFinishing(CallVideoActivity.this)){
                            return;
                        }

                        OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(FriendID, "Y");

                        mTopFollow.setText(getResourceString(R.string.followed));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                })
        );
    }

    /**
     * Shows or hides the top bar and bottom bar on the UI thread, since the auto-hide Timer calls
     * it from a background thread. Hiding makes the top bar invisible and removes the center and
     * bottom views.
     */
    private void isHideOtherView(boolean isHide) {

        runOnUiThread(() -> {

            if (isHide) {
                mTopLayout.setVisibility(View.INVISIBLE);
                callVideoCenterView.setVisibility(View.GONE);
                callVideoBottomView.setVisibility(View.GONE);

            } else {
                // Clickability comes from the visibility before the bar is shown. The touch that
                // brings the bar back starts on buttons that are not clickable; later touches,
                // arriving while the bar is visible, make them clickable again.
                if (callVideoBottomView.getVisibility() == View.GONE) {
                    callVideoBottomView.iv_sendgifts.setClickable(false);
                    callVideoBottomView.iv_changecamera.setClickable(false);
                    callVideoBottomView.iv_hangup.setClickable(false);
                    callVideoBottomView.iv_packup.setClickable(false);
                    callVideoBottomView.iv_loudspeaker.setClickable(false);
                    callVideoBottomView.iv_beauty.setClickable(false);
                    callVideoBottomView.iv_muted.setClickable(false);
                }else {
                    callVideoBottomView.iv_sendgifts.setClickable(true);
                    callVideoBottomView.iv_changecamera.setClickable(true);
                    callVideoBottomView.iv_hangup.setClickable(true);
                    callVideoBottomView.iv_packup.setClickable(true);
                    callVideoBottomView.iv_loudspeaker.setClickable(true);
                    callVideoBottomView.iv_beauty.setClickable(true);
                    callVideoBottomView.iv_muted.setClickable(true);
                }
                mTopLayout.setVisibility(View.VISIBLE);
                callVideoBottomView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After the call connects, every touch event shows the controls, restarts the auto-hide
     * countdown if it has stopped, and refills it to SCREEN_TOUCH_MAX_TIME. The rest repeats the
     * default Activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onCallEstablish) {
            isHideOtherView(false);
            if (screenTouchTimer == null) {
                startTouchTimer();
            }
            remain_time = SCREEN_TOUCH_MAX_TIME;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Volume keys change the call volume through PlayMedia and then still go to super. The back
     * key is swallowed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown max:" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            //处理音量加事件
            PlayMedia.setCallUpVolume(m_am);
        }// end if
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            //处理音量减事件
            PlayMedia.setCallDownVolume(m_am);
        }// end if
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts on call-state events by their status value. Status 3 connects the call. Status 4 leaves
     * the room and ends the SDK's current call, then runs onRemoteCallEnd only if the event's id
     * matches mCallId. Status 5 only logs. Status 6 shows a toast, ends the call and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TIMCallStateEvent event) {
        WriteLogFileUtil.writeFileToSD(TAG, "TIMCallStateEvent data = " + event.status);
        if (event.status == 3) {
            CallEstablish(event.callid);
        } else if (event.status == 4) {
            ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.e("------", "onSuccess: 退房成功");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Log.e("------", "onSuccess: 退房失败");
                }
            });
            // These use the SDK manager's static CALL_ID rather than this screen's mCallId.
            ILVCallManager.getInstance().rejectCall(ILiveSDKManager.CALL_ID);
            ILVCallManager.getInstance().endCall(ILiveSDKManager.CALL_ID);
            if (event.callid == mCallId) {
                onRemoteCallEnd(event.callid, event.endResult);
            }

        } else if (event.status == 5) {
            Log.e("------", "onSuccess: 麦克风变化");
        } else if (event.status == 6) {
            ToastUtil.showShortToastCenter("对方已挂断");
            endCall();
            finish();
        }
    }

    /**
     * Each tips event adds SCREEN_TOUCH_MAX_TIME seconds to the auto-hide countdown, so the
     * controls stay up longer. For example, 3 seconds left becomes 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CallSystemTipsBean callSystemTipsBean) {
        WriteLogFileUtil.writeFileToSD(TAG, "callSystemTipsBean");

        if(LifeCycleUtil.isFinishing(this)){
            return;
        }

        Log.i(TAG, "onEventBus CallSystemTipsBean");
        if (callSystemTipsBean != null) {
            try {
                remain_time += SCREEN_TOUCH_MAX_TIME;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        // IS_CALL is cleared whenever the activity leaves the foreground; onResume does not set it
        // back.
        IS_CALL = false;
        super.onPause();
    }

    /**
     * Looks only at chat messages from FriendID. User action 1000 ends the call. System, audio,
     * video and gift summaries are ignored. Any other message opens a dialog with the message
     * text, and both of its buttons end the call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        WriteLogFileUtil.writeFileToSD(TAG, "ChatMessageEvent");
        if(LifeCycleUtil.isFinishing(this)){
            return;
        }
        ChatMessage chatMessage = event.getChatMessage();
        if (chatMessage == null) return;
        Log.i(TAG, "onEventBus1 FriendID =  " + FriendID + " getSender = " + chatMessage.getSender());
        WriteLogFileUtil.writeFileToSD(TAG, "onEventBus1 FriendID =  " + FriendID + " getSender = " + chatMessage.getSender());
        // The action is parsed before the sender check, so the value is available for the log line
        // even for messages from other users.
        int userAction = JsonParse.getUserAction(chatMessage.getDesc());
        if (userAction == 1000) {
            Log.i(TAG, "onEventBus1 userAction----- =  " + userAction);
        }
        if (!chatMessage.getSender().equals(FriendID)) {
            return;
        }

        if (userAction == 1000) {
            Log.i(TAG, "onEventBus1 userAction =  " + userAction);
            WriteLogFileUtil.writeFileToSD(TAG, "onEventBus  userAction = " + userAction);
            endCall();
            return;
        }
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_SYSTEM_MSG)) {
            return;
        }
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_AUDIO)) {
            return;
        }
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_VIDEO)) {
            return;
        }
        if (chatMessage.getSummary().equals(CustomMessage.SUMMARY_GIFT)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(CallVideoActivity.this);
        builder.setTitle(getResourceString(R.string.call_other_refuse));
        builder.setMessage(chatMessage.getDesc());
        builder.setPositiveButton(getResourceString(R.string.ok), (dialog, which) -> endCall());
        builder.setNegativeButton(getResourceString(R.string.cancel), (dialog, which) -> endCall());
        builder.show();
    }

    /**
     * Attaches the slider listeners and shows the panel. Moving a slider applies the scaled value
     * through the SDK at once; releasing it saves the raw 0–100 value to SPF_NAME.
     */
    private void setBeauty() {
        sb_beauty_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(progress));
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                SPUtil defaultsetting = new SPUtil(SPF_NAME);
                defaultsetting.put("beauty", progress);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });

        sb_Whitening_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                int p = progress;
                // Whitening is capped at 90 before scaling, so 100 applies 8.1 while the saved
                // value stays 100.
                if (progress > 90) {
                    p = 90;
                }
                ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(p));
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                SPUtil defaultsetting = new SPUtil(SPF_NAME);
                defaultsetting.put("whiten", progress);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
        llBeauty.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the three quick-reply buttons from the "refusemessage" preferences, falling back to
     * built-in defaults, and gives all four views one click listener. A reply button sends its own
     * text; the close button dismisses the popup.
     */
    private void handleLogic(View view) {
        RoundButton rb_quick1 = view.findViewById(R.id.rb_quick1);
        RoundButton rb_quick2 = view.findViewById(R.id.rb_quick2);
        RoundButton rb_quick3 = view.findViewById(R.id.rb_quick3);
        ImageView ib_close = view.findViewById(R.id.ib_close);

        SPUtil Refusesp = new SPUtil("refusemessage");
        rb_quick1.setText(Refusesp.getString("refuseone", "现在不方便接电话"));
        rb_quick2.setText(Refusesp.getString("refusetwo", "请半小时后再打来"));
        rb_quick3.setText(Refusesp.getString("refusethree", "亲爱的 先送我礼物哦~"));
        View.OnClickListener mListener = v -> {
            switch (v.getId()) {
                case R.id.rb_quick1:
                    qucikText = rb_quick1.getText().toString();
                    SendQuickReply(qucikText);
                    break;
                case R.id.rb_quick2:
                    qucikText = rb_quick2.getText().toString();
                    SendQuickReply(qucikText);
                    break;
                case R.id.rb_quick3:
                    qucikText = rb_quick3.getText().toString();
                    SendQuickReply(qucikText);
                    break;
                case R.id.ib_close:
                    quickReplyWindow.dissmiss();
                    break;
                default:
                    break;
            }
        };
        rb_quick1.setOnClickListener(mListener);
        rb_quick2.setOnClickListener(mListener);
        rb_quick3.setOnClickListener(mListener);
        ib_close.setOnClickListener(mListener);
    }

    /**
     * Sends the text to mHostId through chatService. The popup is dismissed and the call rejected
     * as soon as the send starts, without waiting for the result; both callbacks repeat the
     * dismiss and reject when the result arrives.
     */
    protected void SendQuickReply(String qucikText) {
        chatService.sendMessage(new TextMessage(qucikText), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage result) {
                KLog.d(result);
                quickReplyWindow.dissmiss();
                rejectCall();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.d(errMsg);
                quickReplyWindow.dissmiss();
                rejectCall();
            }
        });
        quickReplyWindow.dissmiss();
        rejectCall();
    }

    /**
     * The layout switch is wrapped in try so a view error cannot stop the answer. The SDK then
     * accepts mCallId from mHostId with the saved beauty values, and the scaled beauty and
     * whitening are applied to the room.
     */
    protected void acceptCall() {
        try {
            setTopData(sendCallCustomParam);
            mTopLayout.setVisibility(View.VISIBLE);
            callVideoCenterView.setVisibility(View.INVISIBLE);
            ivBgView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ILiveSDKManager.getInstance().acceptCall(mCallId, mHostId, mCallType, beauty_progress, Whitening_progress);
        ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(beauty_progress));
        ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(Whitening_progress));
    }

    /**
     * A null param changes nothing. The avatar skips the memory cache and is loaded at high
     * priority. The badge shows for "1" and hides for "0" or empty; any other value leaves it as
     * it was.
     */
    private void setTopData(SendCallCustomParam sendCallCustomParam) {
        if (sendCallCustomParam != null) {
            if (!StringUtil.isEmpty(sendCallCustomParam.headpho)) {
                GlideInstance.with(this).asBitmap().load(sendCallCustomParam.headpho)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .priority(Priority.HIGH)
                        .into(mTopHeadImage);
            }

            if (!StringUtil.isEmpty(sendCallCustomParam.nickname)) {
                mTopName.setText(sendCallCustomParam.nickname);
            }

            if (StringUtil.isEmpty(sendCallCustomParam.authentication)) {
                mTopAuthentication.setVisibility(View.GONE);
            } else if ("1".equals(sendCallCustomParam.authentication)) {
                mTopAuthentication.setVisibility(View.VISIBLE);
            } else if ("0".equals(sendCallCustomParam.authentication)) {
                mTopAuthentication.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One-shot guard for endCall. It starts true, is set false on the first call and is never set
     * back, so later endCall calls return at once.
     */
    private boolean isClick = true;
    /**
     * Waits 700 ms, then runs the hang-up steps. A call longer than three minutes with a peer not
     * yet followed opens the follow screen first. For example, timer 185 000 ms is over 180 000
     * ms. The SDK call then ends, the ticker stops and the activity finishes.
     */
    protected void endCall() {
        if(!isClick){
            return;
        }
        isClick = false;

        ThreadManager.postDelayed(() -> {
            if (timer > 3 * 60 * 1000) {
                if (!OtherUserInfoDB.isFollowFriend(FriendID)) {
                    HomeIntentManager.navToFollowActivity(FriendID);
                }
            }

            ILiveSDKManager.getInstance().endCall(mCallId);
            if (dateHandler != null) {
                dateHandler.removeCallbacks(TimerRunnable);
            }
            finish();
        },700L);
    }

    /**
     * Unlike endCall there is no guard or delay: each call rejects mCallId in the SDK, stops the
     * ticker and finishes right away.
     */
    protected void rejectCall() {
        ILiveSDKManager.getInstance().rejectCall(mCallId);
        dateHandler.removeCallbacks(TimerRunnable);
        finish();
    }

    /**
     * Dials the first entry of callNumbers, but only while no call id is set and the list is not
     * empty. The id returned by makeCall becomes mCallId. A result of -1 starts endCall, tears
     * down ILVCallManager and finishes.
     */
    final void sendCall() {
        if (mCallId == 0) {
            if (callNumbers.size() >= 1) {
                mCallId = ILiveSDKManager.getInstance().makeCall(m_am, callNumbers.get(0), mCallType, beauty_progress, Whitening_progress);
                // Beauty and whitening are applied to the room after makeCall, using the same
                // scaled values passed into it.
                ILiveRoomManager.getInstance().enableBeauty(getBeautyProgress(beauty_progress));
                ILiveRoomManager.getInstance().enableWhite(getBeautyProgress(Whitening_progress));

                if (mCallId == -1) {//拨打失败
                    endCall();

                    ILVCallManager.getInstance().onDestory();
                    finish();
                }
            }
        }
    }

    /**
     * For a dialed call (isCall 1) it closes the screen, showing the message_calling toast when
     * endResult is 5. For isCall 0 it checks the shared callUserListBean: one entry finishes, more
     * than one removes the last and stays open, and an empty list changes nothing. For example,
     * three entries leave two.
     */
    public void onRemoteCallEnd(int callId, int endResult) {
        KLog.e(TAG, "onCallEnd->id: " + callId + "|" + endResult);
        if (isCall == 1) {
            if (endResult == 5) {
                Toast.makeText(this, getResourceString(R.string.message_calling), Toast.LENGTH_SHORT).show();
            }
            dateHandler.removeCallbacks(TimerRunnable);
            finish();
        }
        if (isCall == 0) {
            int userListSize = MiChatApplication.callUserListBean.size();
            if (userListSize == 1) {
                if (dateHandler != null) {
                    dateHandler.removeCallbacks(TimerRunnable);
                }
                WriteLogFileUtil.writeFileToSD(TAG, "onRemoteCallEnd->id111111");
                finish();
                WriteLogFileUtil.writeFileToSD(TAG, "onRemoteCallEnd->22222222");
            }
            if (userListSize > 1) {
                MiChatApplication.callUserListBean.remove(userListSize - 1);
                WriteLogFileUtil.writeFileToSD(TAG, "onRemoteCallEnd->33333333");
            }
        }
    }

    /**
     * POSTING mode runs this on whatever thread posted the event. A matching userId rejects the
     * call and stops the ticker but does not finish the activity here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(OutLineCallEvent outLineCallEvent) {
        Log.d(TAG, "OutLineCallEvent");
        WriteLogFileUtil.writeFileToSD(TAG, "OutLineCallEvent");
        if(LifeCycleUtil.isFinishing(this)){
            return;
        }
        if (outLineCallEvent != null) {
            Log.d(TAG, "onEventBus OutLineCallEvent = " + outLineCallEvent.userId + "");
            if (outLineCallEvent.userId.equals(mHostId)) {
                ILiveSDKManager.getInstance().rejectCall(mCallId);
                if (dateHandler != null) {
                    dateHandler.removeCallbacks(TimerRunnable);
                }
                WriteLogFileUtil.writeFileToSD(TAG, "OutLineCallEvent outLineCallEvent.userId = " + outLineCallEvent.userId + "" + "mHostId = " + mHostId);
            }
        }
    }

    /**
     * An OK heartbeat turns off the ticker's no-heartbeat cutoff, refills the countdown to
     * CALL_TIMEOUT and starts CallTimer if it is not running. The call then ends only after
     * CALL_TIMEOUT seconds pass without another OK heartbeat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CallHeartEvent callHeartEvent) {
        if(LifeCycleUtil.isFinishing(this)){
            return;
        }
        if (callHeartEvent != null) {
            if (callHeartEvent.isOK()) {
                isRecviveCallHeart = true;
                callTimeout = CALL_TIMEOUT;
                if (CallTimer == null) {
                    startTimer();
                }
            }
        }
        Log.d(TAG, "onEventBus data = 16842798");

    }

    /**
     * A gift animation counts as user activity: once connected, it shows the controls and refills
     * the auto-hide countdown the same way a touch does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGiftAnimation(ShowGiftAnimationEvent showGiftAnimationEvent){
        if(showGiftAnimationEvent != null){
            if(showGiftAnimationEvent.isShow() && !LifeCycleUtil.isFinishing(this)){
                if (onCallEstablish) {
                    isHideOtherView(false);
                    if (screenTouchTimer == null) {
                        startTouchTimer();
                    }
                    remain_time = SCREEN_TOUCH_MAX_TIME;
                }
                onUserInteraction();
            }
        }
    }

    @Override
    protected void onResume() {
        WriteLogFileUtil.writeFileToSD(TAG, "onResume");
        super.onResume();

    }

    /**
     * Marks the call status as 0, unregisters from EventBus and stops all three Timers. It resets
     * the call flags, releases the screen, unregisters the headset receiver, sensor and broadcast
     * receivers, dismisses the gift window, and clears the shared static call lists. If AppUtil
     * reports the app as not running, it launches the app again.
     */
    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        WriteLogFileUtil.writeFileToSD(TAG, "onDestroy");
        MiChatApplication.call_status = 0;
        EventBus.getDefault().unregister(this);
        stopTimer();
        isRecviveCallHeart = false;
        is_receive_rejectCall_callback = false;
        isClickRejectOrEndCall = false;
        onCallEstablish = false;
        ScreenManagerUtil.releaseScreenResouse();
        stopTouchTimer();
        stopWaitLoginIMResultTimer();
        UnRegisterHeadset();
        if (sendGiftWindow != null) {
            sendGiftWindow.dissmiss();
        }
        if(mSenserManager != null){
            mSenserManager.unregisterListener(this);
        }

        if (CallSystemTipsBean.tips != null) {
            CallSystemTipsBean.tips.clear();
        }

        // These static lists live on the application class, so clearing them here leaves them
        // empty for the next call screen.
        if (MiChatApplication.callUserListBean != null) {
            MiChatApplication.callUserListBean.clear();
        }
        if (MiChatApplication.hadHungupUserList != null) {
            MiChatApplication.hadHungupUserList.clear();
        }
        unRegisterBoardcast();
        if (!AppUtil.isRuning(MiChatApplication.getContext())) {
            AppUtil.startApp(getApplicationContext());
        }
        WriteLogFileUtil.writeFileToSD(TAG, "onDestroy end");
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Proximity readings of at least 1.0 turn the screen on; lower readings turn it off. For
     * example, 0.0 turns it off and 5.0 turns it back on.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.i(TAG, "onSensorChanged");
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            if (event.values[0] >= 1.0) {
                ScreenManagerUtil.turnOnScreen(this);
                Log.i(TAG, "onSensorChanged  leave");
            } else {
                ScreenManagerUtil.turnOffScreen(this);
                Log.i(TAG, "onSensorChanged  into");
            }
        }
    }

    /**
     * Heartbeat countdown on a Timer thread: the first run is after 100 ms, then one run per
     * second. Starting from 45, the 44th run brings callTimeout to 1, about 43.1 s in, and ends
     * the call on the UI thread, unless a heartbeat has refilled it first.
     */
    public void startTimer() {
        CallTimer = new Timer();
        CallTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                callTimeout--;
                if (callTimeout <= 1) {
                    ThreadManager.runOnUiThread(() -> endCall());

                    Log.i(TAG, "接收不到心跳 callTimeout = " + callTimeout);
                    // Cancelling from inside its own task is allowed, and stopTimer also nulls
                    // CallTimer so a later heartbeat can start a new one.
                    stopTimer();
                }
                Log.i(TAG, "通话超时 callTimeout = " + callTimeout);
            }
        }, 100, 1000);
    }

    /**
     * Does nothing when no countdown is running; otherwise it also resets callTimeout to
     * CALL_TIMEOUT.
     */
    public void stopTimer() {
        if (CallTimer != null) {
            CallTimer.cancel();
            CallTimer = null;
            callTimeout = CALL_TIMEOUT;
        }
    }

    /**
     * Auto-hide countdown on a Timer thread. Starting from 5, runs at 0.1, 1.1, 2.1 and 3.1 s
     * bring it to 1, and the controls then hide. stopTouchTimer runs before the hide and refills
     * remain_time to 5.
     */
    public void startTouchTimer() {
        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                remain_time--;
                Log.i(TAG, "屏幕触摸 = " + remain_time);
                if (remain_time <= 1) {
                    stopTouchTimer();
                    isHideOtherView(true);
                }
            }
        }, 100, 1000);
    }

    /**
     * Does nothing when no countdown is running; otherwise it clears the reference so the next
     * touch can start a fresh countdown.
     */
    public void stopTouchTimer() {
        try {
            if (screenTouchTimer != null) {
                screenTouchTimer.cancel();
                screenTouchTimer = null;
                remain_time = SCREEN_TOUCH_MAX_TIME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels any earlier countdown, then checks each second whether IM login has finished.
     * Success with time left dials on the UI thread. If login never completes, the 8th run, about
     * 7.1 s in, reaches 0 and shows the network-error dialog.
     */
    public void startWaitLoginIMResultTimer() {
        stopWaitLoginIMResultTimer();
        waitLoginIMResult = new Timer();
        waitLoginIMResult.schedule(new TimerTask() {
            @Override
            public void run() {
                waitLoginIMTimeout--;
                Log.i(TAG, "waitLoginIMTimeout = " + waitLoginIMTimeout + " isLoginOk = " + MiChatApplication.isLoginOk);
                if (waitLoginIMTimeout > 0 && MiChatApplication.isLoginOk == true) {
                    ThreadManager.runOnUiThread(() -> sendCall());
                    stopWaitLoginIMResultTimer();
                }
                if (waitLoginIMTimeout <= 0) {
                    stopWaitLoginIMResultTimer();
                    ThreadManager.runOnUiThread(() -> callErrorTips(CallVideoActivity.this,getResourceString(R.string.system_warning), getResourceString(R.string.net_error)));
                }
            }
        }, 100, 1000);
    }
    /**
     * One-button dialog whose button dismisses it and ends the call through the guarded endCall.
     */
    void callErrorTips(Context mContext,String title, String content) {
        CustomOnlyButtonDialog m_login_out_dialog = new CustomOnlyButtonDialog(mContext, R.style.CustomOnlyButtonDialog, content, customOnlyButtonDialog -> {
            customOnlyButtonDialog.dismiss();
            endCall();
        });
        m_login_out_dialog.setTitle(title);
        m_login_out_dialog.setSubTitle(content);
        m_login_out_dialog.show();
    }

    /**
     * Resets the countdown to 8 only when a timer was running, so starting a new wait always
     * begins from 8.
     */
    public void stopWaitLoginIMResultTimer() {
        try {
            if (waitLoginIMResult != null) {
                waitLoginIMResult.cancel();
                waitLoginIMTimeout = 8;
                waitLoginIMResult = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only asks the SDK to end mCallId; it does not stop the ticker or finish the activity itself.
     */
    @Override
    public void onBackPressed() {
        ILiveSDKManager.getInstance().endCall(mCallId);
    }

    /**
     * Maps the 0–100 slider range to 0–9 by multiplying by 9 and dividing by 100. For example, the
     * defaults 50 and 60 become 4.5 and 5.4.
     */
    private float getBeautyProgress(int progress) {
        return (progress * 9) / (float) 100;
    }
}
