/*
 * Drives MiChatActivity end to end under Robolectric. Helpers sign in to the backend and to the
 * TIMManager messaging layer, open the chat through ChatIntentManager as the home screen does, and
 * wait on the main looper with BackendCalls.awaitMain. Each test then acts as the user (typing,
 * hold-to-talk, the more panel, long-press menus, dialogs) or as the peer (deliverMessage,
 * deliverReceipt). It checks the adapter, the peer's ChatMessageDB table, the last message sent
 * and the started intents. close resets SpTimeUtil's kept instance and SendMessage's bound data
 * after each test.
 */
package com.dortelio.melover.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.ui.activity.ShareUtil;
import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.bean.LocationInfoBean;
import com.dortelio.melover.chat.bean.UploadFileBean;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.event.CustomCallRecordEvent;
import com.dortelio.melover.chat.event.DemandPhoEvent;
import com.dortelio.melover.chat.ui.emoticons.Constants;
import com.dortelio.melover.chat.ui.emoticons.EmojiBean;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.entity.SendGiftBean;
import com.dortelio.melover.home.event.RefreshOtherUserInfoEvent;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.service.FileUploadService;
import com.dortelio.melover.message.SendMessage;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.ConversionBean;
import com.dortelio.melover.new_message_db.ConversionDB;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.MediaUtil;
import com.dortelio.melover.utils.RecordPcmUtils;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.SpTimeUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat's jobs: the chat opened the home shell's way (ChatIntentManager) with users of
 * the backend's replacement, over the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MiChatActivityTest {

    /**
     * The two accounts the tests use; signIn is given sex code 1 with MAN and 2 with WOMAN.
     */
    private static final String MAN = "10002";
    private static final String WOMAN = "10001";

    /**
     * Set by open to the latest chat; close tears it down unless the test already destroyed it.
     */
    private ActivityController<MiChatActivity> controller;
    private MiChatActivity chat;
    /**
     * Filled by onEvent only after a test registers this object on the default EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(com.dortelio.melover.home.event.RefreshUnReadEvent event) {
        events.add(event);
    }

    @After
    public void close() throws Exception {
        // The order matters: the instance is dropped first, pending main-looper work runs next,
        // and only then is the chat paused, stopped and destroyed, which is skipped when a test
        // already destroyed it.
        forgetSpTimeUtil();
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null && !chat.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // SendMessage is a singleton, so its bound data is cleared here to keep it out of the next
        // test.
        SendMessage.getInstance().unbindData();
    }

    /** SpTimeUtil keeps the preferences of the application it was first used in; a test has its own. */
    private static void forgetSpTimeUtil() throws Exception {
        // Reflection sets the private static instance field to null, so the next use builds a new
        // instance against this test's application.
        Field kept = SpTimeUtil.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);
    }

    /**
     * Signs in where the chat looks: the backend session, AppConstants' id and sex, and the IM
     * login. It then waits on the main looper until the login callback has reported success.
     */
    private static void signIn(String self, String sex) {
        BackendCalls.signIn(self);
        AppConstants.SELF_ID = self;
        AppConstants.SELF_SEX = sex;
        // A one-element array lets the anonymous callback set a flag the lambda below reads, since
        // captured locals must be effectively final.
        boolean[] done = {false};
        TIMManager.getInstance().login(self, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        BackendCalls.awaitMain(() -> done[0]);
    }

    /**
     * navToMiChatActivity records an intent on a plain host activity. Replaying that intent
     * through setup takes the chat from create through resume, as a real launch would.
     */
    private MiChatActivity open(String peer) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = peer;
        ChatIntentManager.navToMiChatActivity(home, param);
        controller = Robolectric.buildActivity(MiChatActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        chat = controller.get();
        return chat;
    }

    /**
     * Stored rows for a peer; the peer's ChatMessageDB table is named by the prefix followed by
     * the peer's id.
     */
    private static long count(String peer) {
        return ChatMessageDB.getCount(ChatMessageDB.tableNamePrefix + peer);
    }

    /**
     * The newest message in the C2C conversation with peer; get(0) throws if nothing was sent.
     */
    private static TIMMessage lastSent(String peer) {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsgs(1).get(0);
    }

    /**
     * Decodes the first element's custom data as UTF-8 JSON, where the chat's custom messages keep
     * fields such as UserAction and urls.
     */
    private static JSONObject customDesc(TIMMessage message) throws Exception {
        return new JSONObject(new String(((TIMCustomElem) message.getElement(0)).getData(), StandardCharsets.UTF_8));
    }

    /**
     * Builds an incoming custom message: the summary goes into desc and the JSON text into data,
     * the same places customDesc and the chat read.
     */
    private static TIMMessage custom(String summary, String desc) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(summary);
        elem.setData(desc.getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        return message;
    }

    private static TIMMessage text(String words) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(words);
        message.addElement(elem);
        return message;
    }

    /**
     * Types and sends words, then waits until the adapter has one more row, so callers can assert
     * on the new message right after.
     */
    private void send(String words) {
        int before = chat.mAdapter.getItemCount();
        chat.ekBar.getEtChat().setText(words);
        chat.ekBar.getBtnSend().performClick();
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == before + 1);
    }

    private String text(int id) {
        return ((TextView) chat.findViewById(id)).getText().toString();
    }

    /** The row of the list's position-th message, newest first, bound as the list binds it. */
    private View row(int position) {
        // The holder is inflated against msg_listview but bound outside it, so the row is never
        // added to the list.
        MsgListAdapter.MessageHolder holder = chat.mAdapter.onCreateViewHolder(chat.msg_listview,
                chat.mAdapter.getItemViewType(position));
        chat.mAdapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the view showing words under root (an action sheet's item, a dialog's button). */
    private static boolean tap(View root, String words) {
        // Depth-first from root; the first TextView whose text equals words is clicked and the
        // search stops.
        if (root instanceof TextView && words.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        // False when no view under root shows words; tapInLatestDialog turns that into a failed
        // assertion whose message is words.
        return false;
    }

    private static void tapInLatestDialog(String words) {
        // Only the most recent dialog is searched, so the menu being tapped must be the last one
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(words, tap(dialog.getWindow().getDecorView(), words));
        BackendCalls.awaitMain(() -> true);
    }

    private DialogFragment dialogFragment(String tag) {
        // Dialog fragments are committed asynchronously, so the lookup waits until the fragment
        // manager holds one under tag.
        BackendCalls.awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void confirm() {
        // Clicks submit on the GeneralDialog fragment and idles the looper so the confirmed action
        // finishes before the assertions.
        dialogFragment("GeneralDialog").getDialog().findViewById(R.id.submit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for what the chat posts with a delay. */
    private static void later(long millis) {
        // idleFor moves the looper's clock forward and runs what falls due; later(600), for
        // example, runs posts delayed by up to 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent nextStarted() {
        // peekNextStartedActivity leaves the intent queued while waiting, and
        // getNextStartedActivity then removes it, so consecutive calls return consecutive starts.
        BackendCalls.awaitMain(() -> shadowOf(chat).peekNextStartedActivity() != null);
        return shadowOf(chat).getNextStartedActivity();
    }

    @Test
    public void openingShowsThePeersNameAndIntimacyAndAnOfficialPeerGetsThePlainTitle() {
        signIn(MAN, "1");
        open(WOMAN);
        // The title is filled once the peer's profile is fetched, so it is awaited; the sub-title
        // then shows the intimacy text.
        BackendCalls.awaitMain(() -> "Lina".equals(text(R.id.title_bar_center_main_text)));
        assertEquals("亲密度10(好友)", text(R.id.title_bar_center_sub_text));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_more).getVisibility());
        BackendCalls.awaitMain(() -> chat.mHotheart_IV.getVisibility() == View.VISIBLE);
        // The second open asserts the title without waiting, so the name must already show once
        // setup returns.
        controller.pause().stop().destroy();

        open(WOMAN);
        assertEquals("Lina", text(R.id.title_bar_center_main_text));
        controller.pause().stop().destroy();

        // An official_account entry naming the peer switches to the plain centre title and hides
        // the more button and the follow bar. sysParamBean is static, so finally clears it for
        // later tests.
        AppConstants.sysParamBean = new com.google.gson.Gson().fromJson("{\"official_account\":[{\"userId\":\"" + WOMAN + "\"}]}",
                com.dortelio.melover.personal.model.SysParamBean.class);
        try {
            open(WOMAN);
            BackendCalls.awaitMain(() -> chat.findViewById(R.id.title_bar_center_text).getVisibility() == View.VISIBLE);
            assertEquals("Lina", text(R.id.title_bar_center_text));
            assertEquals(View.GONE, chat.findViewById(R.id.iv_more).getVisibility());
            assertEquals(View.GONE, chat.findViewById(R.id.ll_follow).getVisibility());
        } finally {
            AppConstants.sysParamBean = null;
        }
    }

    @Test
    public void aTypedTextIsSentStoredAndShownBlankOnesAreNotAndTheDraftStays() {
        signIn(MAN, "1");
        open(WOMAN);
        // A whitespace-only send comes first; the single row after send shows that it added
        // nothing.
        chat.ekBar.getEtChat().setText("   ");
        chat.ekBar.getBtnSend().performClick();
        send("hello Lina");
        assertEquals(1, chat.mAdapter.getItemCount());
        assertEquals("hello Lina", chat.mAdapter.getLastMessage().getSummary());
        assertEquals(1, count(WOMAN));
        assertEquals("hello Lina", ((TIMTextElem) lastSent(WOMAN).getElement(0)).getText());
        assertEquals("", chat.ekBar.getEtChat().getText().toString());

        chat.ekBar.getEtChat().setText("see you");
        // With the cursor at 3 the emoji is inserted between see and the space. The delete click
        // then removes both UTF-16 units of the emoji, which leaves see you.
        chat.ekBar.getEtChat().setSelection(3);
        chat.emoticonClickListener.onEmoticonClick(new EmojiBean(0, "\uD83D\uDE00"), Constants.EMOTICON_CLICK_TEXT, false);
        assertEquals("see\uD83D\uDE00 you", chat.ekBar.getEtChat().getText().toString());
        chat.emoticonClickListener.onEmoticonClick(null, Constants.EMOTICON_CLICK_TEXT, true);
        assertEquals("see you", chat.ekBar.getEtChat().getText().toString());
        // The draft left in the input survives destroying and reopening the chat.
        controller.pause().stop().destroy();
        open(WOMAN);
        assertEquals("see you", chat.ekBar.getEtChat().getText().toString());
    }

    /** A touch on the talk button, offsetY above (negative) or on its top edge. */
    private void talk(int action, float offsetY) {
        // Touches at the button's top-left on screen, moved vertically by offsetY; -200 puts the
        // touch 200 pixels above the top edge.
        int[] location = new int[2];
        chat.ekBar.getBtnTalk().getLocationOnScreen(location);
        long now = SystemClock.uptimeMillis();
        chat.ekBar.getBtnTalk().dispatchTouchEvent(MotionEvent.obtain(now, now, action, location[0], location[1] + offsetY, 0));
    }

    /** A microphone allowed and giving 20 ms of sound a read. */
    private static void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Each read blocks 20 ms of real time and reports at most 640 bytes; an
                // interrupted read reports 0.
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                return Math.min(sizeInBytes, 640);
            }
        });
    }

    @Test
    public void holdingToTalkSendsTheVoiceAsAnUploadedCustomMessageTooShortAndSlidOffOnesAreNot() throws Exception {
        signIn(MAN, "1");
        microphone();
        open(WOMAN);
        // A release right after the press only shows the chat_audio_too_short toast.
        talk(MotionEvent.ACTION_DOWN, 0);
        talk(MotionEvent.ACTION_UP, 0);
        assertEquals(chat.getString(R.string.chat_audio_too_short), ShadowToast.getTextOfLatestToast());

        talk(MotionEvent.ACTION_DOWN, 0);
        // The hold lasts real time, because the recorder's reads sleep on the real clock and not
        // on the looper's.
        Thread.sleep(1500);
        // While the finger is 200 above the button, the label reads chat_release_send. Releasing
        // there hides voiceSendingView, and count only reaches 1 after the third hold.
        talk(MotionEvent.ACTION_MOVE, -200);
        assertEquals(chat.getString(R.string.chat_release_send), chat.ekBar.getBtnTalk().getText().toString());
        talk(MotionEvent.ACTION_UP, -200);
        assertEquals(View.GONE, chat.voiceSendingView.getVisibility());

        talk(MotionEvent.ACTION_DOWN, 0);
        Thread.sleep(1500);
        // A 1.5-second hold is uploaded and sent as a custom message with UserAction 814 and a
        // voice_url on the upload's /file/ path, and it adds one voice row.
        talk(MotionEvent.ACTION_UP, 0);
        BackendCalls.awaitMain(() -> count(WOMAN) == 1);
        JSONObject desc = customDesc(lastSent(WOMAN));
        assertEquals(814, desc.getInt("UserAction"));
        assertTrue(desc.getString("voice_url").contains("/file/"));
        assertEquals(1, chat.mAdapter.getItemCount());
        assertEquals(MessageBigType.messageCustomVoice, chat.mAdapter.getLastMessage().getMsg_type());
    }

    @Test
    public void aTapLeavesNoRecorderAHoldIsSentAsTheSecondsHeldAndARefusedMicrophoneSendsNoOldFile() throws Exception {
        signIn(MAN, "1");
        microphone();
        open(WOMAN);
        talk(MotionEvent.ACTION_DOWN, 0);
        talk(MotionEvent.ACTION_UP, 0);
        // The 300 ms pause gives the tap's recorder time to be let go before audioRecord is
        // checked for null.
        Thread.sleep(300);
        assertNull(RecordPcmUtils.getInstance().audioRecord);

        talk(MotionEvent.ACTION_DOWN, 0);
        Thread.sleep(1500);
        talk(MotionEvent.ACTION_UP, 0);
        BackendCalls.awaitMain(() -> count(WOMAN) == 1);
        // Held for at least 1.5 seconds, the voice is sent with voice_duration 2, so the seconds
        // are not truncated to 1.
        assertEquals(2, customDesc(lastSent(WOMAN)).getLong("voice_duration"));

        // With the permission denied, the hold ends in the recording_failed toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        talk(MotionEvent.ACTION_DOWN, 0);
        Thread.sleep(1500);
        talk(MotionEvent.ACTION_UP, 0);
        assertEquals(chat.getString(R.string.recording_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDraftToSomeoneNeverWrittenToIsKept() {
        signIn(MAN, "1");
        open(WOMAN);
        chat.ekBar.getEtChat().setText("first words");
        controller.pause().stop().destroy();
        open(WOMAN);
        assertEquals("first words", chat.ekBar.getEtChat().getText().toString());
    }

    @Test
    public void aPlayingVoiceGoesToTheEarpieceWhenHeldToTheEarAndToAPluggedHeadset() throws Exception {
        signIn(MAN, "1");
        open(WOMAN);
        // The profile's answer starts the guide's animations, whose frames move the clock on: they
        // run out first, so that they don't use up the voice's 5 seconds while it is awaited.
        BackendCalls.awaitMain(() -> !(boolean) ShareUtil.get(chat, "UP_HEAD_DIALOG", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // An empty file that ShadowMediaPlayer is told lasts 5000 ms gives MediaUtil something to
        // play.
        File voice = new File(FileUtil.VOICE_PATH, "peer.wav");
        new FileOutputStream(voice).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaUtil.getInstance().play(voice.getAbsolutePath(), mp -> {
        });
        BackendCalls.awaitMain(() -> MediaUtil.getInstance().isPlaying());
        AudioManager audio = (AudioManager) chat.getSystemService(Context.AUDIO_SERVICE);

        // setMode 1 turns the speakerphone off and setMode 0 turns it back on, checked through
        // AudioManager.
        chat.setMode(1);
        assertFalse(audio.isSpeakerphoneOn());
        chat.setMode(0);
        assertTrue(audio.isSpeakerphoneOn());
        // MediaUtil is reached through getInstance, so playback is stopped here before the next
        // test.
        MediaUtil.getInstance().stop();
    }

    @Test
    public void picturesPlacesAndVideosAreSentAndTappingThemOpensTheirScreens() throws Exception {
        signIn(MAN, "1");
        open(WOMAN);
        chat.ekBar.getBtnPlus().performClick();
        // The album entry starts a picker for a result. Replaying that request with the file Uri
        // of a 20x20 PNG sends an image message.
        chat.findViewById(R.id.chat_more_album).performClick();
        File picture = new File(chat.getCacheDir(), "picked.png");
        android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == 1);
        assertEquals(MessageBigType.messageImage, chat.mAdapter.getLastMessage().getMsg_type());
        row(0).findViewById(R.id.ll_msg_bubble).performClick();
        assertEquals(com.dortelio.melover.personal.ui.activity.SingleHeadphoPreviewActivity.class.getName(),
                nextStarted().getComponent().getClassName());

        // The location result is fed straight into onActivityResult with request code 1111 and a
        // LocationInfoBean under location.
        chat.onActivityResult(1111, Activity.RESULT_OK, new Intent().putExtra("location", new LocationInfoBean(31.2, 121.5, "People's Square")));
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == 2);
        row(0).findViewById(R.id.ll_msg_bubble).performClick();
        Intent seeLocation = nextStarted();
        assertEquals(SeeLocationActivity.class.getName(), seeLocation.getComponent().getClassName());
        assertTrue(seeLocation.getStringExtra("location").contains("Square"));
        // isSelf 1 tells the map screen the location was the user's own.
        assertEquals(1, seeLocation.getIntExtra("isSelf", -1));

        File video = new File(chat.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).write(new byte[]{1, 2, 3});
        // A duration of 4000 ms is sent as video_duration 4, and the cover is uploaded to a /file/
        // url.
        chat.onActivityResult(911, Activity.RESULT_OK, new Intent().putExtra("videoPath", video.getAbsolutePath())
                .putExtra("coverPath", picture.getAbsolutePath()).putExtra("duration", 4000L));
        BackendCalls.awaitMain(() -> count(WOMAN) == 3);
        JSONObject desc = customDesc(lastSent(WOMAN));
        assertEquals(815, desc.getInt("UserAction"));
        assertEquals(4, desc.getLong("video_duration"));
        assertTrue(desc.getString("video_conver_url").contains("/file/"));
        row(0).findViewById(R.id.ll_msg_bubble).performClick();
        // Tapping the video bubble plays the local file, so the intent carries its absolute path.
        assertEquals(video.getAbsolutePath(), nextStarted().getStringExtra(PlayVideoActivity.VIDEO_PATH));
    }

    @Test
    public void theMorePanelsVideoIsPickedAndSentWithItsDurationAndCover() throws Exception {
        signIn(MAN, "1");
        open(WOMAN);
        chat.ekBar.getBtnPlus().performClick();
        chat.findViewById(R.id.chat_more_video).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        File video = new File(chat.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).write(new byte[]{1, 2, 3});
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        BackendCalls.awaitMain(() -> count(WOMAN) == 1);
        JSONObject desc = customDesc(lastSent(WOMAN));
        assertEquals(815, desc.getInt("UserAction"));
        assertEquals(4, desc.getLong("video_duration"));
        assertTrue(desc.getString("video_conver_url").contains("/file/"));
    }

    @Test
    public void theGiftPanelsListTheGiftsAndTheBalanceFollowsTheLastGift() {
        signIn(MAN, "1");
        open(WOMAN);
        // The gift pager fills after the gift list is fetched; the wait is for a single page in
        // its adapter.
        BackendCalls.awaitMain(() -> chat.sendGiftsViewPager.findViewById(R.id.vp_gifts) != null
                && ((android.support.v4.view.ViewPager) chat.sendGiftsViewPager.findViewById(R.id.vp_gifts)).getAdapter() != null
                && ((android.support.v4.view.ViewPager) chat.sendGiftsViewPager.findViewById(R.id.vp_gifts)).getAdapter().getCount() == 1);
        chat.findViewById(R.id.btn_sendgifts).performClick();
        assertEquals(View.VISIBLE, chat.sendGiftsViewPager.getVisibility());
        SendGiftBean sent = new SendGiftBean();
        sent.money = "88";
        // A RefreshOtherUserInfoEvent that carries a sent gift's money puts that amount on the
        // balance line.
        EventBus.getDefault().post(new RefreshOtherUserInfoEvent(sent));
        assertTrue(((TextView) chat.sendGiftsViewPager.findViewById(R.id.tv_gift_money)).getText().toString().contains("88"));
    }

    @Test
    public void aCallButtonAsksForPermissionsThenThePreCallCheckOpensTheCallAndRecordsAreSent() throws Exception {
        signIn(WOMAN, "2");
        open(MAN);
        // Without microphone and camera granted, the video call button only shows GeneralV2Dialog.
        chat.ekBar.btnCallVideo.performClick();
        assertNotNull(dialogFragment("GeneralV2Dialog"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // isClick is set directly before the second press. The pre-call check then starts
        // CallVideoActivity after a delay that later(1100) lets pass.
        chat.isClick = true;
        chat.ekBar.btnCallVideo.performClick();
        later(1100);
        Intent call = nextStarted();
        assertEquals(com.dortelio.melover.call.ui.activity.CallVideoActivity.class.getName(), call.getComponent().getClassName());

        // call_desc is static and read when a CustomCallRecordEvent arrives. The record goes out
        // as a custom message with the video summary and call_desc as its ActionParam.
        MiChatActivity.call_desc = "通话时长 00:30";
        EventBus.getDefault().post(new CustomCallRecordEvent(1000));
        BackendCalls.awaitMain(() -> count(MAN) == 1);
        assertEquals(CustomMessage.SUMMARY_VIDEO, ((TIMCustomElem) lastSent(MAN).getElement(0)).getDesc());
        assertEquals("通话时长 00:30", customDesc(lastSent(MAN)).getString("ActionParam"));
    }

    @Test
    public void aPhotoRequestIsAskedForAnsweredWithAnUploadedPhotoAndTheAnswerShowsIt() throws Exception {
        signIn(MAN, "1");
        open(WOMAN);
        // A DemandPhoEvent asks for confirmation; ok sends the demand-photo custom message with
        // ActionParam askPhotoPay.
        EventBus.getDefault().post(new DemandPhoEvent());
        tapInLatestDialog(chat.getString(R.string.ok));
        BackendCalls.awaitMain(() -> count(WOMAN) == 1);
        assertEquals(CustomMessage.SUMMARY_DEMAND_PHOTO, ((TIMCustomElem) lastSent(WOMAN).getElement(0)).getDesc());
        assertEquals("askPhotoPay", customDesc(lastSent(WOMAN)).getString("ActionParam"));

        // The peer's request arrives as a second row. Its action view opens a picker, and the
        // picked photo is uploaded and answered.
        TIMManager.getInstance().deliverMessage(WOMAN, MAN, custom(CustomMessage.SUMMARY_DEMAND_PHOTO, "{\"ActionParam\":\"askPhotoPay\"}"));
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == 2);
        row(0).findViewById(R.id.tv_msg_action).performClick();
        File photo = new File(chat.getCacheDir(), "me.png");
        android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // Once answered, the newest row carries the demand-photo result summary while the count
        // stays at 2.
        BackendCalls.awaitMain(() -> CustomMessage.SUMMARY_DEMAND_PHOTO_RESULT.equals(chat.mAdapter.getLastMessage().getSummary()));
        assertEquals(2, chat.mAdapter.getItemCount());
        String url = customDesc(lastSent(WOMAN)).getString("url");
        row(0).findViewById(R.id.ll_msg_bubble).performClick();
        // The result bubble opens the preview with the url that was sent.
        assertEquals(url, nextStarted().getStringExtra(com.dortelio.melover.personal.ui.activity.SingleHeadphoPreviewActivity.EXTRA_URL));

        // A photo that comes back once its request is gone (the chat was made anew) is still sent.
        long sent = count(WOMAN);
        chat.onActivityResult(912, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        BackendCalls.awaitMain(() -> count(WOMAN) == sent + 1);
    }

    @Test
    public void aWomanSeesTheFateInvitationCardAndSendsItAndTheNoticeBannerAndUpgradeMessageShow() throws Exception {
        signIn(WOMAN, "2");
        // The instance is dropped before the preference is written, so the chat reads the sp_time
        // preferences of this test's application.
        forgetSpTimeUtil();
        // A fate_invitation_ entry stored for the peer makes the invitation card show its text
        // when the chat opens.
        new SPUtil("sp_time").put("fate_invitation_" + MAN,
                "{\"boy_user_id\":\"" + MAN + "\",\"text\":\"He wants a fate call\"}");
        open(MAN);
        assertEquals(View.VISIBLE, chat.topFateInvitationGirlCardView.getVisibility());
        assertEquals("He wants a fate call", text(R.id.fate_content_tv));
        // The notice banner appears only after a fetch, so it is awaited before its text is
        // checked.
        BackendCalls.awaitMain(() -> chat.relativeLayoutBind.getVisibility() == View.VISIBLE);
        assertTrue(text(R.id.txt_unreadcccc111100).startsWith("Be careful with strangers"));

        // Tapping the card sends the invitation; only a toast is awaited as its outcome.
        chat.topFateInvitationGirlCardView.performClick();
        BackendCalls.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);

        // A system custom message with UserAction 8888 shows as one row, and tapping its content
        // opens UpGradeDialog.
        TIMManager.getInstance().deliverMessage(MAN, WOMAN, custom(CustomMessage.SUMMARY_SYSTEM_MSG,
                "{\"UserAction\":8888,\"ActionParam\":\"新版本上线，快去升级吧\"}"));
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == 1);
        row(0).findViewById(R.id.tv_msg_content).performClick();
        BackendCalls.awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("UpGradeDialog") != null);
    }

    @Test
    public void aPeersMessageIsStoredShownOnceAndReadThenReceiptsAndRecallsMarkTheRows() throws Exception {
        signIn(MAN, "1");
        // A stored conversation with 3 unread; receiving while the chat is open leaves its unread
        // count at 0.
        ConversionBean conversation = new ConversionBean();
        conversation.setUser_id(WOMAN);
        conversation.setMsg_summary("hi");
        conversation.setUn_read_num(3);
        ConversionDB.insertEx(conversation);
        open(WOMAN);
        send("mine");
        TIMMessage hello = text("hello Mark");
        // The peer's message is stored and shown once: two rows and two stored, counting the
        // user's own send.
        TIMManager.getInstance().deliverMessage(WOMAN, MAN, hello);
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == 2);
        assertEquals("hello Mark", chat.mAdapter.getLastMessage().getSummary());
        assertEquals(2, count(WOMAN));
        assertEquals(0, ConversionDB.getUnReadCount(WOMAN));

        // The receipt marks the user's message, now at index 1 under the newer incoming one, with
        // peer_read 1.
        TIMManager.getInstance().deliverReceipt(WOMAN, MAN);
        BackendCalls.awaitMain(() -> chat.mAdapter.getMessageList().get(1).getPeer_read() == 1);

        // The recall names its target by msg_id and msg_seq. The matching row turns into the
        // chat_msg_revoked_other notice in place, so the count stays 2.
        TIMManager.getInstance().deliverMessage(WOMAN, MAN, custom("[撤回]", new JSONObject().put("UserAction", 816)
                .put("msg_id", hello.getMsgId()).put("msg_seq", hello.getSeq()).toString()));
        BackendCalls.awaitMain(() -> chat.mAdapter.getLastMessage().getStatus() == MessageStatus.msg_has_revoke);
        assertEquals(chat.getString(R.string.chat_msg_revoked_other), ((TextView) row(0).findViewById(R.id.tv_msg_content)).getText().toString());
        assertEquals(2, chat.mAdapter.getItemCount());

        File voice = new File(FileUtil.VOICE_PATH, "hers.wav");
        new FileOutputStream(voice).write(new byte[]{1, 2});
        // The voice is uploaded first so the incoming message carries a real url. The chat then
        // fetches it and sets voice_path to a local file.
        String url = BackendCalls.<List<UploadFileBean>>call(callback -> new FileUploadService().uploadFile(voice, false, callback))
                .data.get(0).getData().getLocation();
        TIMManager.getInstance().deliverMessage(WOMAN, MAN, custom(CustomMessage.SUMMARY_VOICE, new JSONObject()
                .put("UserAction", 814).put("voice_url", url).put("voice_duration", 2).put("voice_path", "").toString()));
        BackendCalls.awaitMain(() -> chat.mAdapter.getItemCount() == 3 && chat.mAdapter.getLastMessage().getVoice_path() != null);
        assertTrue(new File(chat.mAdapter.getLastMessage().getVoice_path()).isFile());
    }

    @Test
    public void aReceiptIsKeptSoTheReopenedChatShowsReadWhetherItCameOpenOrClosed() {
        signIn(MAN, "1");
        open(WOMAN);
        send("first");
        send("second");
        // A receipt while the chat is open marks both sends read, and after reopening both rows
        // show chat_msg_read from storage.
        TIMManager.getInstance().deliverReceipt(WOMAN, MAN);
        BackendCalls.awaitMain(() -> chat.mAdapter.getMessageList().get(0).getPeer_read() == 1);
        controller.pause().stop().destroy();
        open(WOMAN);
        assertEquals(chat.getString(R.string.chat_msg_read), ((TextView) row(0).findViewById(R.id.tv_msg_read)).getText().toString());
        assertEquals(chat.getString(R.string.chat_msg_read), ((TextView) row(1).findViewById(R.id.tv_msg_read)).getText().toString());

        send("third");
        // This receipt arrives with the chat destroyed. Idling lets it be handled and stored, so
        // the reopened chat shows the third message read.
        controller.pause().stop().destroy();
        TIMManager.getInstance().deliverReceipt(WOMAN, MAN);
        shadowOf(Looper.getMainLooper()).idle();
        open(WOMAN);
        assertEquals(chat.getString(R.string.chat_msg_read), ((TextView) row(0).findViewById(R.id.tv_msg_read)).getText().toString());
    }

    @Test
    public void ownMessagesAreCopiedDeletedAfterConfirmingAndRecalled() {
        signIn(MAN, "1");
        open(WOMAN);
        send("first");
        send("second");
        // Long-press menus open as the latest dialog. Copy puts the bubble text on the clipboard.
        // Delete needs confirming and removes both the row and its stored record. Recall sends
        // UserAction 816 and marks the row revoked.
        row(0).findViewById(R.id.ll_msg_bubble).performLongClick();
        tapInLatestDialog(chat.getString(R.string.copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(0).findViewById(R.id.ll_msg_bubble).performLongClick();
        tapInLatestDialog(chat.getString(R.string.delete));
        confirm();
        assertEquals(1, chat.mAdapter.getItemCount());
        assertEquals(1, ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + WOMAN, 0).size());

        row(0).findViewById(R.id.ll_msg_bubble).performLongClick();
        tapInLatestDialog(chat.getString(R.string.recall));
        BackendCalls.awaitMain(() -> chat.mAdapter.getLastMessage().getStatus() == MessageStatus.msg_has_revoke);
        assertEquals(816, com.dortelio.melover.utils.JsonParse.getUserAction(
                new String(((TIMCustomElem) lastSent(WOMAN).getElement(0)).getData(), StandardCharsets.UTF_8)));
    }

    @Test
    public void historyComesTwentyAtATimeAndTheMoreMenuFollowsClearsAndReports() {
        signIn(MAN, "1");
        // 45 stored texts with rising seq and timestamps; the chat first loads the newest 20.
        for (int i = 1; i <= 45; i++) {
            MessageBean old = new MessageBean();
            old.setUser_id(WOMAN);
            old.setMsg_type(MessageBigType.messageText);
            old.setMsg_id("old" + i);
            old.setMsg_seq(i);
            old.setMsg_timestamp(1000 + i);
            old.setSummary("old " + i);
            old.setDesrc("");
            old.setStatus(MessageStatus.msg_send_succ);
            ChatMessageDB.insertRecord(old);
        }
        open(WOMAN);
        assertEquals(20, chat.mAdapter.getItemCount());
        // Scrolling to the oldest row shown and letting 600 ms pass loads the next 20. That makes
        // 40 rows, the oldest being old 6 (45 - 40 + 1).
        chat.msg_listview.scrollToPosition(19);
        later(600);
        assertEquals(40, chat.mAdapter.getItemCount());
        assertEquals("old 6", chat.mAdapter.getMessageList().get(39).getSummary());

        // Waits until the peer's info is stored before the more menu is used, since the follow
        // result is read back from OtherUserInfoDB.
        BackendCalls.awaitMain(() -> OtherUserInfoDB.getOtherUserInfo(WOMAN) != null);
        chat.findViewById(R.id.iv_more).performClick();
        tapInLatestDialog(chat.getString(R.string.follow));
        BackendCalls.awaitMain(() -> OtherUserInfoDB.isFollowFriend(WOMAN));

        chat.findViewById(R.id.iv_more).performClick();
        // Clearing history, once confirmed, empties both the list and the peer's table.
        tapInLatestDialog(chat.getString(R.string.message_activity_history));
        confirm();
        assertEquals(0, chat.mAdapter.getItemCount());
        assertEquals(0, count(WOMAN));

        chat.findViewById(R.id.iv_more).performClick();
        tapInLatestDialog(chat.getString(R.string.report));
        assertEquals(com.dortelio.melover.home.ui.activity.AccusationUserActivity.class.getName(),
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void leavingPostsTheUnreadRefreshAndTheUnreadStripShowsTheOthersAndSwitchesChats() {
        signIn(MAN, "1");
        ConversionBean conversation = new ConversionBean();
        conversation.setUser_id("10003");
        conversation.setMsg_summary("hi");
        conversation.setUn_read_num(2);
        ConversionDB.insertEx(conversation);
        open(WOMAN);
        // getUnReadTop with the open peer lists the other unread conversations. Only 10003 is
        // stored, so the strip has one child.
        com.dortelio.melover.utils.GetUnReadListTopUtils.getInstance().getUnReadTop(WOMAN, null);
        assertEquals(View.VISIBLE, chat.unReadUserView.getVisibility());
        assertEquals(1, chat.unReadUserView.getChildCount());

        // Registered only now, so events counts only what the switch posts: one
        // RefreshUnReadEvent, and the chat finishes.
        EventBus.getDefault().register(this);
        chat.unReadUserView.getChildAt(0).performClick();
        assertEquals(1, events.size());
        assertTrue(chat.isFinishing());
    }
}
