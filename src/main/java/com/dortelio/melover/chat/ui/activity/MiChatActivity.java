/*
 * Runs the one-to-one chat screen. The peer comes from the launching intent, and initView builds
 * the title bar, emoticon keyboard, gift and red-packet panels and message list. initData then
 * binds a ChatService and the SendMessage singleton to the adapter, so outgoing messages go
 * through SendMessage while incoming updates arrive as EventBus events handled on the main thread.
 * Stored messages are paged from ChatMessageDB into MsgListAdapter, and hasTime fills in the data
 * used for time separators. Calls pass through applyPermissions and then callAudioOrVideo, which
 * uses the isClick gate and waits 1.1 s before a server pre-call check. Teardown is destoryRes,
 * reached from onBackPressed directly and through destroy_2, which lets it run once from
 * onPause-when-finishing or onDestroy; it saves the draft and unregisters EventBus, the sensor and
 * the headset receiver.
 */
package com.dortelio.melover.chat.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.dortelio.melover.R;
import com.dortelio.melover.app.Foreground;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.app.ui.activity.ShareUtil;
import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.bean.CallStatusBean;
import com.dortelio.melover.chat.bean.HotHeartInfoBean;
import com.dortelio.melover.chat.bean.LocationInfoBean;
import com.dortelio.melover.chat.bean.MessageVideoBean;
import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.bean.PayTipBean;
import com.dortelio.melover.chat.bean.UnReadUserTopListBean;
import com.dortelio.melover.chat.bean.XiaoMishuMsgBean;
import com.dortelio.melover.chat.boardcast.HeadsetReceiver;
import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.chat.entity.VoiceMessage;
import com.dortelio.melover.chat.event.CancelMessageEvent;
import com.dortelio.melover.chat.event.ChatMessageEvent;
import com.dortelio.melover.chat.event.ChatToChat;
import com.dortelio.melover.chat.event.CustomCallRecordEvent;
import com.dortelio.melover.chat.event.DemandPhoEvent;
import com.dortelio.melover.chat.event.FateInvitationGirlEvent;
import com.dortelio.melover.chat.event.HeadsetCallback;
import com.dortelio.melover.chat.event.ReadReceiptEvent;
import com.dortelio.melover.chat.event.SendGiftMessageEvent;
import com.dortelio.melover.chat.event.SendGiftsEvent;
import com.dortelio.melover.chat.event.UpdateVoiceDownloadPath;
import com.dortelio.melover.chat.model.CustomGiftInfo;
import com.dortelio.melover.chat.model.OtherUserModel;
import com.dortelio.melover.chat.service.ChatService;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.chat.ui.emoticons.Constants;
import com.dortelio.melover.chat.ui.emoticons.EmojiBean;
import com.dortelio.melover.chat.ui.emoticons.MichatMoreGridView;
import com.dortelio.melover.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.dortelio.melover.chat.ui.emoticons.QqEmoticonsUtil;
import com.dortelio.melover.chat.ui.emoticons.RedPacketLayout;
import com.dortelio.melover.chat.ui.emoticons.SendGiftsViewPager;
import com.dortelio.melover.chat.ui.emoticons.SimpleQqGridView;
import com.dortelio.melover.chat.ui.keyboard.data.EmoticonEntity;
import com.dortelio.melover.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.dortelio.melover.chat.ui.keyboard.widget.FuncLayout;
import com.dortelio.melover.chat.ui.widget.MessageListView;
import com.dortelio.melover.chat.ui.widget.OtherUserMsgView;
import com.dortelio.melover.chat.ui.widget.VoiceSendingView;
import com.dortelio.melover.common.activity.FastPayWebActivity3;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.api.SettingApi;
import com.dortelio.melover.common.base.GiftBaseActivity;
import com.dortelio.melover.common.base.PaseJsonData;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.constants.UserAction;
import com.dortelio.melover.common.dialog.DemandPhoDialog;
import com.dortelio.melover.common.imageloader.ImageLoader;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.common.utils.GlideUtils;
import com.dortelio.melover.common.utils.PictureSelectorUtil;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.golden_house.AddHouseActivity;
import com.dortelio.melover.golden_house.GHouseActivity;
import com.dortelio.melover.golden_house.entry.HouseList;
import com.dortelio.melover.golden_house.entry.HouseMessage;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.entity.GiftFloatBean;
import com.dortelio.melover.home.entity.SendGiftBean;
import com.dortelio.melover.home.event.ChatVideoEvent;
import com.dortelio.melover.home.event.RefreshOtherUserInfoEvent;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.home.ui.fragment.MessageFragment;
import com.dortelio.melover.message_center.v4.SessionListFragment;
import com.dortelio.melover.home.ui.widget.GiftFloatView;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.message.ResendMessage;
import com.dortelio.melover.message.RevokeMessage;
import com.dortelio.melover.message.SendMessage;
import com.dortelio.melover.message_center.v4.event.RefreshUnReadEvent;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.ConversionDB;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageDBUtils;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.dortelio.melover.newcall.service.FloatingSpeedDisplayService;
import com.dortelio.melover.newcall.service.FloatingSpeedVideoDisplayService;
import com.dortelio.melover.personal.UserIntentManager;
import com.dortelio.melover.personal.entity.DemandPhoBean;
import com.dortelio.melover.personal.entity.Upgrade;
import com.dortelio.melover.personal.model.AllPopup;
import com.dortelio.melover.personal.model.DemandPhone;
import com.dortelio.melover.personal.model.PersonalInfo;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.personal.service.SettingService;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.personal.ui.fragment.UpGradeDialog;
import com.dortelio.melover.recognizer.RecogUtils;
import com.dortelio.melover.upload.UploadFileService;
import com.dortelio.melover.utils.ChatPersonHead;
import com.dortelio.melover.utils.CheckValidUtil;
import com.dortelio.melover.utils.ClipboardManagerUtils;
import com.dortelio.melover.utils.DataHolder;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.FastClickUtil;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.GsonUtil;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.MediaPlayerAudioUtils;
import com.dortelio.melover.utils.MediaUtil;
import com.dortelio.melover.utils.PermissionUtil;
import com.dortelio.melover.utils.ProgressDialogUtils;
import com.dortelio.melover.utils.RecordPcmUtils;
import com.dortelio.melover.utils.RecorderUtil;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.ScreenManagerUtil;
import com.dortelio.melover.utils.SendMessageVideoUtils;
import com.dortelio.melover.utils.SendMessageVoiceUtils;
import com.dortelio.melover.utils.SoundPlayUtils;
import com.dortelio.melover.utils.SpTimeUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.TimeUtil;
import com.dortelio.melover.utils.ToastExUtils;
import com.dortelio.melover.utils.ToastUtil;
import com.dortelio.melover.utils.WriteLogFileUtil;
import com.dortelio.melover.utils.dialog.DialogUtil;
import com.dortelio.melover.utils.dialog.GeneralDialog;
import com.dortelio.melover.utils.dialog.GeneralV2Dialog;
import com.dortelio.melover.utils.rom.GlideLoadUtil;
import com.dortelio.melover.utils.rom.SetChatUnreadDistanceUtils;
import com.dortelio.melover.utils.sendCustomCallRecordUtils;
import com.dortelio.melover.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.klog.KLog;
import com.mm.framework.permissions.EasyPermissions;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundImageView;
import com.tencent.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiChatActivity extends GiftBaseActivity implements FuncLayout.OnFuncKeyBoardListener, View.OnClickListener,
        SensorEventListener, HeadsetCallback {

    /**
     * Request code for the gift flow; onActivityResult answers a RESULT_OK with this code by
     * calling sendGift on the gift count dialog held by sendGiftsViewPager.
     */
    public static final int SEND_GIFT = 7;

    /**
     * Static slot read and filled by getMiChatActivityInstance; the activity the framework shows
     * is not stored here by any code in this class.
     */
    public static MiChatActivity m_MiChatActivity = null;
    /**
     * Set in getIntentData; destoryRes puts its mode back to MODE_NORMAL when the screen is torn
     * down.
     */
    public static AudioManager m_am = null;
    /**
     * Proximity screen-off lock shared through a static field: getIntentData creates it,
     * setScreenOff acquires it (recreating it if null), and setScreenOn releases it and sets it
     * back to null.
     */
    public static PowerManager.WakeLock wakeLock = null;
    /**
     * Static holder assigned by the SendGiftMessageEvent handler with the gift CustomMessage it
     * builds; no method in this class reads it back.
     */
    private static ChatMessage message = null;
    /**
     * Kept so setScreenOff can create a new wake lock after setScreenOn has released the old one
     * and set it to null.
     */
    public static PowerManager powerManager = null;

    /**
     * Taken from the runtime class name; it tags log lines, the log file entries and the proximity
     * wake lock.
     */
    final String TAG = getClass().getSimpleName();

    @BindView(R.id.ek_bar)
    QqEmoticonsKeyBoard ekBar;
    @BindView(R.id.msg_listview)
    MessageListView msg_listview;
    @BindView(R.id.michat_progressBar)
    ProgressBar mLodingMore;
    @BindView(R.id.unread_user_view)
    OtherUserMsgView unReadUserView;
    @BindView(R.id.voiceSendingView)
    VoiceSendingView voiceSendingView;

    /**
     * Message list adapter. Incoming messages go in with addToStart and database pages with
     * addToEnd. The same instance is handed to SendMessage.bindData, SetChatUnreadDistanceUtils
     * and the resend and re-upload helpers, so they all change this one list.
     */
    MsgListAdapter<MessageBean> mAdapter;
    private SensorManager mSenserManager;
    /**
     * Gift catalogue shown in the gift and red-packet panels. loadGiftData first fills it from the
     * message-mode cache and then replaces it with the server result. The SendGiftsEvent handler
     * refills it from the store-mode cache only when it is still null.
     */
    private GiftsListsInfo giftsListInfo;
    SendGiftsViewPager sendGiftsViewPager;
    RedPacketLayout redPacketLayout;
    /**
     * Notice list from getSYS_Notice; the banner shows element 0's content, and a tap on
     * bindphone_layout opens element 0's url.
     */
    private JSONArray noticeArray;
    LinearLayout layout_top_unread;
    private GiftsService giftsService = new GiftsService();
    UserService userService = new UserService();

    /**
     * Pendant object from the cached hot-heart JSON, with the desc, image, web url and jump url
     * beside it; the hot-heart icon's click listener opens jump_url.
     */
    public JSONObject pendantJSO = null;
    public String hotHeartDesc = null;
    public String hotHeartImg;
    public String hotHeartWebViewUrl;
    public String jump_url;
    /**
     * Rebuilt from scratch on every setHotheartConfig call from the pendant's video_list; each map
     * holds the id, image, status and sort strings of one entry.
     */
    private List<HashMap<String, String>> hgList = null;

    /**
     * Time of the last finger release on the talk button in the recognizer path; startRecord
     * refuses a new recording that starts within 200 ms of it.
     */
    long lastEncRecordTime = 0;
    /**
     * Step flag for delay_runnable in initFollowView. The first run finds it false, reschedules
     * itself 5000 ms later and sets it true; the second run finds it true and hides the follow
     * tip. The tip therefore stays up about five seconds.
     */
    boolean txt_follow_tips_flag = false;

    /**
     * Returns the static slot, creating a plain instance with new when it is empty; the instance
     * the system displays is not the one stored here.
     */
    public static MiChatActivity getMiChatActivityInstance() {
        if (m_MiChatActivity == null) {
            m_MiChatActivity = new MiChatActivity();
        }
        return m_MiChatActivity;
    }

    // 其他用户的个人信息
    public static final String EXTRA_PERSONAL_INFO = "personal_info";
    /**
     * Both the extra key and the expected value: initData sends the opening hot-heart message only
     * when the extra named default_msg holds this same string, and messageClick treats a hot-heart
     * webViewUrl equal to it as a house link.
     */
    public static final String EXTRA_DEFAULT_MSG = "default_msg";
    /**
     * Same double role as EXTRA_DEFAULT_MSG, but for the renew hot-heart message and the second
     * house branch in messageClick.
     */
    public static final String EXTRA_DEFAULT_MSG2 = "default_msg2";

    /**
     * Lazy getter. When getIntentData left the field empty it asks DataHolder for data tied to the
     * intent; onClick uses a null result to abandon the more and follow actions.
     */
    public OtherUserInfoReqParam getFriendPersonalInfo() {
        if (friendPersonalInfo == null) {
            friendPersonalInfo = DataHolder.getInstance().getIntentData(getIntent());
        }
        return friendPersonalInfo;
    }

    /**
     * Peer whose conversation this is. initData, loadGiftData, applyPermissions and most event
     * handlers read its userid directly, so getIntentData must have filled it before they run.
     */
    OtherUserInfoReqParam friendPersonalInfo;

    /**
     * Intent extra giving the conversation's position; destoryRes posts the value as a String on
     * EventBus, and -1 is posted when the extra was missing.
     */
    public static final String CONVERSATION_INDEX = "Conversation_index";
    private int conversation_index = -1;
    /**
     * Holds the blocked extra. Only whether it is null is checked: when it is non-null the
     * subtitle, follow, more, unread strip, gift float and bottom gift controls are hidden.
     */
    private String blocked = null;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected void initTopTitleBar() {
    }

    /**
     * Fills the peer, conversation index, audio manager, wake lock and blocked flag from the
     * intent. Everything sits in one outer try, so a failure at any step skips the steps after it.
     */
    @Override
    protected void getIntentData() {
        try {
            Intent intent = getIntent();
            // The parcelable extra wins; DataHolder is asked only when the intent does not carry
            // one.
            friendPersonalInfo = intent.getParcelableExtra(EXTRA_PERSONAL_INFO);

            if (null == friendPersonalInfo) {
                friendPersonalInfo = DataHolder.getInstance().getIntentData(intent);
            }
            if (friendPersonalInfo != null)
                setUnReadView(friendPersonalInfo.userid);

            // When the local user's sex code is "2", a fate invitation stored for this peer in
            // SpTimeUtil is replayed by calling the event handler directly instead of posting to
            // EventBus. A null peer or missing invitation is absorbed by this try or by the
            // handler's own null checks.
            try {
                if ("2".equals(AppConstants.SELF_SEX)) {
                    onEventBus(new FateInvitationGirlEvent(SpTimeUtil.getInstance().getFateInvitation(friendPersonalInfo.userid)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            conversation_index = intent.getIntExtra(CONVERSATION_INDEX, -1);
            m_am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // While this lock is held the system turns the screen off whenever the proximity
            // sensor reports something near, which is what setScreenOff relies on during earpiece
            // playback.
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);

            blocked = intent.getStringExtra("blocked");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenating with an empty string turns a null nickname or signature into the text null
     * instead of throwing; without a peer, localized unknown and no-signature strings are used.
     */
    @Override
    protected String[] getMainSubBarTitle() {
        if (friendPersonalInfo != null)
            return new String[]{friendPersonalInfo.nickname + "", friendPersonalInfo.memotext + ""};
        else
            return new String[]{getResourceString(R.string.unknown), getResourceString(R.string.no_signature)};
    }

    //================================ 刷新未读好友
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUnReadEvent event) {
        if (!LifeCycleUtil.isFinishing(this)) {
            if (friendPersonalInfo != null && friendPersonalInfo.userid != null && unReadUserView != null) {
                unReadUserView.refreshData(MiChatApplication.unReadUserList, friendPersonalInfo.userid);
            }
        }
    }

    /**
     * Expects a two-element array of title and subtitle. The subtitle is blanked for official
     * peers, in MI mode and for blocked chats, and those cases show the title alone. Otherwise two
     * elements give the two-line title and anything else falls back to getBarTitle.
     */
    void setTopTitleBar(String[] strings) {

        // 1 官方账号 只显示昵称
        // 2 如果是黑名单用户  只显示昵称
        // 3 mi账号 只显示昵称

        if (judgeIsOffical()) {
            strings[1] = "";
        }
        if (UserLoginHelper.IS_MI())
            strings[1] = "";

        if (blocked != null) {
            strings[1] = "";
        }

        if (hasTitleBar()) {
            titleBar.setVisibility(View.VISIBLE);

            if (judgeIsOffical() || UserLoginHelper.IS_MI())
                titleBar.setCenterText(strings[0]);
            else if (blocked != null) {
                titleBar.setCenterText(strings[0]);
            } else if (strings != null && strings.length == 2)
                titleBar.setCenterMainSubText(strings[0], strings[1]);
            else
                titleBar.setCenterText(getBarTitle());
        } else
            titleBar.setVisibility(View.GONE);

    }

    /**
     * Reads the hot-heart JSON cached in the michat_systemsetting preferences under the hot-heart
     * API URL for the current host. It updates the pendant fields, rebuilds hgList and sets the
     * icon's visibility. An empty cache hides the icon and returns at once.
     */
    private void setHotheartConfig() {
        SPUtil s = new SPUtil("michat_systemsetting");
        String hotheartIfno = s.getString(SettingApi.getInstance().GET_HOT_HEART_INFO(MiChatApplication.HOST), "");

        if (hotheartIfno.isEmpty()) {
            mHotheart_IV.setVisibility(View.GONE);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(hotheartIfno);
            // Only errno 0 is processed. getInt and getString throw when a key is missing, and the
            // catch then leaves the icon's visibility as it was before this call.
            if (jsonObject.getInt("errno") == 0) {
                JSONObject jsonData = jsonObject.optJSONObject("data");
                if (jsonData != null) {
                    pendantJSO = jsonData.getJSONObject("pendant");

                    int showHotHeart = pendantJSO.getInt("switch");
                    hotHeartDesc = pendantJSO.getString("desc");
                    hotHeartImg = pendantJSO.getString("img");
                    hotHeartWebViewUrl = pendantJSO.getString("url");
                    jump_url = pendantJSO.getString("jump_url");

                    hgList = new ArrayList<>();
                    // optJSONArray gives null when video_list is absent; the length call then
                    // throws into the catch, so the switch test below is not reached on that data.
                    JSONArray jsonArray = pendantJSO.optJSONArray("video_list");
                    for (int u = 0; u < jsonArray.length(); u++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(u);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", jsonObject1.optString("id"));
                        map.put("image", jsonObject1.optString("image"));
                        map.put("status", jsonObject1.optString("status"));
                        map.put("sort", jsonObject1.optString("sort"));
                        hgList.add(map);
                    }

                    // The icon needs the pendant switch to equal 1 and also a peer that is not
                    // official and a session that is not MI; the icon image is loaded from the
                    // pendant's icon URL.
                    if (showHotHeart == 1 && !judgeIsOffical() && !UserLoginHelper.IS_MI()) {
                        String icon = pendantJSO.getString("icon");
                        mHotheart_IV.setVisibility(View.VISIBLE);
                        GlideLoadUtil.getInstance().glideLoadHead(MiChatActivity.this, icon, mHotheart_IV);
                    } else {
                        mHotheart_IV.setVisibility(View.GONE);
                    }
                } else {
                    mHotheart_IV.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 系统通知
    private void getSYS_Notice() {
        new SettingService().getSYS_Notice(new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("errno") == 0) {
                        noticeArray = jsonObject.getJSONArray("data");
                        if (noticeArray != null && noticeArray.length() > 0) {

                            if (judgeIsOffical() || UserLoginHelper.IS_MI())
                                relativeLayoutBind.setVisibility(View.GONE);
                            else
                                relativeLayoutBind.setVisibility(View.VISIBLE);


                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT);
                            if (judgeIsOffical())
                                layoutParams.setMargins(0, DimenUtil.dp2px(MiChatActivity.this, 50), 0, 0);
                            else
                                layoutParams.setMargins(0, DimenUtil.dp2px(MiChatActivity.this, 80), 0, 0);
                            msg_listview.setLayoutParams(layoutParams);

                            // A TextView's marquee scroll only runs while the view is selected, so
                            // selection is set on the banner text.
                            mMichaTextBind.setSelected(true);

                            String str= noticeArray.getJSONObject(0).getString("content");
                            // Notices under 20 characters get a run of spaces appended, so even a
                            // short text is longer when the banner scrolls it.
                            if (str.length()<20)
                            {
                                str= str+"                          ";
                            }
                            mMichaTextBind.setText(str);
                        } else {
                            relativeLayoutBind.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errno, String err) {
            }
        });
    }

    @Override
    protected void initView() {

        // 聊天 今日弹窗
        SPUtil spUtil = new SPUtil("popup_info");
        // Today's popup data is cached as a string in the popup_info preferences;
        // parseAllPopupBean turns it into a bean, which stays null when nothing is cached.
        String popupString = spUtil.getString("popup", null);
        final AllPopup.DataBean dataBean = new SettingService().parseAllPopupBean(popupString);

        Timer timer = new Timer();
        // The task runs on the Timer's own background thread three seconds after initView. It does
        // nothing when there is no popup data, no chat entry or the activity is finishing, and
        // otherwise passes the chat popup's url and time to SettingService.showPopup.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataBean != null) {
                    if (dataBean.getChat() == null)
                        return;
                    if (LifeCycleUtil.isFinishing(MiChatActivity.this)) {
                        return;
                    }

                    AllPopup.DataBean.ChatBean chat = dataBean.getChat();
                    SettingService.showPopup(MiChatActivity.this, chat.getUrl(), chat.getTime());
                }

            }
        }, 3 * 1000);


        WriteLogFileUtil.writeFileToSD(TAG, "initView");
        giftsListInfo = new GiftsListsInfo();
        sendGiftsViewPager = new SendGiftsViewPager(this, getSupportFragmentManager(), this);
        titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        titleBar.setLeftImage(R.drawable.ic_userinfotop_back);

        // The title bar's right side is inflated from chat_titlerightview; the more button, follow
        // star, avatar and follow layout are looked up inside it, not in the activity layout.
        RightView = LayoutInflater.from(this).inflate(R.layout.chat_titlerightview, null);
        Iv_more = RightView.findViewById(R.id.iv_more);
        Iv_follow = RightView.findViewById(R.id.iv_follow);
        ivHead = RightView.findViewById(R.id.iv_head);
        llFollow = RightView.findViewById(R.id.ll_follow);
        layout_top_unread = (LinearLayout) findViewById(R.id.layout_top_unread);

        getSYS_Notice();

        if (UserLoginHelper.IS_MI())
            llFollow.setVisibility(View.GONE);

        if (judgeIsOffical()) {
            Iv_more.setVisibility(View.GONE);
            llFollow.setVisibility(View.GONE);
        }

        relativeLayoutBind.setOnClickListener(this);

        // The hot-heart icon opens FastPayWebActivity3 with jump_url in the URI extra and an extra
        // Bundle entry wx_pay=isH5Pay=isH5Pay. jump_url is whatever the last setHotheartConfig
        // stored, possibly null.
        mHotheart_IV.setOnClickListener(favUserList -> {
            Intent intent = new Intent(MiChatActivity.this, FastPayWebActivity3.class);
            intent.putExtra("URI", jump_url);
            Bundle bundle = new Bundle();
            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        Iv_more.setOnClickListener(this);
        llFollow.setOnClickListener(this);
        titleBar.setRightView(RightView);


        // 关注提示
        txt_follow_tips = (TextView) findViewById(R.id.txt_follow_tips);

        if (blocked != null) {
            Iv_more.setVisibility(View.GONE);
            llFollow.setVisibility(View.GONE);
            layout_top_unread.setVisibility(View.GONE);
        }

        // Two full-size background images are inserted under the content: index 0 gets the
        // per-peer chat background further down; index 1 carries the default michat_bg.
        ImageView imaView = new ImageView(this);
        imaView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        imaView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageView imaView1 = new ImageView(this);
        imaView1.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        imaView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imaView1.setBackgroundResource(R.drawable.michat_bg);

        rlRootLayout.addView(imaView, 0);

        // Outside MI mode the default background is added at index 1, above the per-peer image; MI
        // mode skips it and instead shows the keyboard's showLayout while hiding noShowLayout.
        if (!UserLoginHelper.IS_MI())
            rlRootLayout.addView(imaView1, 1);
        else {
            ekBar.showLayout.setVisibility(View.VISIBLE);
            ekBar.noShowLayout.setVisibility(View.GONE);
        }

        initListView();
        // Registration happens here and the matching unregister is in destoryRes; every @Subscribe
        // handler below depends on this pairing.
        EventBus.getDefault().register(this);

        mGuideLayout.setVisibility(View.GONE);
        mGuideLayout.setOnClickListener(this);

        initTitleBar();

        //bottom
        initEmoticonsKeyBoardBar();

        if (!UserLoginHelper.IS_MI())
            setHotheartConfig();

        if (friendPersonalInfo != null) {
            ChatPersonHead.setChatBackground(friendPersonalInfo.userid, (ImageView) imaView);
        }

        setImmersive(getResources().getColor(android.R.color.transparent), false);

        // Publishes the open peer to the session list so it knows which conversation is on screen;
        // destoryRes resets it to an empty string.
        if (friendPersonalInfo != null)
            SessionListFragment.current_chat_userId = friendPersonalInfo.userid;

        // The gift float strip is fetched only for non-MI, non-blocked chats; those two cases
        // instead hide the keyboard's bottom layouts, both red-packet buttons and the guide.
        if (!UserLoginHelper.IS_MI() && blocked == null) {
            giftsService.giftFloatData(new ReqCallback<GiftFloatBean>() {
                @Override
                public void onSuccess(GiftFloatBean result) {
                    LayoutInflater inflater = LayoutInflater.from(MiChatActivity.this);
                    View giftFloatView = (View) inflater.inflate(R.layout.gift_float_layout, null);
                    // The float view is looked up in the activity layout when the callback runs
                    // and given the freshly inflated gift_float_layout plus the server data.
                    GiftFloatView chatGiftFloatView = findViewById(R.id.michat_gift_float_view);
                    chatGiftFloatView.addViews(giftFloatView, result);
                }

                @Override
                public void onFail(int errno, String err) {

                }
            });
        } else {
            ekBar.mBottomLayout.setVisibility(View.GONE);
            ekBar.mNoShowBottomLayout.setVisibility(View.GONE);
            ekBar.btn_red_packet.setVisibility(View.GONE);
            ekBar.mRedBtnNoShow.setVisibility(View.GONE);
            mGuideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the official account list in AppConstants.sysParamBean and returns true when an
     * entry's user id equals the peer's. It returns false when the system parameters or the peer
     * id are missing. Each call rescans the whole list.
     */
    private boolean judgeIsOffical() {
        boolean isOf = false;
        List<SysParamBean.Offical> officalList;
        if (AppConstants.sysParamBean == null)
            return false;

        if (friendPersonalInfo == null || friendPersonalInfo.userid == null)
            return false;

        officalList = AppConstants.sysParamBean.official_account;
        int length = officalList.size();
        String id = friendPersonalInfo.userid;

        for (int i = 0; i < length; i++) {
            String oId = officalList.get(i).getUserId();
            if (id.equals(oId)) {
                isOf = true;
                break;
            }
        }

        return isOf;
    }

    /**
     * Lays out the first-run guide by splitting the screen width into thirds and centering one
     * icon in each: on a 1080 px wide screen three=360, one=180, two=540 and three1=900, so gift,
     * call and video sit at 180, 540 and 900 px. Icons are 60 dp wide and their labels are a third
     * of the width, offset 45 dp left of the same centers.
     */
    private void initNewGuide() {
        // 3
        int three = DimenUtil.getScreenWidth(this) / 3;

        // 1
        int one = three / 2;

        // 2
        int two = one + three;

        // 3
        int three1 = two + three;

        // 免费通话
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(DimenUtil.dp2px(this, 60), DimenUtil.dp2px(this, 100));
        layoutParams4.leftMargin = two - DimenUtil.dp2px(this, 60) / 2;
        mMichatPhone.setLayoutParams(layoutParams4);

        // 礼物
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(DimenUtil.dp2px(this, 60), DimenUtil.dp2px(this, 70));
        layoutParams3.leftMargin = one - DimenUtil.dp2px(this, 60) / 2;
        mMichatGift.setLayoutParams(layoutParams3);

        // 视频
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DimenUtil.dp2px(this, 60), DimenUtil.dp2px(this, 70));
        layoutParams.leftMargin = three1 - DimenUtil.dp2px(this, 60) / 2;
        mMichatVideo.setLayoutParams(layoutParams);
        // 视频
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(three, DimenUtil.dp2px(this, 70));
        layoutParams1.leftMargin = three1 - DimenUtil.dp2px(this, 45);
        layoutParams1.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil.dp2px(this, 240);
        mMichatVideoText.setLayoutParams(layoutParams1);
        // 免费通话
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(three, DimenUtil.dp2px(this, 100));
        layoutParams5.leftMargin = two - DimenUtil.dp2px(this, 45);
        layoutParams5.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil.dp2px(this, 270);
        mMichatPhoneText.setLayoutParams(layoutParams5);
        // 礼物
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(three, DimenUtil.dp2px(this, 70));
        layoutParams2.leftMargin = one - DimenUtil.dp2px(this, 45);
        layoutParams2.topMargin = DimenUtil.getScreenHeight(this) - DimenUtil.dp2px(this, 240);
        mMichatGiftText.setLayoutParams(layoutParams2);


        // One shared set fades the three labels in over 200 ms after a 2500 ms offset.
        // setFillAfter keeps them opaque once it ends, so the labels appear after the icon
        // animations have started.
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        animationSet.setStartOffset(2500);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        mMichatVideoText.startAnimation(animationSet);
        mMichatGiftText.startAnimation(animationSet);
        mMichatPhoneText.startAnimation(animationSet);

        // 红包
        mMichatRedPacket.setVisibility(View.GONE);
        mMichatRedPacketText.setVisibility(View.GONE);

        // Staggered bounce-ins: the gift icon starts at 0 ms, the call icon at 1400 ms and the
        // video icon at 2100 ms, each lasting 700 ms; their end positions are 200, 230 and 200 dp
        // above the screen bottom.
        setAnim(0, 700, 200, mMichatGift);
        setAnim(1400, 700, 230, mMichatPhone);
        setAnim(2100, 700, 200, mMichatVideo);
    }

    /**
     * With restricted content the guide is hidden right after initTitleBar made it visible, so
     * only the dim title overlay and the guide flag change remain.
     */
    private void initNoVideoGuide() {
        mGuideLayout.setVisibility(View.GONE);
    }

    /**
     * Fades the view in while dropping it by screen height minus bootom dp with a bounce. On a
     * 2000 px tall screen at 3x density, bootom 200 moves the icon down 2000 - 600 = 1400 px.
     * setFillAfter keeps it at the end position because a view animation does not move the view's
     * real layout.
     */
    public void setAnim(int start, int time, int bootom, ImageView imageView) {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(time);


        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, DimenUtil.getScreenHeight(this) - DimenUtil.dp2px(this, bootom));
        translateAnimation.setDuration(time);
        translateAnimation.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setStartOffset(start);
        animationSet.setFillAfter(true);
        imageView.startAnimation(animationSet);
    }

    /**
     * Right-hand title bar pieces created in initView; initFollowView, followFriend and
     * unFollowFriend change their visibility.
     */
    private View RightView;
    private ImageView Iv_more;
    private ImageView Iv_follow;
    private CircleImageView ivHead;
    private LinearLayout llFollow;
    /**
     * Follow hint bubble; initFollowView shows it for about five seconds, and a tap hides it
     * sooner.
     */
    TextView txt_follow_tips;

    /**
     * Image views bound by ButterKnife and declared here; no code in this class reads them.
     */
    @BindView(R.id.michat_phone_image)
    ImageView michatPhoneImage;
    @BindView(R.id.michat_gift_image)
    ImageView michatGiftImage;
    @BindView(R.id.michat_video_image)
    ImageView michatVideoImage;
    @BindView(R.id.michat_red_packet_image)
    ImageView michatRedPacketImage;

    @BindView(R.id.michat_video_text)
    TextView mMichatVideoText;
    @BindView(R.id.michat_gift_text)
    TextView mMichatGiftText;
    @BindView(R.id.michat_phone_text)
    TextView mMichatPhoneText;
    @BindView(R.id.michat_red_packet_text)
    TextView mMichatRedPacketText;

    /**
     * Guide icons moved and animated by initNewGuide; the red packet icon and its label are hidden
     * there.
     */
    @BindView(R.id.michat_gift)
    ImageView mMichatGift;
    @BindView(R.id.michat_video)
    ImageView mMichatVideo;
    @BindView(R.id.michat_red_packet)
    ImageView mMichatRedPacket;
    @BindView(R.id.michat_phone)
    ImageView mMichatPhone;
    /**
     * Hot-heart pendant icon; setHotheartConfig decides its visibility, and the plus button sets
     * it INVISIBLE while the more panel is open.
     */
    @BindView(R.id.iv_home_hotheart)
    ImageView mHotheart_IV;

    /**
     * First-run guide overlay; tapping it hides it and removes the dim view that initTitleBar
     * added to the title bar.
     */
    @BindView(R.id.michat_guide_layout)
    RelativeLayout mGuideLayout;

    // 绑定手机号码布局
    @BindView(R.id.bindphone_layout)
    RelativeLayout relativeLayoutBind;
    // 文字
    @BindView(R.id.txt_unreadcccc111100)
    TextView mMichaTextBind;

    /**
     * Semi-transparent view laid over the title bar while the guide shows; onClick removes it from
     * titleBar when the guide is tapped.
     */
    private View mTitleView;

    /**
     * Fills the unread-user strip when not in MI mode and the application list has entries.
     * Whatever the list state, a tap on an entry remembers it and leaves through onBackPressed,
     * which posts ChatToChat for that user 240 ms later.
     */
    private void setUnReadView(String selectUserId) {
        if (!UserLoginHelper.IS_MI() && MiChatApplication.unReadUserList != null && MiChatApplication.unReadUserList.size() > 0) {
            unReadUserView.refreshData(MiChatApplication.unReadUserList, selectUserId);
        }
        unReadUserView.setOnClickListener((OtherUserMsgView.OnClickListener) unReadUserTopListBean -> {
            clickUnReadUserTopListBean = unReadUserTopListBean;
            onBackPressed();
        });
    }

    /**
     * Unread entry the user tapped on the strip; null means onBackPressed posts no ChatToChat.
     */
    private UnReadUserTopListBean clickUnReadUserTopListBean = null;

    /**
     * Binds the three unread-user slots. isInit looks them up and hides them first. Each list
     * entry i then drives slot i: it shows unless the entry is the current peer, gets its avatar
     * and shows its count capped at 99+ (150 unread displays as 99+). An index past the three
     * slots throws into the catch, which ends the loop.
     */
    void setTopUnreadUser(boolean isInit) {
        try {
            if (isInit) {
                roundImageView[0] = (RoundImageView) findViewById(R.id.riv_userheader00);
                roundImageView[1] = (RoundImageView) findViewById(R.id.riv_userheader11);
                roundImageView[2] = (RoundImageView) findViewById(R.id.riv_userheader22);
                unReadNum[0] = (TextView) findViewById(R.id.txt_unread00);
                unReadNum[1] = (TextView) findViewById(R.id.txt_unread11);
                unReadNum[2] = (TextView) findViewById(R.id.txt_unread22);
                unread_top_layout[0] = (FrameLayout) findViewById(R.id.unread_top_layout00);
                unread_top_layout[1] = (FrameLayout) findViewById(R.id.unread_top_layout11);
                unread_top_layout[2] = (FrameLayout) findViewById(R.id.unread_top_layout22);

                for (int i = 0; i < unReadUserMaxNum; i++) {
                    unread_top_layout[i].setVisibility(View.GONE);
                }
            }

            if (MiChatApplication.unReadUserTopListBeanList == null || MiChatApplication.unReadUserTopListBeanList.size() == 0)
                return;

            for (int i = 0; i < MiChatApplication.unReadUserTopListBeanList.size(); i++) {
                if (!MiChatApplication.unReadUserTopListBeanList.get(i).getUserId().equals(friendPersonalInfo.userid)) {
                    unread_top_layout[i].setVisibility(View.VISIBLE);
                } else {
                    unread_top_layout[i].setVisibility(View.GONE);
                }

                roundImageView[i].setId(i);
                // Each avatar tap just leaves the screen; the id set above is not read by this
                // listener.
                roundImageView[i].setOnClickListener(view -> {
                    try {
                        onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                GlideInstance.with(MiChatActivity.this)
                        .load(MiChatApplication.unReadUserTopListBeanList.get(i).getUserHead())
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.head_default)
                        .into(roundImageView[i]);
                if (MiChatApplication.unReadUserTopListBeanList.get(i).getUnReadNum() <= 99) {
                    unReadNum[i].setText("" + MiChatApplication.unReadUserTopListBeanList.get(i).getUnReadNum());
                } else {
                    unReadNum[i].setText("99+");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Asks GlideUtils to clear image memory whenever the activity stops.
        GlideUtils.GuideClearMemory(this);
    }

    /**
     * initTitleBar trusts a cached OtherUserInfoDB row only while current seconds minus the row's
     * timestamp is below this value; older rows are skipped and only the network request fills the
     * title.
     */
    final int MAX_USER_INFO_TIMESTAMP = 1800000;
    /**
     * Cached peer row from OtherUserInfoDB, read by initTitleBar.
     */
    OtherUserModel m_OtherUserMode = null;
    /**
     * Latest peer details. initTitleBar fills it from the cache and then from the network, and
     * initFollowView, messageClick and the hot-heart house links read it; it stays null until one
     * of those sources succeeds.
     */
    OtherUserInfoReqParam otherUserInfoReqParam = null;

    /**
     * Slot count for the unread strip; the three arrays below are sized from it, so raising it
     * also requires matching view ids in setTopUnreadUser.
     */
    int unReadUserMaxNum = 3;

    RoundImageView[] roundImageView = new RoundImageView[unReadUserMaxNum];
    FrameLayout[] unread_top_layout = new FrameLayout[unReadUserMaxNum];
    TextView[] unReadNum = new TextView[unReadUserMaxNum];

    /**
     * Runs on every onResume. It decides the follow controls from the latest peer details and
     * shows the follow tip only when the peer's sex code is "2" and differs from the local user's,
     * the star is visible, MI mode is off and the peer is not official. Already-followed peers
     * only lose the star icon; llFollow is left as it was.
     */
    void initFollowView() {
        try {
            if (otherUserInfoReqParam != null) {
                if (otherUserInfoReqParam.isfollow.equals("Y"))
                    Iv_follow.setVisibility(View.GONE);
                else {
                    if (judgeIsOffical() || UserLoginHelper.IS_MI())
                        llFollow.setVisibility(View.GONE);
                    else {

                        if (blocked != null) {
                            llFollow.setVisibility(View.GONE);
                        } else {
                            llFollow.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (otherUserInfoReqParam.sex != null && otherUserInfoReqParam.sex.equals("2")) {
                    if (Iv_follow.getVisibility() == View.VISIBLE) {
                        if (!UserLoginHelper.IS_MI() && !otherUserInfoReqParam.sex.equals(AppConstants.SELF_SEX)) {
                            if (!judgeIsOffical()) {
                                txt_follow_tips.setVisibility(View.VISIBLE);
                                txt_follow_tips.bringToFront();
                                txt_follow_tips.setOnClickListener(v -> txt_follow_tips.setVisibility(View.GONE));
                                // Self-rescheduling hide: the first run posts itself 5000 ms later
                                // and sets the flag, and the second run hides the tip and drops
                                // both handler and runnable. The flag is not reset, so on a later
                                // call the first run goes straight to the hide branch.
                                delay_runnable = () -> {
                                    if (txt_follow_tips_flag) {
                                        txt_follow_tips.setVisibility(View.GONE);
                                        if (delay_handler != null && delay_runnable != null) {
                                            delay_handler.removeCallbacks(delay_runnable);

                                            delay_handler = null;
                                            delay_runnable = null;
                                        }
                                    } else {
                                        delay_handler.postDelayed(delay_runnable, 5000);
                                    }
                                    txt_follow_tips_flag = true;
                                };
                                // Run through runOnUiThread; called from the main thread during
                                // onResume, it executes at once, so the first step happens before
                                // initFollowView returns.
                                runOnUiThread(delay_runnable);
                            }
                        }


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this activity for the default proximity sensor at normal rate; onSensorChanged
     * uses it to switch playback between speaker and earpiece, and destoryRes unregisters it.
     */
    private void initSensorManage() {
        try {
            mSenserManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mSenserManager.registerListener(this, mSenserManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the title in two stages. A fresh enough OtherUserInfoDB row gives an immediate title,
     * avatar and video-mode flag. Then, whenever the peer id is set, the profile with intimacy
     * data is requested again, and the response updates the title, call buttons and first-run
     * guide.
     */
    private void initTitleBar() {
        try {
            if (friendPersonalInfo != null) {
                m_OtherUserMode = OtherUserInfoDB.queryOtherUserInfo(friendPersonalInfo.userid);
            }

            if (m_OtherUserMode != null && (System.currentTimeMillis() / 1000 - m_OtherUserMode.timestamp) < MAX_USER_INFO_TIMESTAMP) {
                otherUserInfoReqParam = new Gson().fromJson(m_OtherUserMode.json, OtherUserInfoReqParam.class);
                if (otherUserInfoReqParam != null) {
                    Log.e(TAG, "initTitleBar: 22222222222222222222222 ");
                    if (otherUserInfoReqParam.msgvoiceupload.equals("1")) {
                        voice_compatibility_version = true;
                    } else {
                        voice_compatibility_version = true;
                    }

                    // Video messages use the upload queue only when the cached profile says
                    // msgvideoupload is "1"; addVideoMsgToQueue reads this flag.
                    video_compatibility_version = otherUserInfoReqParam.msgvideoupload.equals("1");
                    String[] sub = new String[2];

                    if (!TextUtils.isEmpty(otherUserInfoReqParam.nickname))
                        sub[0] = otherUserInfoReqParam.nickname;
                    else if (!TextUtils.isEmpty(otherUserInfoReqParam.userid))
                        sub[0] = otherUserInfoReqParam.userid;

                    // Subtitle is the intimacy label followed by the intimacy value and title. A
                    // value of 12 with title Friend gives the label plus 12(Friend); the fallback
                    // fields produce a space before the bracket.
                    if (otherUserInfoReqParam.friendInfo != null)
                        sub[1] = getResourceString(R.string.intimacy_string) + otherUserInfoReqParam.friendInfo.friendly + "(" + otherUserInfoReqParam.friendInfo.friendtitle + ")";
                    else
                        sub[1] = getResourceString(R.string.intimacy_string) + otherUserInfoReqParam.friendly + " (" + otherUserInfoReqParam.friendtitle + ")";
                    setTopTitleBar(sub);
                    GlideUtils.loadImageView(this, otherUserInfoReqParam.headpho, ivHead);
                }
            }

            if (friendPersonalInfo.userid != null) {
                Log.i(TAG, "initTitleBar: 22222222222222222222222 ");
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = friendPersonalInfo.userid;
                param.getphotoheader = "N";
                param.gettrendheader = "N";
                param.gethonorheader = "N";
                param.getgiftheader = "N";
                param.getfriendly = "Y";

                // The request asks only for intimacy data: the photo, trend, honor and gift
                // headers are switched off with N.
                new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
                    @Override
                    public void onSuccess(OtherUserInfoReqParam result) {
                        Log.i(TAG, "onSuccess: initTitleBar");
                        String[] sub = new String[2];
                        sub[0] = result.nickname;

                        // if use http to get user info
                        MiChatActivity.this.otherUserInfoReqParam = result;
                        if (MiChatActivity.this.otherUserInfoReqParam.friendInfo != null)
                            sub[1] = getResourceString(R.string.intimacy_string) + otherUserInfoReqParam.friendInfo.friendly + "(" + otherUserInfoReqParam.friendInfo.friendtitle + ")";
                        else
                            sub[1] = getResourceString(R.string.intimacy_string) + otherUserInfoReqParam.friendly + " (" + otherUserInfoReqParam.friendtitle + ")";
                        MiChatActivity.this.otherUserInfoReqParam = result;

                        // Restricted content hides all four call buttons; MI mode then shows the
                        // two main ones again. Unrestricted peers get all four visible.
                        if (MiChatActivity.this.otherUserInfoReqParam.contentLimitation) {
                            ekBar.btn_call_audio.setVisibility(View.GONE);
                            ekBar.btnCallVideo.setVisibility(View.GONE);
                            ekBar.btnCallAudioNoShow.setVisibility(View.GONE);
                            ekBar.btnCallVideoNoShow.setVisibility(View.GONE);
                            if (UserLoginHelper.IS_MI()) {
                                ekBar.btn_call_audio.setVisibility(View.VISIBLE);
                                ekBar.btnCallVideo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ekBar.btn_call_audio.setVisibility(View.VISIBLE);
                            ekBar.btnCallVideo.setVisibility(View.VISIBLE);
                            ekBar.btnCallAudioNoShow.setVisibility(View.VISIBLE);
                            ekBar.btnCallVideoNoShow.setVisibility(View.VISIBLE);
                        }

                        // The guide appears once per install: ShareUtil's UP_HEAD_DIALOG starts
                        // true and is written false right after the guide is first shown. It also
                        // needs a non-official peer, non-MI mode and an unblocked chat.
                        if (!judgeIsOffical() && (boolean) ShareUtil.get(MiChatActivity.this, "UP_HEAD_DIALOG", true) && !UserLoginHelper.IS_MI() && blocked == null) {
                            mGuideLayout.setVisibility(View.VISIBLE);

                            if (MiChatActivity.this.otherUserInfoReqParam.contentLimitation)
                                initNoVideoGuide();
                            else
                                initNewGuide();

                            ShareUtil.put(MiChatActivity.this, "UP_HEAD_DIALOG", false);

                            mTitleView = new View(MiChatActivity.this);
                            mTitleView.setBackgroundColor(getResources().getColor(R.color.transparent60));
                            titleBar.addView(mTitleView);
                        }

                        setTopTitleBar(sub);
                    }

                    @Override
                    public void onFail(int errno, String err) {
                        Log.i(TAG, "onFail: initTitleBar ");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the whole conversation with the peer as read in ConversionDB; without a peer id
     * nothing is written.
     */
    void readAllMessage() {
        if (friendPersonalInfo != null && friendPersonalInfo.userid != null) {
            ConversionDB.updataConversonHasRead(friendPersonalInfo.userid);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SendMessage.getInstance().unbindData();
        EventBus.getDefault().post(new com.dortelio.melover.home.event.RefreshUnReadEvent(0,
                com.dortelio.melover.home.event.RefreshUnReadEvent.UnReadType.CHAT_MSG));
        destoryRes();
        ThreadManager.postDelayed(() -> {
            if (clickUnReadUserTopListBean != null) {
                EventBus.getDefault().post(new ChatToChat(clickUnReadUserTopListBean.getUserId()));
            }
        }, 240);
        SetChatUnreadDistanceUtils.getInstace().init(null);
        if (unReadUserView != null)
            unReadUserView.end();
    }

    @Override
    public void left_1_click(boolean isDoubleClick) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                if (getFriendPersonalInfo() == null)
                    return;

                // 更多
                boolean isFollow = OtherUserInfoDB.isFollowFriend(friendPersonalInfo.userid);
                // Sheet items are numbered from 1 in the order added. Outside MI mode: 1 profile,
                // 2 follow toggle, 3 clear history, 4 report (5 also reports). In MI mode only
                // history and report are added, so they arrive as 1 and 2, and the second switch
                // below maps those.
                ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {
                    if (!UserLoginHelper.IS_MI()) {
                        switch (which) {
                            case 1:
                                HomeIntentManager.navToOtherUserInfoActivity(MiChatActivity.this, friendPersonalInfo.userid);
                                onBackPressed();
                                break;
                            case 2:
                                if (!UserLoginHelper.isLogin(MiChatActivity.this))
                                    return;
                                if (isFollow)
                                    unFollowFriend(friendPersonalInfo.userid);
                                else
                                    followFriend(friendPersonalInfo.userid);
                                break;
                            case 3:
                                DialogUtil.showDelHintDialog(getSupportFragmentManager(), getResourceString(R.string.message_activity_history), new GeneralDialog.OnClickListener() {
                                    @Override
                                    public void OnLeftClick() {
                                        // Clearing history empties the ChatService history, resets
                                        // the last-read mark to 0, removes every adapter row and
                                        // marks the conversation read; with no chatService,
                                        // nothing happens.
                                        if (chatService != null) {
                                            chatService.clearHistoryMessage();
                                            chatService.setLastRead(0);
                                            mAdapter.deleteAll(mAdapter.getMessageList());

                                            ConversionDB.updataConversonHasRead(friendPersonalInfo.userid);
                                        }
                                    }

                                    @Override
                                    public void OnRightClick() {

                                    }
                                });
                                break;
                            case 5:
                            case 4:
                                if (!UserLoginHelper.isLogin(MiChatActivity.this))
                                    return;
                                HomeIntentManager.navToAccusationUser(MiChatActivity.this, friendPersonalInfo.userid);
                                break;
                            default:
                                break;
                        }
                        return;
                    }
                    switch (which) {
                        case 1:
                            DialogUtil.showDelHintDialog(getSupportFragmentManager(), getResourceString(R.string.message_activity_history), new GeneralDialog.OnClickListener() {
                                @Override
                                public void OnLeftClick() {
                                    if (chatService != null) {
                                        chatService.clearHistoryMessage();
                                        chatService.setLastRead(0);
                                        mAdapter.deleteAll(mAdapter.getMessageList());

                                        ConversionDB.updataConversonHasRead(friendPersonalInfo.userid);
                                    }
                                }

                                @Override
                                public void OnRightClick() {

                                }
                            });
                            break;
                        case 2:
                            if (!UserLoginHelper.isLogin(MiChatActivity.this))
                                return;
                            HomeIntentManager.navToAccusationUser(MiChatActivity.this, friendPersonalInfo.userid);
                            break;
                        default:
                            break;
                    }
                };

                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                        .builder().setCancelable(false).setCanceledOnTouchOutside(true).
                                setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel));
                if (!UserLoginHelper.IS_MI()) {
                    actionSheetDialog.addSheetItem(getResourceString(R.string.message_activity_profile), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                            .addSheetItem(isFollow ? getResourceString(R.string.unfollow) : getResourceString(R.string.follow), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener);
                }

                actionSheetDialog.addSheetItem(getResourceString(R.string.message_activity_history), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).
                        addSheetItem(getResourceString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();

                break;
            case R.id.ll_follow:
                if (getFriendPersonalInfo() == null)
                    return;

                // The follow layout only follows; unfollowing is reachable only from the more
                // sheet.
                followFriend(friendPersonalInfo.userid);
                break;
            case R.id.btn_call_video:
            case R.id.btn_call_audio:
                // Video maps to action 1000 and audio to 1001; callAudioOrVideo later turns 1000
                // into isVideo Y and any other value into N.
                applyPermissions(v.getId() == R.id.btn_call_video ? 1000 : 1001);
                break;
            case R.id.michat_guide_layout:
                mGuideLayout.setVisibility(View.GONE);
                titleBar.removeView(mTitleView);
                break;
            case R.id.bindphone_layout:

                try {
                    // Opens the first notice's url when it is not empty; a missing url key raises
                    // JSONException, which is caught and only logged.
                    String url = noticeArray.getJSONObject(0).getString("url");

                    if (!url.isEmpty())
                        parseWebView(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Emoji panel clicks. The delete key removes from the chat box via QqEmoticonsUtil. Big-image
     * actions and null items are ignored. Otherwise the emoji text, or the entity's content, is
     * inserted at the cursor, and empty content is skipped.
     */
    EmoticonClickListener<Object> emoticonClickListener = new EmoticonClickListener<Object>() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                QqEmoticonsUtil.delClick(ekBar.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                if (actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        }
    };


    /**
     * Wires the input bar. Panels are registered under keys 1 for the QQ grid, 3 for red packets
     * and 2 for gifts, and key 7 for the more grid only when a peer exists. It also sets the send,
     * plus and talk buttons.
     */
    private void initEmoticonsKeyBoardBar() {
        redPacketLayout = new RedPacketLayout(this, getSupportFragmentManager(), this);

        QqEmoticonsUtil.initEmoticonsEditText(ekBar.getEtChat());
        ekBar.setVisibleBottom(this);
        ekBar.setAdapter(QqEmoticonsUtil.getCommonAdapter(MiChatActivity.this, emoticonClickListener));
        ekBar.addOnFuncKeyBoardListener(MiChatActivity.this);

        ekBar.addFuncView(1, new SimpleQqGridView(this));
        // 红包
        ekBar.addFuncView(3, redPacketLayout);
        // 礼物
        ekBar.addFuncView(2, sendGiftsViewPager);
        // 更多
        if (friendPersonalInfo != null)
            ekBar.addFuncView(7, new MichatMoreGridView(this, friendPersonalInfo.userid));

        // When the input box changes size, as when the soft keyboard opens, the list scrolls to
        // the newest message.
        ekBar.getEtChat().setOnSizeChangedListener((w, h, oldw, oldh) -> mAdapter.scrollToBottom(true));
        ekBar.getBtnSend().setOnClickListener(v -> {
            // Sending needs a login unless the peer is official. Input made only of whitespace is
            // dropped and left in the box; sent text clears the box.
            if (!judgeIsOffical() && !UserLoginHelper.isLogin(MiChatActivity.this))
                return;

            String input = ekBar.getEtChat().getText().toString();
            if (input.length() == 0 || input.trim().length() == 0)
                return;

            onSendBtnClick(input);
            ekBar.getEtChat().setText("");
        });

        ekBar.getBtnPlus().setOnClickListener(view -> {
            ekBar.showMoreView();
            mHotheart_IV.setVisibility(View.INVISIBLE);
        });

        mLodingMore.setVisibility(View.GONE);

        // 语音兼容
        if (voice_compatibility_version) {
            ekBar.setBtnTalkOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new PCM recording starts only when RecordPcmUtils has no live AudioRecord,
                    // so a second touch-down during a recording does nothing.
                    if (RecordPcmUtils.getInstance().audioRecord == null) {
                        startSystemSendVoice();

                        startRecordTimer();
                        voiceSendingView.chronometer_timer.setText("00:00");
                        ekBar.getBtnTalk().setText(R.string.chat_press_talk);
                        ekBar.getBtnTalk().setBackgroundResource(R.drawable.btn_voice_pressed);
                        voiceSendingView.showCancel(false);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    // Releasing outside the button cancels: the PCM recording stops and is not
                    // queued; otherwise endSystemSendVoice decides between too short and queueing.
                    if (isCancelled(v, event)) {
                        RecordPcmUtils.getInstance().stopRecord();
                        voiceSendingView.setVisibility(View.GONE);
                    } else {
                        endSystemSendVoice();
                    }

                    stopRecordTimer();
                    ekBar.getBtnTalk().setText(R.string.chat_press_talk);
                    ekBar.getBtnTalk().setBackgroundResource(R.drawable.btn_voice_normal);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isCancelled(v, event)) {
                        voiceSendingView.showCancel(true);
                        ekBar.getBtnTalk().setText(R.string.chat_release_send);
                    } else {
                        voiceSendingView.showCancel(false);
                        ekBar.getBtnTalk().setText(R.string.chat_press_talk);
                    }
                }
                // Returning true consumes ACTION_DOWN; without that the view would not receive the
                // following MOVE and UP events that drive cancel and send.
                return true;
            });
        } else {
            ekBar.setBtnTalkOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    // Recorded here so startRecord can reject a new press arriving within 200 ms
                    // of this release.
                    lastEncRecordTime = System.currentTimeMillis();
                    if (isCancelled(v, event)) {
                        voiceSendingView.setVisibility(View.GONE);
                        stopRecord(true);

                    } else {
                        voiceSendingView.setVisibility(View.GONE);
                        Log.i(TAG, "recordDuration =" + recordDuration);

                        // recordDuration counts timer ticks. The first tick arrives 240 ms after
                        // the press, so a release before 240 ms leaves 0 and is refused as too
                        // short; at 1.5 s the value is 2.
                        if (recordDuration < 1) {
                            voiceSendingView.setVisibility(View.GONE);
                            stopRecord(true);
                            if (UserLoginHelper.isLogin(MiChatActivity.this))
                                ToastUtil.showShortToastCenter(MiChatActivity.this, R.string.chat_audio_too_short);
                        } else {

                            if (RecogUtils.baidu_record_is_userd)
                                RecogUtils.getInstance().setRecordDuration(recordDuration);

                            // When RecogUtils' system recorder flag is not set, the stop is
                            // delayed 500 ms before what 1 reaches mHandler; otherwise it is sent
                            // at once. Both routes end in stopRecord(false).
                            if (!RecogUtils.system_record_is_userd) {
                                // 延迟半秒后停止录音并发送
                                ThreadManager.postDelayed(() -> mHandler.sendEmptyMessage(1), 500);
                            } else
                                mHandler.sendEmptyMessage(1);
                        }
                    }
                    stopRecordTimer();
                    ekBar.getBtnTalk().setText(R.string.chat_press_talk);
                    ekBar.getBtnTalk().setBackgroundResource(R.drawable.btn_voice_normal);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isCancelled(v, event)) {
                        voiceSendingView.showCancel(true);
                        ekBar.getBtnTalk().setText(R.string.chat_release_send);
                    } else {
                        voiceSendingView.showCancel(false);
                        ekBar.getBtnTalk().setText(R.string.chat_press_talk);
                    }
                }

                return true;
            });
        }
    }

    /**
     * Treats the touch as cancelled when the raw point is left or right of the view, or more than
     * 40 px above its top edge. With the view's top at 1800 px, a finger at 1750 px is cancelled
     * (below 1760). Moving below the view never cancels.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40)
            return true;
        return false;
    }

    /**
     * With microphone permission the sending indicator shows and PCM recording for the peer starts
     * on the long-task pool. Without it, permission is requested with callbacks that do nothing,
     * so the user must press again after granting.
     */
    public void startSystemSendVoice() {
        boolean hasP = EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
        if (hasP) {
            voiceSendingView.setVisibility(View.VISIBLE);
            voiceSendingView.showRecording();

            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (friendPersonalInfo != null && friendPersonalInfo.userid != null) {
                        RecordPcmUtils.getInstance().startRecord(friendPersonalInfo.userid);
                    }
                }
            });
        } else {
            List<String> permissionList = PermissionUtil.newPermissionList(Manifest.permission.RECORD_AUDIO);
            PermissionUtil.requestPermission(permissionList, this, "同意使用麦克风权限，才能正常使用语音聊天功能", "需要同意使用麦克风权限，才能正常使用语音聊天功能\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                }

                @Override
                public void OnCancel() {
                }

                @Override
                public void OnClose() {
                }
            });
        }
    }

    /**
     * Returns a value from 0 up to len - 1, using a new Random each call.
     */
    int getRand(int len) {
        return new Random().nextInt(len);
    }

    /**
     * Stops the PCM recording and hides the indicator, then queues the message or shows the
     * too-short toast when fewer than one tick was counted. A missing peer id drops the recording
     * silently.
     */
    public void endSystemSendVoice() {
        voiceSendingView.release();
        voiceSendingView.setVisibility(View.GONE);
        RecordPcmUtils.getInstance().stopRecord();

        // 录音过短
        if (recordDuration < 1) {
            ToastUtil.showShortToastCenter(MiChatActivity.this, R.string.chat_audio_too_short);
        } else {
            if (friendPersonalInfo == null || friendPersonalInfo.userid == null)
                return;
            addVoiceMsgToQueue(recordDuration, friendPersonalInfo.userid);
        }
    }

    /**
     * @param dur      时长
     * @param targetId 接收者
     */
    void addVoiceMsgToQueue(long dur, String targetId) {
        try {
            String PcmPath = RecordPcmUtils.getInstance().getMp3FilePath();

            if (PcmPath == null) {
                ToastUtil.showShortToastCenter(getResourceString(R.string.recording_failed));
                return;
            }

            MessageVoiceBean messageVoiceBean = new MessageVoiceBean();
            messageVoiceBean.setDuration(dur);

            messageVoiceBean.setFilePath(PcmPath);
            messageVoiceBean.setTarget_id(targetId);

            long rand = getRand(100000000);
            String msg_id = rand + "";
            long sel = getRand(99999);
            long timestamp = System.currentTimeMillis() / 1000;

            messageVoiceBean.setMsg_id(msg_id);
            messageVoiceBean.setMsg_rand(rand);
            messageVoiceBean.setMsg_sel(sel);
            messageVoiceBean.setTimestamp(timestamp);

            SendMessageVoiceUtils.getInstance().addListAndDispose(messageVoiceBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param dur        时长
     * @param videofile  视频文件
     * @param converfile 封面文件
     * @param targetId   接收者
     */
    void addVideoMsgToQueue(long dur, String videofile, String converfile, String targetId) {

        if (video_compatibility_version) {
            MessageVideoBean messageVideoBean = new MessageVideoBean();
            messageVideoBean.setDuration(dur);
            messageVideoBean.setVideofilePath(videofile);
            messageVideoBean.setConverfilePath(converfile);
            messageVideoBean.setTarget_id(targetId);

            long rand = getRand(100000000);
            String msg_id = rand + "";
            long sel = getRand(99999);
            long timestamp = System.currentTimeMillis() / 1000;

            messageVideoBean.setMsg_id(msg_id);
            messageVideoBean.setMsg_rand(rand);
            messageVideoBean.setMsg_sel(sel);
            messageVideoBean.setTimestamp(timestamp);

            SendMessageVideoUtils.getInstance().addListAndDispose(messageVideoBean);
        } else {
            SendMessage.getInstance().sendUGCMessage(videofile, converfile, dur);
        }
    }

    /**
     * Copies only the user id and avatar from a PersonalInfo; the SendGiftMessageEvent handler
     * uses it to stamp the local user as sender of a gift message.
     */
    public static OtherUserInfoReqParam ConversitonPersonToOtherUserInfoReqParam(PersonalInfo personalInfo) {
        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
        otherUserInfoReqParam.userid = personalInfo.userid;
        otherUserInfoReqParam.headpho = personalInfo.headpho;
        return otherUserInfoReqParam;
    }


    /**
     * Starts a press-to-talk recording for the path that finishes through mHandler. It refuses
     * when both RecogUtils flags are set or within 200 ms of the last release. It starts
     * RecogUtils voice when the baidu_record_is_userd flag is clear, otherwise RecorderUtil with
     * system_record_is_userd set. Without permission it asks EasyPermissions under request code
     * 1000.
     */
    void startRecord() {
        try {
            boolean hasP = EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);

            if (hasP) {
                if (RecogUtils.baidu_record_is_userd && RecogUtils.system_record_is_userd) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.recording_busy));
                    return;
                }

                if (System.currentTimeMillis() - lastEncRecordTime < 200) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.recording_click_busy));
                    return;
                }

                if (!RecogUtils.baidu_record_is_userd) {
                    RecogUtils.getInstance().startVoice(friendPersonalInfo.userid);
                } else {
                    recorder.startRecording();
                    RecogUtils.system_record_is_userd = true;
                }
                voiceSendingView.setVisibility(View.VISIBLE);
                voiceSendingView.showRecording();

                startRecordTimer();
                voiceSendingView.chronometer_timer.setText("00:00");
                ekBar.getBtnTalk().setText(R.string.chat_press_talk);
                ekBar.getBtnTalk().setBackgroundResource(R.drawable.btn_voice_pressed);
                voiceSendingView.showCancel(false);
            } else {
                EasyPermissions.requestPermissions(MiChatActivity.this, getResourceString(R.string.no_record_permission), 1000, Manifest.permission.RECORD_AUDIO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes that recording. Without the system flag, RecogUtils stops it, discarding when
     * cancel is true. With the flag, a kept recording of at least one interval unit becomes a
     * VoiceMessage, optionally with the new-message sound, and a shorter one gets a toast. The
     * flag is cleared afterwards.
     */
    private void stopRecord(boolean cancel) {
        try {
            voiceSendingView.release();
            if (recorder != null)
                recorder.stopRecording();

            if (!RecogUtils.system_record_is_userd) {
                RecogUtils.getInstance().stopVoice(cancel);
            } else {

                if (!cancel && UserLoginHelper.isLogin(MiChatActivity.this)) {
                    if (recorder.getTimeInterval() >= 1) {
                        // Plays sound 1 only when the new-message voice setting reads 1.
                        int i = SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE);
                        if (i == 1) {
                            SoundPlayUtils.getInstance().playSound(1, 0);
                        }
                        VoiceMessage voiceMessage = new VoiceMessage(recorder.getTimeInterval(), recorder.getFilePath(), "");
                        SendMessage.getInstance().sendMsgCheck(voiceMessage);
                    } else {
                        ToastExUtils.showToast(getResourceString(R.string.recording_short), 400);
                    }
                }
            }

            RecogUtils.system_record_is_userd = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the adapter with an image loader and attaches the list listeners for clicks, long
     * presses, resend, demand-photo actions, avatars, paging and system notices.
     */
    private void initListView() {
        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        ImageLoader imageJLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                // Avatar strings containing R.drawable name a local resource:
                // R.drawable.head_default becomes the name head_default and is resolved with
                // getIdentifier; other strings load through Glide with the default head
                // placeholder.
                if (string.contains("R.drawable")) {
                    avatarImageView.setImageResource(getResources().getIdentifier(
                            string.replace("R.drawable.", ""),
                            "drawable", getPackageName()));
                } else {
                    GlideInstance.with(getApplicationContext())
                            .load(string)
                            .placeholder(R.drawable.head_default)
                            .into(avatarImageView);
                }
            }

            @Override
            public void loadImage(ImageView imageView, String string) {
                GlideInstance.with(getApplicationContext())
                        .load(string)
                        .fitCenter()
                        .placeholder(R.drawable.michat_picture_not_found)
                        .override(400, Target.SIZE_ORIGINAL).into(imageView);

            }
        };
        mAdapter = new MsgListAdapter<MessageBean>("0",
                holdersConfig, imageJLoader);

        msg_listview.setHasFixedSize(true);


        // Any touch on the list collapses the keyboard and panels and re-reads the hot-heart
        // config outside MI mode, which brings back the icon the plus button hid. Returning false
        // leaves scrolling to the list.
        msg_listview.setOnTouchListener((view, event) -> {
            float xX = event.getX();
            float yY = event.getY();

            Rect voiceRect = new Rect();
            msg_listview.getGlobalVisibleRect(voiceRect);

            ekBar.reset();

            if (!UserLoginHelper.IS_MI()) {
                setHotheartConfig();
            }

            return false;
        });
        mAdapter.setOnMsgClickListener(this::messageClick);
        mAdapter.setMsgLongClickListener(msgBean -> messageItemOnLongClickMenu(msgBean));
        mAdapter.setMsgResendListener(msgBean -> {

            // Only the local user's messages can be resent. custom_int values above 120000 up to
            // 120100 skip the generic resend; voice and video messages carrying their
            // upload-failed code are re-uploaded and sent.
            if (msgBean.getIsSelf() != 1) {
                return;
            }

            // 发送失败，重新发送
            if (msgBean.getCustom_int() > 120000 && msgBean.getCustom_int() <= 120100) {

            } else {
                ResendMessage.getInstance().resendMsg(msgBean, MiChatActivity.this, mAdapter);
            }

            if (msgBean.getMsg_type().equals(MessageBigType.messageCustomVoice)) {
                if (msgBean.getCustom_int() == SendMessageVoiceUtils.uploadVoiceFailedErrorCode) {
                    SendMessageVoiceUtils.getInstance().reUploadAndSend(msgBean, MiChatActivity.this, mAdapter);
                }
            }

            if (msgBean.getMsg_type().equals(MessageBigType.messageCustomVideo)) {
                if (msgBean.getCustom_int() == SendMessageVideoUtils.uploadVideoFailedErrorCode) {
                    SendMessageVideoUtils.getInstance().reUploadAndSend(msgBean, MiChatActivity.this, mAdapter);
                }
            }

        });

        // Remembers which demand-photo request is being answered and opens the picker with request
        // code 912; onActivityResult uploads the picked file and replaces this message.
        mAdapter.OnRemandPhoCommitClickListener(remandPhoMessageBean -> {
            if (remandPhoMessageBean != null) {
                MiChatActivity.this.remandPhoMessageBean = remandPhoMessageBean;
                PictureSelectorUtil.selectPictureForDemandPho(MiChatActivity.this, 912);
            }
        });

        // Opens the photo from a demand-photo result; the message description is parsed as a
        // DemandPhoBean and its url previewed; empty descriptions are ignored.
        mAdapter.OnRemandPhoResultClickListener(messageBean -> {
            if (messageBean == null || StringUtil.isEmpty(messageBean.getDesrc()))
                return;

            DemandPhoBean demandPhoBean = GsonUtil.parseJsonWithGson(messageBean.getDesrc(), DemandPhoBean.class);
            UserIntentManager.navToSingleHeadphoPreviewActivity(MiChatActivity.this, demandPhoBean.url);
        });

        // In MI mode avatar taps do nothing. The local user's avatar opens their own profile; the
        // peer's avatar opens the peer profile and closes the chat.
        mAdapter.setOnAvatarClickListener(msgBean -> {
            if (UserLoginHelper.IS_MI())
                return;

            if (msgBean.getIsSelf() == 1) {
                HomeIntentManager.navToOtherUserInfoActivity(MiChatActivity.this, AppConstants.SELF_ID);
            } else {
                HomeIntentManager.navToOtherUserInfoActivity(MiChatActivity.this, msgBean.getUser_id());
                onBackPressed();
            }
        });
        // Older pages load only when the adapter reports more than 10 items; with 8 messages on
        // screen, scrolling up loads nothing further.
        mAdapter.setOnLoadMoreListener((page, totalCount) -> {
            if (totalCount > 10)
                loadNextPage();
        });

        // System notices carry a XiaoMishuMsgBean in their description; its href goes to
        // parseWebView.
        mAdapter.setSystemNoticeClickListener(messageBean -> {
            XiaoMishuMsgBean xiaoMishuMsgBean = GsonUtil.parseJsonWithGson(messageBean.getDesrc(), XiaoMishuMsgBean.class);
            if (xiaoMishuMsgBean != null)
                parseWebView(xiaoMishuMsgBean.getHref());
        });
        msg_listview.setAdapter(mAdapter);
    }

    /**
     * isVideo is the action code, 1000 for video or 1001 for audio, and the fifth argument becomes
     * 2 or 1. Before Android M the call starts directly. Later versions start directly only when
     * microphone and camera are both granted. Otherwise a hint dialog appears, its right button
     * requests both through RxPermissions, and the call starts only when they come back granted.
     */
    private void applyPermissions(final int isVideo) {

        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (permissions.size() != 0) {
                DialogUtil.showCallPermissionHintDialog(getSupportFragmentManager(), this, new GeneralV2Dialog.OnClickListener() {
                    @Override
                    public void OnLeftClick() {

                    }

                    @Override
                    public void OnRightClick() {
                        new RxPermissions(MiChatActivity.this)
                                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // RxPermissions emits a single combined boolean for the
                                        // two requested permissions; false shows the no-permission
                                        // dialog and no call is started.
                                        if (!aBoolean) {
                                            DialogUtil.showNoCallPermissionHintDialog(getSupportFragmentManager(), MiChatActivity.this, new GeneralV2Dialog.OnClickListener() {
                                                @Override
                                                public void OnLeftClick() {

                                                }

                                                @Override
                                                public void OnRightClick() {

                                                }
                                            });
                                        } else {
                                            callAudioOrVideo(MiChatActivity.this, isVideo, friendPersonalInfo.userid, "message", isVideo == 1000 ? 2 : 1);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });
            } else {
                callAudioOrVideo(MiChatActivity.this, isVideo, friendPersonalInfo.userid, "message", isVideo == 1000 ? 2 : 1);
            }

        } else {
            callAudioOrVideo(MiChatActivity.this, isVideo, friendPersonalInfo.userid, "message", isVideo == 1000 ? 2 : 1);
        }
    }

    /**
     * Every click first runs the upgrade check. Action 1000 or 1001 starts a call after the login
     * check and returns. Custom messages are routed by summary: location, hot heart, card, system
     * message, and anything else through the HTML link. Image messages open a preview afterwards.
     */
    public void messageClick(MessageBean messageBean) {
        upgradeCheck(messageBean);

        int type = JsonParse.getUserAction(messageBean.getDesrc());
        if (type == 1000 || type == 1001) {
            if (!UserLoginHelper.isLogin(MiChatActivity.this))
                return;
            // 视频和语音
            applyPermissions(type);
            return;
        } else if (messageBean.getMsg_type().equals(MessageBigType.messageCustom)) {
            // Locations need a login and open the location viewer with the raw description and
            // whether the message is the local user's.
            if (messageBean.getSummary().equals(CustomMessage.SUMMARY_LOCATION)) {
                // 位置
                if (!UserLoginHelper.isLogin(MiChatActivity.this))
                    return;
                HomeIntentManager.navToSeeLocationActivity(MiChatActivity.this, messageBean.getDesrc(), messageBean.isSelf);
            } else if (messageBean.getSummary().equals(CustomMessage.SUMMARY_HOTHEART)) {
                // Hot-heart messages store a webViewUrl in their JSON description. An empty url or
                // missing peer details does nothing, and a malformed description shows the error
                // toast.
                try {
                    String desc = messageBean.getDesrc();
                    JSONObject jsonObject = new JSONObject(desc);
                    String webViewUrl = jsonObject.getString("webViewUrl");
                    if (!webViewUrl.isEmpty()) {
                        if (otherUserInfoReqParam == null)
                            return;

                        // For a local user with sex code "1", EXTRA_DEFAULT_MSG opens
                        // AddHouseActivity when the peer has no house_id, else the house screen;
                        // EXTRA_DEFAULT_MSG2 always opens the house screen. These match the
                        // messages initData sends from the default_msg extras.
                        if (webViewUrl.equals(EXTRA_DEFAULT_MSG) && AppConstants.SELF_SEX.equals("1")) {

                            if (otherUserInfoReqParam.house_id.isEmpty()) {
                                HouseList.DataBean.RecommendBean recommendBean = new HouseList.DataBean.RecommendBean();
                                recommendBean.setUser_id(friendPersonalInfo.userid);
                                recommendBean.setNickname(otherUserInfoReqParam.nickname);
                                recommendBean.setHeadpho(otherUserInfoReqParam.headpho);

                                AddHouseActivity.Companion.start(this, recommendBean);
                            } else {
                                GHouseActivity.Companion.start(this, otherUserInfoReqParam.house_id, friendPersonalInfo.userid, new HouseList.DataBean.ListBean());
                            }
                        } else if (webViewUrl.equals(EXTRA_DEFAULT_MSG2) && AppConstants.SELF_SEX.equals("1")) {
                            GHouseActivity.Companion.start(this, otherUserInfoReqParam.house_id, friendPersonalInfo.userid, new HouseList.DataBean.ListBean());
                        } else if (webViewUrl.contains("#")) { // 热心链接
                            // Links of the form a#b become
                            // a?to_user=<sender>&isH5Pay=isH5Pay&video_id=b; only the first two
                            // parts are used.
                            String[] urls = webViewUrl.split("#");
                            parseWebView(urls[0] + "?to_user=" + messageBean.user_id + "&isH5Pay=isH5Pay" + "&video_id=" + urls[1]);
                        } else {
                            parseWebView(webViewUrl + "?to_user=" + messageBean.user_id + "&isH5Pay=isH5Pay");
                        }
                    }
                } catch (JSONException e) {
                    ToastUtil.showShortToastCenter(MiChatActivity.this, "error goto url");
                    e.printStackTrace();
                }
            } else if (messageBean.getSummary().equals(CustomMessage.SUMMARY_CARD)) {
                // 名片
                if (!UserLoginHelper.isLogin(MiChatActivity.this))
                    return;
                // Business cards react only when sent by the peer (isSelf 0): they open the peer
                // profile and close this chat.
                if (messageBean.isSelf == 0) {
                    HomeIntentManager.navToOtherUserInfoActivity(this, friendPersonalInfo.userid);
                    onBackPressed();
                }
            } else if (messageBean.getSummary().equals(CustomMessage.SUMMARY_SYSTEM_MSG)) {
                // 系统消息
                msgHtmlClickTo(messageBean);
            } else {
                msgHtmlClickTo(messageBean);
            }
        }
        if (messageBean.getMsg_type().equals(MessageBigType.messageImage)) {

            // The local user's images preview from their local path; received images preview from
            // the large remote path.
            if (messageBean.getIsSelf() == 1)
                UserIntentManager.navToSingleHeadphoPreviewActivity(this, messageBean.getImagelocal_path());
            else
                UserIntentManager.navToSingleHeadphoPreviewActivity(this, messageBean.getImage_large_path());

        }
    }

    /**
     * Links containing fate_invitation_call need camera and microphone permission before
     * PaseJsonData.parseWebViewTag handles them; refusing drops the link. Any other link is handed
     * over directly.
     */
    private void parseWebView(String url) {
        if (url.contains("fate_invitation_call")) {
            List<String> permissionList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.RECORD_AUDIO);
            PermissionUtil.requestPermission(permissionList,
                    this,
                    "同意使用相机录音权限后，才能正常使用视频通话功能",
                    "需要同意使用相机录音权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                    new PermissionUtil.OnResultListener() {
                        @Override
                        public void OnOpen() {
                            PaseJsonData.parseWebViewTag(url, MiChatActivity.this);
                        }

                        @Override
                        public void OnCancel() {

                        }

                        @Override
                        public void OnClose() {

                        }
                    });
        } else
            PaseJsonData.parseWebViewTag(url, this);
    }

    private SettingService settingService = new SettingService();

    /**
     * Runs only when the message's action text is recognised as upgrade info. The result is stored
     * in AppConstants.upgrade and shown in UpGradeDialog; a null result or failure shows
     * no_upversion.
     */
    private void upgradeCheck(MessageBean messageBean) {
        if (CheckValidUtil.isUpgradeInfo(JsonParse.jsonParseActionText(messageBean.getDesrc()))) {

            settingService.upGradeInfo(new ReqCallback<Upgrade>() {
                @Override
                public void onSuccess(Upgrade result) {
                    AppConstants.upgrade = result;
                    if (AppConstants.upgrade != null)
                        new UpGradeDialog(AppConstants.upgrade).show(getSupportFragmentManager());
                    else {
                        ToastUtil.showShortToastCenter(MiChatActivity.this, MiChatApplication.getContext().getResources().getString(R.string.no_upversion));
                    }
                }

                @Override
                public void onFail(int errno, String err) {
                    KLog.d(err);
                    ToastUtil.showShortToastCenter(MiChatActivity.this, MiChatApplication.getContext().getResources().getString(R.string.no_upversion));
                }
            });
        }
    }

    /**
     * Long-press menus are offered only for action -1, 814 or 815. The local user's sent text gets
     * copy, delete and recall; unsent own text gets copy and delete. Own non-text gets delete and
     * recall once sent, else delete. Peer text gets copy and delete, other peer messages delete.
     * Item numbers start at 1 in the order added.
     */
    private void messageItemOnLongClickMenu(final MessageBean messageBean) {

        if (messageBean == null)
            return;

        int type = JsonParse.getUserAction(messageBean.getDesrc());
        if (type != -1 && type != 815 && type != 814) {
            return;
        }

        if (messageBean.getIsSelf() == 1) {
            // self
            if (messageBean.getMsg_type().equals(MessageBigType.messageText)) {

                if (messageBean.getStatus() == MessageStatus.msg_send_succ) //
                {
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {
                        switch (which) {
                            case 1:
                                ClipboardManagerUtils.copy(MiChatActivity.this, messageBean.getSummary());
                                break;
                            case 2:
                                deleteOneMsg(messageBean);
                                break;
                            case 3:
                                revokeMsg(messageBean);
                                break;
                            default:
                                break;
                        }
                    };
                    new ActionSheetDialog(this)
                            .builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(getResourceString(R.string.cancel))
                            .addSheetItem(getResourceString(R.string.copy), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                            .addSheetItem(getResourceString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                            .addSheetItem(getResourceString(R.string.recall), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();
                } else {
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {
                        switch (which) {
                            case 1:
                                ClipboardManagerUtils.copy(MiChatActivity.this, messageBean.getSummary());
                                break;
                            case 2:
                                deleteOneMsg(messageBean);
                                break;
                            default:
                                break;
                        }
                    };

                    new ActionSheetDialog(this)
                            .builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                            .addSheetItem(getResourceString(R.string.copy), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                            .addSheetItem(getResourceString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();
                }
            } else {
                if (messageBean.getStatus() == MessageStatus.msg_send_succ) {
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {
                        switch (which) {
                            case 1:
                                deleteOneMsg(messageBean);
                                break;
                            case 2:
                                revokeMsg(messageBean);
                                break;
                            default:
                                break;
                        }
                    };
                    new ActionSheetDialog(this)
                            .builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                            .addSheetItem(getResourceString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                            .addSheetItem(getResourceString(R.string.recall), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)
                            .show();
                } else {
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {
                        switch (which) {
                            case 1:
                                deleteOneMsg(messageBean);
                                break;
                            default:
                                break;
                        }
                    };

                    new ActionSheetDialog(this)
                            .builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                            .addSheetItem(getResourceString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();
                }
            }
        } else {
            // other
            if (messageBean.getMsg_type().equals(MessageBigType.messageText)) {
                ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {
                    switch (which) {
                        case 1:
                            ClipboardManagerUtils.copy(MiChatActivity.this, messageBean.getSummary());
                            break;
                        case 2:
                            deleteOneMsg(messageBean);
                            break;
                        default:
                            break;
                    }
                };

                new ActionSheetDialog(this)
                        .builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                        .addSheetItem(getResourceString(R.string.copy), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener)//
                        .addSheetItem(getResourceString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();
            } else {
                ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = which -> {

                    switch (which) {
                        case 1:

                            deleteOneMsg(messageBean);
                            break;
                        default:
                            break;
                    }

                };

                new ActionSheetDialog(this)
                        .builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                        .addSheetItem(getResourceString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener).show();
            }

        }

    }

    /**
     * Hands the message to RevokeMessage; any exception it throws is caught and only printed.
     */
    private void revokeMsg(MessageBean messageBean) {
        if (messageBean == null)
            return;

        try {
            RevokeMessage.getInstance().sendRevokeMsg(messageBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation first. The left button flags the row deleted in the database and
     * removes it from the adapter only when at least one row changed; zero changed rows show
     * delete_failed.
     */
    private void deleteOneMsg(final MessageBean messageBean) {
        if (messageBean == null)
            return;

        DialogUtil.showDelHintDialog(getSupportFragmentManager(), "确认删除？", new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {

                try {
                    if (mAdapter != null) {
                        if (MessageDBUtils.updateMsgHasDelete(messageBean) > 0) {
                            mAdapter.deleteById(messageBean.getMsg_id());
                            mAdapter.notifyDataSetChanged();
                        } else
                            ToastUtil.showShortToastCenter(getResourceString(R.string.delete_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnRightClick() {

            }
        });
    }

    /**
     * Pulls the first anchor href out of the message's action text with a lazy match: <a
     * href="abc"> matches as <a href="abc", and stripping the prefix and quotes leaves abc, which
     * goes to parseWebView. Text without an anchor does nothing.
     */
    private void msgHtmlClickTo(MessageBean messageBean) {
        try {
            Pattern pattern = Pattern.compile("<a href=\"(.+?)\"", Pattern.CASE_INSENSITIVE);
            String input = JsonParse.jsonParseActionText(messageBean.getDesrc());
            Matcher matcher = pattern.matcher(input);
            if (matcher.find()) {
                String url = matcher.group().replace("<a href=", "").replaceAll("\"", "");

                parseWebView(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the database follow flag becomes N and the follow layout returns, except for
     * official peers and blocked chats; failure shows unfollow_failed.
     */
    private void unFollowFriend(final String userId) {
        if (userId == null)
            return;

        new FriendshipService().cancelFollowUser(userId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userId, "N");

                if (judgeIsOffical())
                    llFollow.setVisibility(View.GONE);
                else {

                    if (blocked != null) {
                        llFollow.setVisibility(View.GONE);
                    } else {
                        llFollow.setVisibility(View.VISIBLE);
                    }
                }
                ToastUtil.showShortToastCenter(MiChatActivity.this, getResourceString(R.string.unfollowed));
            }

            @Override
            public void onFail(int errno, String err) {
                ToastUtil.showShortToastCenter(MiChatActivity.this, getResourceString(R.string.unfollow_failed));
            }
        });
    }

    /**
     * On success the database follow flag becomes Y and the star icon hides; llFollow keeps its
     * visibility. Failure shows the server's message.
     */
    private void followFriend(final String userId) {
        if (userId == null)
            return;

        new FriendshipService().followUser(userId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userId, "Y");
                Iv_follow.setVisibility(View.GONE);
                ToastUtil.showShortToastCenter(MiChatActivity.this, getResourceString(R.string.followed));
            }

            @Override
            public void onFail(int errno, String err) {
                ToastUtil.showShortToastCenter(MiChatActivity.this, err);
            }
        });
    }

    /**
     * Guard for destroy_2 so its teardown call runs once; onBackPressed calls destoryRes directly
     * and does not set it.
     */
    private boolean isDestroyed = false;

    /**
     * 当传感器精度改变时回调该方法，一般无需处理
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.i(TAG, "accuracy = " + accuracy);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            float distance = event.values[0];
            if (MediaUtil.getInstance().isWiredHeadsetOn()) // 是否插入耳机
                return; // 插入耳机,不做处理

            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY && MediaUtil.getInstance().isPlaying()) {
                if (distance >= 1.0) {
                    // 没有物体遮挡
                    MediaUtil.getInstance().changeToSpeaker();
                    setScreenOn();
                    Log.i(TAG, "onSensorChanged  leave");
                } else {
                    // 有物体遮挡
                    Log.i(TAG, "onSensorChanged  into");
                    MediaUtil.getInstance().changeToReceiver();
                    setScreenOff();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recreates the proximity lock when setScreenOn left it null, then acquires it; repeated near
     * readings acquire it again.
     */
    private void setScreenOff() {
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
        }
        wakeLock.acquire();
    }

    /**
     * Turning reference counting off lets this single release undo every acquire made by repeated
     * near readings; the lock is then dropped so setScreenOff builds a new one.
     */
    private void setScreenOn() {
        if (wakeLock != null) {
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    private BroadcastReceiver receiver;

    /**
     * HeadsetReceiver gets this activity as its HeadsetCallback, so plug events reach setMode;
     * destoryRes unregisters it.
     */
    void RegisterHeadset() {
        receiver = new HeadsetReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        this.registerReceiver(receiver, filter);
    }

    /**
     * Clears the field after unregistering so a second teardown call does not unregister the same
     * receiver twice, which the system rejects with an exception.
     */
    void unRegisterHeadset() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Empty text is skipped; anything else goes to the shared SendMessage, which was bound to this
     * chat's adapter in initData.
     */
    private void onSendBtnClick(String msgContent) {

        if (!TextUtils.isEmpty(msgContent))
            SendMessage.getInstance().sendTextMsg(msgContent);
    }

    @Override
    public void onFuncPop(int height) {
        mAdapter.scrollToBottom(true);
    }

    @Override
    public void onFuncClose() {
        if (ekBar != null && ekBar.btn_red_packet != null) {
            ekBar.btn_red_packet.setImageResource(R.drawable.chat_redpacket_icon);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initFollowView();
        if (Foreground.get().isForeground()) {
            readAllMessage();
            if (chatService != null)
                chatService.readMessages(); // 更新已读消息
        }

        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        loadGiftData();

        if (!UserLoginHelper.IS_MI()) {
            new SettingService().getHotheart_info(new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    setHotheartConfig();
                }

                @Override
                public void onFail(int errno, String err) {
                }
            });
        }
    }

    /**
     * Conversation service for the peer; created in initData, set to null by destoryRes, and
     * null-checked before the read, clear-history and last-read calls.
     */
    private ChatService chatService;

    @Override
    protected void initData() {
        try {
            chatService = new ChatService(friendPersonalInfo.userid, TIMConversationType.C2C);
            loadData(false);
            chatService.readMessages();
            setDraft();
            SendMessage.getInstance().bindData(friendPersonalInfo.userid, this, mAdapter, chatService);
            RecogUtils.getInstance().initVoiceRecognizer(this);
            RegisterHeadset();
            initSensorManage();

            String default_msg = getIntent().getStringExtra("default_msg");

            // An extra named default_msg whose value equals EXTRA_DEFAULT_MSG sends the house
            // opening text and image as a hot-heart message. Its webViewUrl is set to the same
            // constant, which messageClick later recognises.
            if (default_msg != null && default_msg.equals(EXTRA_DEFAULT_MSG)) {
                new SettingService().getGhouseInfo(new ReqCallback<HouseMessage>() {
                    @Override
                    public void onSuccess(HouseMessage result) {

                        HotHeartInfoBean heartInfoBean = new HotHeartInfoBean();
                        heartInfoBean.heartInfo = result.getData().getOpening().getDesc();
                        heartInfoBean.imgUrl = result.getData().getOpening().getImg();
                        heartInfoBean.webViewUrl = EXTRA_DEFAULT_MSG;
                        SendMessage.getInstance().sendHotHeartMsg(heartInfoBean);
                    }
                    @Override
                    public void onFail(int errno, String err) {
                        ToastUtil.showShortToastCenter(err);
                    }
                });
            }

            String default_msg2 = getIntent().getStringExtra("default_msg2");

            // Same as above for the renew text and image, tagged with EXTRA_DEFAULT_MSG2; a failed
            // house info request shows the server error.
            if (default_msg2 != null && default_msg2.equals(EXTRA_DEFAULT_MSG2)) {

                new SettingService().getGhouseInfo(new ReqCallback<HouseMessage>() {
                    @Override
                    public void onSuccess(HouseMessage result) {

                        HotHeartInfoBean heartInfoBean = new HotHeartInfoBean();
                        heartInfoBean.heartInfo = result.getData().getRenew().getDesc();
                        heartInfoBean.imgUrl = result.getData().getRenew().getImg();
                        heartInfoBean.webViewUrl = EXTRA_DEFAULT_MSG2;
                        SendMessage.getInstance().sendHotHeartMsg(heartInfoBean);
                    }
                    @Override
                    public void onFail(int errno, String err) {
                        ToastUtil.showShortToastCenter(err);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recorder used by startRecord and stopRecord when RecogUtils' baidu flag is already set.
     */
    private RecorderUtil recorder = new RecorderUtil();

    /**
     * Shows cached message-mode gifts first, then asks the server for the current list. The answer
     * refills the gift and red-packet panels, shows the online mark for non-official, non-MI peers
     * whose is_online is "1", and sets the call buttons from contentLimitation. A finishing
     * activity or null result is ignored.
     */
    private void loadGiftData() {
        try {

            SPUtil spUtil = new SPUtil("michat_systemsetting");
            String spGiftData = spUtil.getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_MESSAGE, "");

            if (!StringUtil.isEmpty(spGiftData)) {
                giftsListInfo = GiftsListsInfo.PaseJsonData(spGiftData);

                if (giftsListInfo != null) {
                    sendGiftsViewPager.addData(giftsListInfo, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
                }
            }

            giftsService.getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_MESSAGE, friendPersonalInfo.userid, new ReqCallback<GiftsListsInfo>() {
                @Override
                public void onSuccess(GiftsListsInfo result) {
                    if (LifeCycleUtil.isFinishing(MiChatActivity.this) || result == null) {
                        return;
                    }

                    giftsListInfo = result;
                    sendGiftsViewPager.addData(giftsListInfo, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
                    redPacketLayout.addRedPacket(giftsListInfo, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
                    String is_online = giftsListInfo.is_online;
                    Log.d("23333333333", "onSuccess: " + is_online);
                    if ("1".equals(is_online) && !judgeIsOffical() && !UserLoginHelper.IS_MI()
                            && onLineStatusView != null) {
                        onLineStatusView.setVisibility(View.VISIBLE);
                    }
                    if (giftsListInfo.contentLimitation) {
                        ekBar.btn_call_audio.setVisibility(View.GONE);
                        ekBar.btnCallVideo.setVisibility(View.GONE);
                        ekBar.btnCallAudioNoShow.setVisibility(View.GONE);
                        ekBar.btnCallVideoNoShow.setVisibility(View.GONE);

                        if (UserLoginHelper.IS_MI()) {
                            ekBar.btn_call_audio.setVisibility(View.VISIBLE);
                            ekBar.btnCallVideo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ekBar.btn_call_audio.setVisibility(View.VISIBLE);
                        ekBar.btnCallVideo.setVisibility(View.VISIBLE);
                        ekBar.btnCallAudioNoShow.setVisibility(View.VISIBLE);
                        ekBar.btnCallVideoNoShow.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFail(int errno, String err) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 状态超时，5分钟
     */
    private void updateMsgStatusSendTimeout() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            List<MessageBean> messages = mAdapter.getMessageList();
            for (MessageBean messageBean : messages) {
                if ((System.currentTimeMillis() / 1000 - messageBean.getMsg_timestamp()) > 300) {
                    if (messageBean.getStatus() == 1) {
                        messageBean.setStatus(3);
                        mAdapter.updateMessage(messageBean);
                    }
                }
            }
        }
    }

    /**
     * Prepares separator data: each message is paired with the timestamp of the item after it.
     * With three items, 0 pairs with 1 and 1 with 2, and the last gets (0, -400). The list is
     * returned even if an exception stops the loop part way.
     */
    private List<MessageBean> hasTime(List<MessageBean> list) {

        try {
            int i = -1;
            for (MessageBean messageBean : list) {
                i += 1;
                if (i == (list.size() - 1)) {
                    if (i == list.size() - 1) {
                        messageBean.setHasTime(0, -400);
                    } else
                        messageBean.setHasTime(0, 0);
                } else {
                    messageBean.setHasTime(messageBean.getMsg_timestamp(), list.get(i + 1).getMsg_timestamp());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Offset for the next database page: the adapter's current item count, so each query returns
     * rows after those already shown.
     */
    int message_db_positon = 0;

    /**
     * Loads the next page for the peer from the per-peer message table and appends it. The first
     * load scrolls to the bottom with animation once; loads made outside paging also jump there
     * without animation. An empty page only hides the spinner, and the unread-distance helper is
     * re-initialised after each page.
     */
    private void loadData(boolean isGoNextTime) {

        try {
            if (friendPersonalInfo.userid == null)
                return;

            if (friendPersonalInfo.userid.equals(""))
                return;

            message_db_positon = mAdapter.getItemCount();
            List<MessageBean> list = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + friendPersonalInfo.userid, message_db_positon);

            if (list.size() == 0) {
                mLodingMore.setVisibility(View.GONE);
                return;
            }

            mAdapter.addToEnd(hasTime(list));
            if (!scrollToBottom) {
                mAdapter.scrollToBottom(true);
                scrollToBottom = true;
            }

            mLodingMore.setVisibility(View.GONE);

            if (!isGoNextTime)
                mAdapter.scrollToBottom(false);

            SetChatUnreadDistanceUtils.getInstace().init(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean scrollToBottom = false;

    /**
     * Shows the loading spinner, then loads the next page 500 ms later in paging mode so the list
     * keeps its position.
     */
    private void loadNextPage() {
        try {
            mLodingMore.setVisibility(View.VISIBLE);
            ThreadManager.postDelayed(() -> loadData(true), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatVideoEvent chatVideoEvent) {

        Log.i(TAG, "onEventBus1");

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (chatVideoEvent == null)
            return;

        if (chatVideoEvent != null) {
            ArrayList<LocalMedia> medias = chatVideoEvent.getMedias();

            if (medias == null || medias.size() == 0) {
                return;
            }

            String videofile = medias.get(0).getPath();
            String converfile = medias.get(0).getCoverPath();
            long dur = medias.get(0).getDuration();
            dur = dur / 1000;
            addVideoMsgToQueue(dur, videofile, converfile, friendPersonalInfo.userid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(FateInvitationGirlEvent fateInvitationGirlEvent) {
        if (LifeCycleUtil.isFinishing(this) || fateInvitationGirlEvent == null || fateInvitationGirlEvent.getBean() == null)
            return;
        PayTipBean payTipBean = fateInvitationGirlEvent.getBean();
        // 判断是不是當前用戶
        if (!payTipBean.getBoy_user_id().equals(friendPersonalInfo.userid))
            return;
        topFateInvitationGirlCardView.animate().alpha(1).setDuration(200).setListener(null).start();
        topFateInvitationGirlCardView.setVisibility(View.VISIBLE);

        GlideInstance.with(this)
                .load(payTipBean.getGirl_avatar())
                .placeholder(R.drawable.girl_default)
                .error(R.drawable.girl_default)
                .into(fate_civ_head1);

        GlideInstance.with(this)
                .load(payTipBean.getBoy_avatar())
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .into(fate_civ_head2);
        fateContentTv.setText(payTipBean.getText());
    }

    @BindView(R.id.fate_civ_head1)
    CircleImageView fate_civ_head1;

    @BindView(R.id.fate_civ_head2)
    CircleImageView fate_civ_head2;

    @BindView(R.id.fate_content_tv)
    TextView fateContentTv;

    @BindView(R.id.top_card_view)
    View topFateInvitationGirlCardView;


    @OnClick(R.id.top_card_view)
    public void fateInvitationView() {

        if (friendPersonalInfo == null || friendPersonalInfo.userid == null)
            return;

        // 预防快速点击，引起2次发送
        if (FastClickUtil.isFastClick(300)) {
            return;
        }
        String id = friendPersonalInfo.userid;
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在发送邀请...");

        UserService.getInstance().sendFateCallInvitation(id, new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean data) {
                try {
                    LoadDialog.hideLoadDialog();
                    ToastUtil.showShortToastCenter(data.getContent());
                    SpTimeUtil.getInstance().removeFateInvitation(id);
                    topFateInvitationGirlCardView.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (topFateInvitationGirlCardView != null)
                                topFateInvitationGirlCardView.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errno, String err) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(err);
            }
        });
    }

    /**
     * Voice and video upload-mode flags read by initEmoticonsKeyBoardBar and addVideoMsgToQueue;
     * initTitleBar updates them from the cached profile.
     */
    boolean voice_compatibility_version = true;
    boolean video_compatibility_version = true;

    /**
     * 更新礼物余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshOtherUserInfo(RefreshOtherUserInfoEvent refreshOtherUserInfoEvent) {

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (refreshOtherUserInfoEvent == null)
            return;

        SendGiftBean sendGiftBean = refreshOtherUserInfoEvent.getSendGiftBean();

        if (sendGiftBean != null && !StringUtil.isEmpty(sendGiftBean.money))
            if (sendGiftsViewPager != null) {
                sendGiftsViewPager.setMoneyData(sendGiftBean.money);
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateVoiceDownloadPath updateUIEvent) {
        try {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            final List<MessageBean> msgList = mAdapter.getMessageList();
            for (MessageBean messageBean : msgList) {
                if (messageBean.user_id.equals(updateUIEvent.user_id) && messageBean.getMsg_id().equals(updateUIEvent.msg_id) &&
                        messageBean.getMsg_seq() == updateUIEvent.msg_seq && updateUIEvent.voicePath != null && updateUIEvent.voicePath.length() > 0) {
                    messageBean.setVoice_path(updateUIEvent.voicePath);
                    mAdapter.updateMessage(messageBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(DemandPhoEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SPUtil spUtil = new SPUtil("sys_setting");
        boolean demandphoswitch = spUtil.getBoolean("demandphoswitch", false);
        if (!demandphoswitch) {
            DemandPhoDialog demandPhoDialog = new DemandPhoDialog(this);
            // 提交点击
            demandPhoDialog.setCommitOnclickListener(() -> SendMessage.getInstance().sendCustomMsg("askPhotoPay"));
            demandPhoDialog.setCancleListener(() -> {
            });
            demandPhoDialog.setHintOnclickListener(istorch -> {
            });
            demandPhoDialog.setCancelable(false);
            demandPhoDialog.show();
        } else {
            SendMessage.getInstance().sendCustomMsg("askPhotoPay");
        }
    }

    /**
     * 发送礼物后构造礼物消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftMessageEvent sendGiftMessageEvent) {
        try {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (sendGiftMessageEvent == null)
                return;
            if (friendPersonalInfo.userid == null)
                return;
            if (sendGiftMessageEvent.userId.equals(friendPersonalInfo.userid)) {

                String gifturl = sendGiftMessageEvent.gifturl;
                String userId = sendGiftMessageEvent.userId;
                int count = sendGiftMessageEvent.count;
                String giftid = sendGiftMessageEvent.giftid;
                String name = sendGiftMessageEvent.name;
                String animal_type = sendGiftMessageEvent.animal_type;

                CustomGiftInfo customGiftInfo = new CustomGiftInfo(gifturl, userId, count, giftid, name, animal_type);

                CustomMessage customMessage = new CustomMessage(customGiftInfo);
                customMessage.setFromUser(ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
                message = customMessage;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ReadReceiptEvent readReceiptEvent) {
        try {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            for (String str : readReceiptEvent.list) {
                if (str.equals(friendPersonalInfo.userid)) {
                    if (mAdapter != null) {
                        List<MessageBean> messages = mAdapter.getMessageList();
                        for (MessageBean messageBean : messages) {
                            if (messageBean.getPeer_read() == 0) {
                                messageBean.setPeer_read(1);
                                mAdapter.updateMessage(messageBean);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicate check for incoming events: true when a row with the same msg_id and msg_seq is
     * already in the adapter. An empty or missing adapter gives false.
     */
    private boolean compareGiftMessageId(MessageBean messageBean) {
        boolean b = false;
        try {
            if (mAdapter == null)
                return false;

            if (mAdapter.getItemCount() == 0)
                return false;

            for (MessageBean msg : mAdapter.getMessageList()) {
                if (msg.getMsg_id().equals(messageBean.getMsg_id()) && msg.getMsg_seq() == messageBean.getMsg_seq()) {
                    b = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final ChatMessageEvent event) {

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (event == null)
            return;

        ChatMessage chatMessage = event.getChatMessage();
        if (chatMessage == null)
            return;

        int type = JsonParse.getUserAction(event.getChatMessage().getDesc());

        if (event.getChatMessage().getSender().equals(AppConstants.SELF_ID) && type == 800) {
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(chatMessage, AppConstants.SELF_ID, type);
            if (messageBean != null) {
                // The new row's separator compares it with the adapter's last message; with an
                // empty list it compares with 0.
                if (mAdapter.getLastMessage() != null) {
                    messageBean.setHasTime(messageBean.getMsg_timestamp(), mAdapter.getLastMessage().getMsg_timestamp());
                } else {
                    messageBean.setHasTime(messageBean.getMsg_timestamp(), 0);
                }

                // 防止重复
                if (!compareGiftMessageId(messageBean))
                    mAdapter.addToStart(messageBean, true);
            }
        }

        if (event.getChatMessage().getSender().equals("111111") && UserLoginHelper.IS_MI()) {
            return;
        }

        if (friendPersonalInfo.userid.equals(event.getChatMessage().getSender())) {
            event.getChatMessage().setFromUser(friendPersonalInfo);

            if (type == 1000 ||
                    type == 1001 ||
                    type == -1 ||
                    type == 8888 ||
                    type == 800 ||
                    type == 801 ||
                    type == 813 ||
                    type == 814 ||
                    type == 815) {

                MessageBean messageBean = MessageDBUtils.constructionSendMessage(chatMessage, friendPersonalInfo.userid, type);
                if (messageBean != null) {
                    if (!chatMessage.isSelf()) {
                        if (mAdapter.getLastMessage() != null) {
                            messageBean.setHasTime(messageBean.getMsg_timestamp(), mAdapter.getLastMessage().getMsg_timestamp());
                        } else {
                            messageBean.setHasTime(messageBean.getMsg_timestamp(), 0);
                        }

                        // 防止重复
                        if (!compareGiftMessageId(messageBean)) {
                            mAdapter.addToStart(messageBean, true);

                            // A received system message mentioning giftanimation has its link
                            // opened at once, without a tap.
                            if (CustomMessage.SUMMARY_SYSTEM_MSG.equals(messageBean.getSummary()) && messageBean.getDesrc().contains("giftanimation")) {
                                msgHtmlClickTo(messageBean);
                            }
                        }
                    }
                }

                Log.d(TAG, "onEventBus receive and refresh new messages.");
                if (Foreground.get().isForeground()) {
                    readAllMessage();
                    if (chatService != null)
                        chatService.readMessages(); // 更新已读消息
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final SendGiftsEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        try {
            if (giftsListInfo == null) {
                SPUtil spUtil = new SPUtil("michat_systemsetting");
                String spGiftData = spUtil.getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + AppConstants.GIFTMODE_TYPE_STORE);

                if (spGiftData != null) {
                    giftsListInfo = GiftsListsInfo.PaseJsonData(spGiftData);
                }
            }

            sendGiftsViewPager.addData(giftsListInfo, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
            redPacketLayout.addRedPacket(giftsListInfo, friendPersonalInfo.userid, AppConstants.IMMODE_TYPE_MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static call-record state shared with other screens; destoryRes resets all three, and the
     * CustomCallRecordEvent handler resets jumpFlag.
     */
    public static int jumpFlag = -1;
    public static int customSendType = 0;
    public static String call_desc = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CustomCallRecordEvent customCallRecordEvent) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        try {
            int UserAction = customCallRecordEvent.UserAction;
            SendMessage.getInstance().sendCustomMsg(UserAction, call_desc);
            sendCustomCallRecordUtils.timeStr = "0";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            jumpFlag = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CancelMessageEvent cancelMessageEvent) {
        try {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (cancelMessageEvent == null)
                return;

            if (cancelMessageEvent != null && mAdapter != null) {
                cancelMessageEvent.messageBean.setMsg_type(MessageBigType.messageText);
                cancelMessageEvent.messageBean.setStatus(MessageStatus.msg_has_revoke);

                mAdapter.updateMessage(cancelMessageEvent.messageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Demand-photo request being answered; cleared after a successful upload, a failed upload or a
     * cancelled pick.
     */
    MessageBean remandPhoMessageBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            File file = null;
            switch (requestCode) {
                case SEND_GIFT:    // 发送礼物
                    sendGiftsViewPager.mChooseGiftCountDialog.sendGift();
                    break;
                case 912:
                    List<LocalMedia> listCropDemand;
                    listCropDemand = PictureSelector.obtainMultipleResult(data);
                    if (listCropDemand != null && listCropDemand.size() > 0) {
                        // Picks the compressed file first, then the cropped one, then the original
                        // path.
                        if (listCropDemand.get(0).isCompressed()) {
                            file = FileUtil.getFileByPath(listCropDemand.get(0).getCompressPath());
                        } else if (listCropDemand.get(0).isCut()) {
                            file = FileUtil.getFileByPath(listCropDemand.get(0).getCutPath());
                        } else {
                            file = FileUtil.getFileByPath(listCropDemand.get(0).getPath());
                        }
                    }
                    if (file != null) {
                        new UploadFileService().askPhotoFile(file, new ReqCallback<DemandPhoBean>() {
                            @Override
                            public void onSuccess(DemandPhoBean result) {
                                // Only a non-empty uploaded url is sent; the reply carries the
                                // request's timestamp, and the original request row is then
                                // deleted from the database and the adapter.
                                if (!StringUtil.isEmpty(result.url)) {
                                    if (remandPhoMessageBean != null)
                                        result.msgTimestamp = remandPhoMessageBean.getMsg_timestamp();
                                    SendMessage.getInstance().sendCustomMsg(result);

                                    if (remandPhoMessageBean != null) {
                                        MessageDBUtils.deleteOneMsg(remandPhoMessageBean);
                                        mAdapter.deleteById(remandPhoMessageBean.getMsg_id());
                                        mAdapter.notifyDataSetChanged();
                                        remandPhoMessageBean = null;
                                    }
                                }
                            }

                            @Override
                            public void onFail(int errno, String err) {
                                remandPhoMessageBean = null;
                                ToastUtil.showShortToastCenter(err);
                            }
                        });
                    } else {
                        ToastUtil.showShortToastCenter(getResourceString(R.string.picture_corrupted));
                    }
                    break;
                case 188:
                    List<LocalMedia> results = PictureSelector.obtainMultipleResult(data);
                    if (results != null && results.size() > 0) {
                        // Images are sent by compressed path only after QrCodeUtil's check calls
                        // OnNext; its QR result callback does nothing, so those images are not
                        // sent.
                        QrCodeUtil.isQrCodePicture(results, new QrCodeUtil.OnResultListener() {
                            @Override
                            public void OnNext() {
                                for (LocalMedia media : results) {
                                    KLog.e(TAG, "getCompressPath:=" + media.getCompressPath());
                                    SendMessage.getInstance().sendImageMsg(media.getCompressPath(), true);
                                }
                            }

                            @Override
                            public void OnQrResult(String url) {
                            }
                        });
                    }
                    break;
                case 910:
                    List<LocalMedia> videoResults = PictureSelector.obtainMultipleResult(data);

                    if (videoResults != null && videoResults.size() != 0) {
                        String videofile = videoResults.get(0).getPath();
                        String converfile = videoResults.get(0).getCoverPath();
                        long dur = videoResults.get(0).getDuration();
                        dur = dur / 1000;
                        addVideoMsgToQueue(dur, videofile, converfile, friendPersonalInfo.userid);
                    }
                    break;
                case 911:
                    String videofile = data.getStringExtra("videoPath");
                    String converfile = data.getStringExtra("coverPath");
                    // The recorder's duration extra is in milliseconds; 0 is used when it is
                    // missing, and it is converted to seconds before queueing.
                    long dur = data.getLongExtra("duration", 0);
                    dur = dur / 1000;
                    addVideoMsgToQueue(dur, videofile, converfile, friendPersonalInfo.userid);
                    break;
                case 1111:
                    LocationInfoBean locationInfo = data.getParcelableExtra("location");
                    SendMessage.getInstance().sendCustomMsg(locationInfo);
                    break;
                case 14:
                    if (FloatingSpeedVideoDisplayService.isStarted || FloatingSpeedDisplayService.isStarted) {
                        ToastUtil.showShortToastCenter("请先关闭速配电话，再拨打普通电话哦~");
                    } else {
                        if (isVideo.equals("Y")) {
                            callAudioOrVideo(MiChatActivity.this, MiChatActivity.this, 1000, friendPersonalInfo.userid, "message", 2);
                        } else {
                            callAudioOrVideo(MiChatActivity.this, MiChatActivity.this, 1001, friendPersonalInfo.userid, "message", 1);
                        }
                    }
                    break;
                default:

            }
        } else if (resultCode == 0) {
            if (requestCode == 912) {
                remandPhoMessageBean = null;
            }
        }
    }

    /**
     * Restores the saved draft for this peer into the input box; null or empty drafts leave the
     * box untouched.
     */
    void setDraft() {
        try {
            if (friendPersonalInfo != null) {
                String content = MessageDBUtils.getCoversionDraft(friendPersonalInfo.userid);

                if (content != null && content.length() > 0)
                    ekBar.getEtChat().setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current input as the peer's draft; whitespace-only input is stored as an empty
     * string so an old draft is replaced rather than kept.
     */
    void saveDraft() {
        try {
            if (friendPersonalInfo != null && ekBar != null) {
                String content = ekBar.getEtChat().getText().toString();

                if (content.trim().length() == 0) {
                    content = "";
                }

                MessageDBUtils.updateCoversionDraft(friendPersonalInfo.userid, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs destoryRes once per instance; both onPause-when-finishing and onDestroy come through
     * here.
     */
    private void destroy_2() {
        if (this.isDestroyed)
            return;
        destoryRes();
        this.isDestroyed = true;
    }

    /**
     * Created while the activity is constructed on the main thread, so posts from the follow tip
     * run on the UI thread.
     */
    Handler delay_handler = new Handler();
    Runnable delay_runnable;

    /**
     * Releases per-chat state. Each step depends on nothing after it, but one try wraps them all,
     * so an exception stops the remaining steps, including the EventBus unregistration near the
     * end.
     */
    private void destoryRes() {
        try {
            SessionListFragment.current_chat_userId = "";

            if (delay_handler != null && delay_runnable != null) {
                delay_handler.removeCallbacks(delay_runnable);
            }

            saveDraft();
            RecogUtils.getInstance().releaseVoice();
            // 恢复AudioManager模式
            m_am.setMode(AudioManager.MODE_NORMAL);
            WriteLogFileUtil.writeFileToSD(TAG, "releaseRes");
            // The conversation index is posted as a String on EventBus, so subscribers must take
            // String events.
            EventBus.getDefault().post(conversation_index + "");
            if (mSenserManager != null) {
                mSenserManager.unregisterListener(this);
            }
            MiChatActivity.releaseScreenResouse();
            unRegisterHeadset();
            chatService = null;
            jumpFlag = -1;
            customSendType = 0;
            call_desc = "";
            // Marks the conversation read once more on the way out so messages that arrived while
            // the screen was open are not left unread.
            readAllMessage();

            if (MediaUtil.getInstance().isPlaying())
                MediaUtil.getInstance().stop();

            EventBus.getDefault().unregister(this);
            MediaPlayerAudioUtils.getInstance().stop(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ekBar.reset();

        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
        if (isFinishing()) {
            destroy_2();
        }
    }

    /**
     * Releases the wake lock held by ScreenManagerUtil and clears its static field so a later call
     * does nothing.
     */
    public static void releaseScreenResouse() {
        try {
            if (ScreenManagerUtil.mPowerWakeLock != null) {
                ScreenManagerUtil.mPowerWakeLock.release();
                ScreenManagerUtil.mPowerWakeLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    //=========================================语音电话控制
    private final int CALL_CODE = 14;
    public static int MAX_CALL_TIME = 60;

    /**
     * Y or N from the last callAudioOrVideo call; case 14 in onActivityResult reuses it to choose
     * video or audio.
     */
    private String isVideo = "";

    /**
     * Gate against repeated call taps: a call attempt sets it false, and both request callbacks
     * set it true again.
     */
    boolean isClick = true;

    /**
     * 处理点击音视频
     */
    public void callAudioOrVideo(Context context, int action, String user_id, String channelid, int isPay) {

        if (!isClick) {
            return;
        }

        isClick = false;
        ProgressDialogUtils.showProgressDialog(MiChatActivity.this, MiChatApplication.getContext().getResources().getString(R.string.loading));

        ThreadManager.postDelayed(() -> {
            if (user_id == null)
                return;

            if (action == 1000)
                isVideo = "Y";
            else
                isVideo = "N";

            String sessionType = "";
            if (isPay == 3)
                sessionType = "pair";

            new UserService().getBeforCallCheck(sessionType, AppConstants.SELF_ID, user_id, channelid, isVideo, new ReqCallback<CallStatusBean>() {
                @Override
                public void onSuccess(CallStatusBean result) {
                    String instance_id = "";
                    String match_type = "";
                    String content = "";
                    long unixTime = 0;

                    if (result != null) {
                        instance_id = result.getInstance_id();
                        match_type = result.getMatch_type();
                        content = result.getContent();
                        unixTime = result.getUnixTime();
                    }

                    String instance_id1 = instance_id;
                    String match_type1 = match_type;
                    DemandPhone demandPhone = new DemandPhone(-1, content, "1000", "0", "0", "0", "", "", 0, 0, "", "");

                    try {

                        ProgressDialogUtils.closeProgressDialog();
                        isClick = true;
                        if (!LifeCycleUtil.isFinishing(MiChatActivity.this)) {
                            // When the local sex code is not "1" and sendsgl is "2", no call
                            // screen opens; a non-empty instance id is reported with
                            // checkCallArrived unless the match type is demand_pair.
                            if (!AppConstants.SELF_SEX.equals("1") && demandPhone.sendsgl.equals("2")) {
                                ThreadManager.post(() -> {

                                    if (!match_type1.equals("demand_pair"))
                                    {
                                        if (!instance_id1.equals(""))
                                            new UserService().checkCallArrived(instance_id1, null);
                                    }
                                });
                            } else {
                                String userId = user_id.trim();

                                if (demandPhone.callswitch.equals("1")) {
                                    if (unixTime != 0) {
                                        // 用于通话中心点击消息免费通话使用
                                        String match = "";
                                        // A non-zero server time is saved under keys built as
                                        // key-selfId-contextClass, for example
                                        // key-42-MiChatActivity, together with an empty match
                                        // type.
                                        SpTimeUtil.getInstance().saveTime(MessageFragment.SEND_CUSTOM_CALL_MSG_TIME_KEY + "-" + AppConstants.SELF_ID + "-" + context.getClass().getSimpleName(), unixTime + "");
                                        SpTimeUtil.getInstance().saveTime(MessageFragment.SEND_CUSTOM_CALL_MSG_MATCH_TYPE_KEY + "-" + AppConstants.SELF_ID + "-" + context.getClass().getSimpleName(), match);
                                    }

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                            (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                                                    != PackageManager.PERMISSION_GRANTED
                                                    || context.checkSelfPermission(Manifest.permission.CAMERA)
                                                    != PackageManager.PERMISSION_GRANTED)) {
                                        //没有录音权限
                                    } else {
                                        HomeIntentManager.navToVideoAudioCallActivity(MiChatActivity.this,
                                                userId,
                                                isVideo,
                                                instance_id,
                                                context,
                                                demandPhone.callswitch,
                                                demandPhone.callmax,
                                                channelid,
                                                demandPhone.headpho,
                                                demandPhone.heart_number);

                                        UserAction.CALL_IS_HANGING = true;
                                    }
                                } else {
                                    ToastUtil.showShortToastCenter(MiChatActivity.this, getResourceString(R.string.demandpho_tips3));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(int errno, String err) {
                    ProgressDialogUtils.closeProgressDialog();
                    isClick = true;
                    ToastUtil.showShortToastCenter(MiChatActivity.this, err);
                }
            });
        }, 1100);
    }

    /**
     * 处理点击音视频
     */
    public void callAudioOrVideo(Context context, Context loadcontext, int action, String user_id, String channelid, int isPay) {

        if (isPay == 3)
            isClick = true;

        if (!isClick)
            return;

        isClick = false;
        ProgressDialogUtils.showProgressDialog(loadcontext, MiChatApplication.getContext().getResources().getString(R.string.loading));

        ThreadManager.postDelayed(() -> {

            if (user_id == null)
                return;

            if (action == 1000)
                isVideo = "Y";
            else
                isVideo = "N";

            String sessionType = "";
            if (isPay == 3 || isPay == 4)
                sessionType = "pair";

            new UserService().getBeforCallCheck(sessionType, AppConstants.SELF_ID, user_id, channelid, isVideo, new ReqCallback<CallStatusBean>() {
                @Override
                public void onSuccess(CallStatusBean result) {
                    String instance_id = "";
                    String content = "";
                    long unixTime = 0;

                    if (result != null) {
                        instance_id = result.getInstance_id();
                        content = result.getContent();
                        unixTime = result.getUnixTime();
                    }

                    long unixTime1 = unixTime;
                    DemandPhone demandPhone = new DemandPhone(-1, content, "1000", "0", "0", "0", "", "", 0, 0, "", "");

                    try {
                        ProgressDialogUtils.closeProgressDialog();
                        isClick = true;
                        if (!LifeCycleUtil.isFinishing(loadcontext)) {
                            if (AppConstants.SELF_SEX.equals("1") || !demandPhone.sendsgl.equals("2")) {

                                if (unixTime1 != 0) {
                                    // 用于通话中心点击消息免费通话使用
                                    String match = "";
                                    SpTimeUtil.getInstance().saveTime(MessageFragment.SEND_CUSTOM_CALL_MSG_TIME_KEY + "-" + AppConstants.SELF_ID + "-" + context.getClass().getSimpleName(), unixTime1 + "");
                                    SpTimeUtil.getInstance().saveTime(MessageFragment.SEND_CUSTOM_CALL_MSG_MATCH_TYPE_KEY + "-" + AppConstants.SELF_ID + "-" + context.getClass().getSimpleName(), match);
                                }

                                String userId = user_id.trim();
                                if (demandPhone.callswitch.equals("1")) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                            (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                                                    != PackageManager.PERMISSION_GRANTED
                                                    || context.checkSelfPermission(Manifest.permission.CAMERA)
                                                    != PackageManager.PERMISSION_GRANTED)) {
                                        //没有录音权限
                                    } else {
                                        if (context == MiChatActivity.this) {
                                            HomeIntentManager.navToVideoAudioCallActivity(
                                                    MiChatActivity.this,
                                                    userId,
                                                    isVideo,
                                                    instance_id,
                                                    context,
                                                    demandPhone.callswitch,
                                                    demandPhone.callmax,
                                                    channelid,
                                                    demandPhone.headpho,
                                                    demandPhone.heart_number);
                                        } else {
                                            HomeIntentManager.navToVideoAudioCallReceiverActivity(
                                                    MiChatActivity.this,
                                                    userId,
                                                    isVideo,
                                                    instance_id,
                                                    context,
                                                    demandPhone.callswitch,
                                                    demandPhone.callmax,
                                                    channelid,
                                                    demandPhone.headpho,
                                                    demandPhone.heart_number);
                                        }

                                        UserAction.CALL_IS_HANGING = true;
                                    }

                                } else {
                                    ToastUtil.showShortToastCenter(loadcontext, R.string.demandpho_tips3);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(int errno, String err) {
                    ProgressDialogUtils.closeProgressDialog();
                    isClick = true;
                    ToastUtil.showShortToastCenter(loadcontext, err);
                }
            });
        }, 1100);
    }
    //=======================================语音电话控制

    //================================= 录音计时
    Timer recordTimer;
    int recordDuration = 0;

    /**
     * Resets the counter and ticks every 1000 ms after a 240 ms delay. Ticks run on the Timer
     * thread, so the UI update goes through mHandler what 0; the previous timer is cancelled first
     * so two never run at once.
     */
    public void startRecordTimer() {
        stopRecordTimer();
        recordDuration = 0;
        recordTimer = new Timer();
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                recordDuration += 1;
                mHandler.sendEmptyMessage(0);
            }
        }, 240, 1000);
    }

    /**
     * Cancelling also drops the Timer thread; recordDuration keeps its last value for the
     * too-short checks.
     */
    public void stopRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * Main-thread handler created with the activity. what 0 updates the recording clock, 1
     * finishes a recording through stopRecord(false), 2 runs the send-timeout sweep and 3 queues
     * the MessageVoiceBean carried in obj.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    MessageVoiceBean messageVoiceBean = (MessageVoiceBean) msg.obj;
                    SendMessageVoiceUtils.getInstance().addListAndDispose(messageVoiceBean);
                    break;
                case 2:
                    updateMsgStatusSendTimeout();
                    break;
                case 0:
                    voiceSendingView.chronometer_timer.setText(TimeUtil.get_minute_second_foramt(recordDuration));
                    break;
                case 1:
                    stopRecord(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Last headset mode reported by HeadsetReceiver; 1 means plugged in.
     */
    private int isHeadset = 0;

    /**
     * @param mode 1 插入耳机
     */
    @Override
    public void setMode(int mode) {
        isHeadset = mode;

        if (isHeadset == 1) {
            // 外放状态切换到耳机
            if (MediaUtil.getInstance().isPlaying()) {
                MediaUtil.getInstance().changeToHeadset();
            }
        } else {
            // 耳机模式切换到外放模式
            if (MediaUtil.getInstance().isPlaying()) {
                MediaUtil.getInstance().changeToSpeaker();
            }
        }
    }
}
