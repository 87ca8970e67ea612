/*
 * Sends chat messages through SendMessage with the IM SDK's TIMManager and the backend's
 * replacement. Before each test the user 10002 signs in to both, SendMessage is bound to peer
 * 10001 with an adapter whose image loader does nothing, and this instance registers to collect
 * CancelMessageEvent and ChatMessageEvent in arrival order. Results are read from three places:
 * the adapter's rows, the peer's ChatMessageDB table and the last message of the C2C conversation.
 * After each test it unregisters and unbinds the SendMessage singleton so its binding does not
 * reach the next test.
 */
package com.dortelio.melover.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.backend.BackendServer;
import com.dortelio.melover.chat.adapter.MsgListAdapter;
import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.event.CancelMessageEvent;
import com.dortelio.melover.chat.event.ChatMessageEvent;
import com.dortelio.melover.chat.service.ChatService;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.imageloader.ImageLoader;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.SendMessageVoiceUtils;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

    private static final String SELF = "10002";
    private static final String PEER = "10001";

    /**
     * Both load methods are empty, so rows bind without loading any picture.
     */
    private final MsgListAdapter<MessageBean> adapter = new MsgListAdapter<>("0", new MsgListAdapter.HoldersConfig(),
            new ImageLoader() {
                @Override
                public void loadAvatarImage(ImageView avatarImageView, String string) {
                }

                @Override
                public void loadImage(ImageView imageView, String string) {
                }
            });
    /**
     * Both event types are stored here in delivery order; tests wait on its size and read entries
     * by position.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CancelMessageEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(ChatMessageEvent event) {
        events.add(event);
    }

    @Before
    public void openChat() {
        BackendCalls.signIn(SELF);
        imLogin(SELF);
        SendMessage.getInstance().bindData(PEER, null, adapter, new ChatService(PEER, TIMConversationType.C2C));
        EventBus.getDefault().register(this);
    }

    @After
    public void closeChat() {
        EventBus.getDefault().unregister(this);
        SendMessage.getInstance().unbindData();
    }

    /**
     * Only onSuccess sets the flag, so a failed login never ends the wait.
     */
    private static void imLogin(String userid) {
        boolean[] done = {false};
        TIMManager.getInstance().login(userid, "sig", new TIMCallBack() {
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
     * Reads the stored rows of the peer's table, named by the table prefix plus the peer id,
     * starting at 0.
     */
    private static List<MessageBean> stored() {
        return ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + PEER, 0);
    }

    /**
     * The newest message of the C2C conversation; this throws if nothing has been sent yet.
     */
    private static TIMMessage lastSent() {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, PEER).getLastMsgs(1).get(0);
    }

    @Test
    public void aTextGoesThroughImIsStoredAndShownAndAFailedOneIsSentAgain() {
        SendMessage.getInstance().sendTextMsg("hello");
        BackendCalls.awaitMain(() -> adapter.getItemCount() == 1);
        assertEquals("hello", ((TIMTextElem) lastSent().getElement(0)).getText());
        assertEquals(MessageStatus.msg_send_succ, stored().get(0).getStatus());

        // Logging out of IM makes the next send fail, so its row is stored and shown with the
        // failed status.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        SendMessage.getInstance().sendTextMsg("again");
        BackendCalls.awaitMain(() -> adapter.getItemCount() == 2);
        MessageBean failed = adapter.getLastMessage();
        assertEquals(MessageStatus.msg_send_fail, failed.getStatus());

        // After logging in again, the resend replaces the failed row instead of adding one. The
        // adapter still has two rows, the last now sent, and the table holds two records.
        imLogin(SELF);
        ResendMessage.getInstance().resendMsg(failed, null, adapter);
        BackendCalls.awaitMain(() -> adapter.getItemCount() == 2 && adapter.getLastMessage() != failed);
        assertEquals("again", adapter.getLastMessage().getSummary());
        assertEquals(MessageStatus.msg_send_succ, adapter.getLastMessage().getStatus());
        assertEquals(2, stored().size());
    }

    /**
     * msg_id comes from the file name's hash, so the two voice files get different ids.
     */
    private static MessageVoiceBean voice(File file) {
        MessageVoiceBean bean = new MessageVoiceBean();
        bean.setDuration(3);
        bean.setFilePath(file.getAbsolutePath());
        bean.setTarget_id(PEER);
        bean.setMsg_id("v" + file.getName().hashCode());
        bean.setMsg_rand(7);
        bean.setMsg_sel(7);
        bean.setTimestamp(System.currentTimeMillis() / 1000);
        return bean;
    }

    @Test
    public void aVoiceIsUploadedThenSentAsCustomMessage814AndAFailedUploadIsKeptToUploadAgain() throws Exception {
        File file = new File(FileUtil.VOICE_PATH, "hello.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("RIFF voice".getBytes(StandardCharsets.UTF_8));
        }
        SendMessageVoiceUtils.getInstance().addListAndDispose(voice(file));
        // The stored count reaching 1 marks the upload and send done. The sent custom element's
        // JSON then carries UserAction 814 and a voice_url under the backend's /file/ path.
        BackendCalls.awaitMain(() -> ChatMessageDB.getCount(ChatMessageDB.tableNamePrefix + PEER) == 1);
        TIMCustomElem elem = (TIMCustomElem) lastSent().getElement(0);
        JSONObject desc = new JSONObject(new String(elem.getData(), StandardCharsets.UTF_8));
        assertEquals(814, desc.getInt("UserAction"));
        assertTrue(desc.getString("voice_url").contains("/file/"));
        assertEquals(1, adapter.getItemCount());
        assertEquals(MessageBigType.messageCustomVoice, adapter.getLastMessage().getMsg_type());

        File again = new File(FileUtil.VOICE_PATH, "again.wav");
        new FileOutputStream(again).close();
        // Pointing the HTTP base URL at "no backend" makes the upload fail. The finally block
        // restarts the backend so later tests have it even if the wait fails.
        HttpApi.setBaseUrl("no backend");
        try {
            SendMessageVoiceUtils.getInstance().addListAndDispose(voice(again));
            BackendCalls.awaitMain(() -> ChatMessageDB.getCount(ChatMessageDB.tableNamePrefix + PEER) == 2);
        } finally {
            BackendServer.start();
        }
        // Row order from the table is not relied on; the failed row is the one whose custom_int
        // holds the upload-failed code, and it keeps the file path for a later upload.
        MessageBean failed = stored().get(0).getCustom_int() == SendMessageVoiceUtils.uploadVoiceFailedErrorCode
                ? stored().get(0) : stored().get(1);
        assertEquals(MessageStatus.msg_send_fail, failed.getStatus());
        assertEquals(again.getAbsolutePath(), failed.getVoice_path());
    }

    @Test
    public void ownRecallsAndThePeersMarkTheMessageRevokedWithoutShowingTheNotice() throws Exception {
        SendMessage.getInstance().sendTextMsg("oops");
        BackendCalls.awaitMain(() -> adapter.getItemCount() == 1);
        // Recalling one's own message marks the stored row revoked and sends a custom element with
        // UserAction 816.
        RevokeMessage.getInstance().sendRevokeMsg(adapter.getLastMessage());
        BackendCalls.awaitMain(() -> events.size() == 1);
        assertEquals(MessageStatus.msg_has_revoke, stored().get(0).getStatus());
        assertEquals(816, JsonParse.getUserAction(new String(((TIMCustomElem) lastSent().getElement(0)).getData(),
                StandardCharsets.UTF_8)));

        TIMMessage fromPeer = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("hi");
        fromPeer.addElement(text);
        // A plain text from the peer arrives as a ChatMessageEvent whose sender is the peer.
        TIMManager.getInstance().deliverMessage(PEER, SELF, fromPeer);
        BackendCalls.awaitMain(() -> events.size() == 2);
        ChatMessage received = ((ChatMessageEvent) events.get(1)).getChatMessage();
        assertEquals(PEER, received.getSender());

        TIMMessage recall = new TIMMessage();
        TIMCustomElem recallElem = new TIMCustomElem();
        // The peer's recall names the earlier message by msg_id and msg_seq, and it arrives as a
        // CancelMessageEvent for that id with no ChatMessageEvent for the notice.
        recallElem.setData(new JSONObject().put("UserAction", 816).put("msg_id", fromPeer.getMsgId())
                .put("msg_seq", fromPeer.getSeq()).toString().getBytes(StandardCharsets.UTF_8));
        recall.addElement(recallElem);
        TIMManager.getInstance().deliverMessage(PEER, SELF, recall);
        BackendCalls.awaitMain(() -> events.size() == 3);
        CancelMessageEvent revoked = (CancelMessageEvent) events.get(2);
        assertEquals(fromPeer.getMsgId(), revoked.messageBean.getMsg_id());
        assertFalse(events.get(2) instanceof ChatMessageEvent);
    }
}
