/*
 * Renders the conversation-list fragments inside a bare Robolectric FragmentActivity against a
 * local conversation table, then checks row order, unread badges, the chat a tap opens, storage of
 * an incoming message, the followed-only filter and the robot-status cache. Setup signs in as
 * 10002 and inserts two rows: 10001 with no unread at time 100, and 10003 with two unread at time
 * 200. The shown helper attaches a fragment, forces a 1080×1920 layout so the RecyclerView creates
 * its rows, and reads each row's summary from top to bottom. The last test answers requests from a
 * loopback HttpServer and records the userids form value of each request.
 */
package com.dortelio.melover.message_center;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.control.ILIVELoginService;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.message_center.v1.right.ZifuFragment;
import com.dortelio.melover.message_center.v2.left.ConversationFragment;
import com.dortelio.melover.message_center.v3.data.ConversionTempBean;
import com.dortelio.melover.message_center.v3.data.UserSimpleInfoData;
import com.dortelio.melover.new_message_db.ChatMessageDB;
import com.dortelio.melover.new_message_db.ConversionBean;
import com.dortelio.melover.new_message_db.ConversionDB;
import com.sun.net.httpserver.HttpServer;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The conversation lists (the v4 message centre's first tab and the friends tab), each shown in a
 * plain activity, from the local conversation table.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    /**
     * Bare host activity; each test adds its fragment to this activity's content view and reads
     * started intents from its shadow.
     */
    private FragmentActivity host;

    @Before
    public void markWithTwoConversations() {
        // Signs in as 10002 before any row is written, so both seeded peers are users other than
        // the current one.
        signIn("10002");
        conversation("10001", 0, 100);
        // 10003 gets the later timestamp (200 against 100) and two unread, so the first test
        // expects it at the top with a badge of 2.
        conversation("10003", 2, 200);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Writes one row through ConversionDB.insertEx; nickname and summary are built from the id, so
     * 10001 gets the summary "hello from 10001".
     */
    private static void conversation(String userId, long unread, long time) {
        ConversionBean bean = new ConversionBean();
        bean.user_id = userId;
        bean.user_nickname = "user" + userId;
        bean.msg_summary = "hello from " + userId;
        bean.msg_timestamp = time;
        bean.un_read_num = unread;
        ConversionDB.insertEx(bean);
    }

    /** The summaries the list shows, laid out, top first. */
    private List<String> shown(ConversationFragment fragment) {
        // commitNow attaches the fragment synchronously, so getView is non-null right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // RecyclerView only creates row views during layout, so it is measured and laid out at an
        // exact size large enough for both rows before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> summaries = new ArrayList<>();
        // Children come back in layout order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) {
            summaries.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_memotext)).getText().toString());
        }
        return summaries;
    }

    @Test
    public void theLatestConversationComesFirstWithItsUnreadCountAndOpensItsChatAsRead() {
        // The v4 fragment is held through the v2 ConversationFragment type, which lets shown
        // accept it.
        ConversationFragment conversations = com.dortelio.melover.message_center.v4.left.ConversationFragment.newInstance(null);
        assertEquals(Arrays.asList("hello from 10003", "hello from 10001"), shown(conversations));
        View first = ((RecyclerView) conversations.getView().findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_unread)).getText().toString());
        // The 10001 row, with zero unread, is expected to hide its badge rather than show 0.
        assertEquals(View.GONE, ((RecyclerView) conversations.getView().findViewById(R.id.recycler_view)).getChildAt(1)
                .findViewById(R.id.tv_unread).getVisibility());

        // One tap must both start MiChatActivity for 10003 and clear that conversation's unread
        // count in the table.
        first.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10003", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);
        assertEquals(0, ConversionDB.getUnReadCount("10003"));
    }

    @Test
    public void aMessageArrivingAfterSignInWithNoChatOpenIsStoredAndListedWithItsUnreadCount() {
        // Both login flags are cleared before LogToILVE runs, and the wait below relies on
        // isLoginOk turning true once the IM login has finished.
        MiChatApplication.isLoginOk = false;
        MiChatApplication.isLoginngIM = false;
        UserSession.setUsersig("sig-10002");
        ILIVELoginService.getInstance().LogToILVE();
        awaitMain(() -> MiChatApplication.isLoginOk);
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("hello again");
        message.addElement(text);
        // Sends a text from 10003 to 10002 while no chat screen is open.
        TIMManager.getInstance().deliverMessage("10003", "10002", message);
        // The per-peer table name is the prefix plus the peer id; one stored row means the message
        // was persisted.
        awaitMain(() -> ChatMessageDB.getCount(ChatMessageDB.tableNamePrefix + "10003") == 1);

        ConversationFragment conversations = com.dortelio.melover.message_center.v4.left.ConversationFragment.newInstance(null);
        // The 10003 row is expected to show the new text as its summary and to stay at the top.
        assertEquals(Arrays.asList("hello again", "hello from 10001"), shown(conversations));
        View first = ((RecyclerView) conversations.getView().findViewById(R.id.recycler_view)).getChildAt(0);
        // The badge goes from the seeded 2 to 3, so the arrival adds one to the stored unread
        // count.
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_unread)).getText().toString());
    }

    @Test
    public void theFriendsTabListsOnlyTheUsersFollowed() {
        // The friends tab filters on the isfollow value kept in OtherUserInfoDB: 10001 is Y and
        // 10003 is N, so only the 10001 summary is expected.
        OtherUserInfoDB.saveOtherUserInfo("10001", "{\"userid\":\"10001\",\"isfollow\":\"Y\"}");
        OtherUserInfoDB.saveOtherUserInfo("10003", "{\"userid\":\"10003\",\"isfollow\":\"N\"}");
        assertEquals(Collections.singletonList("hello from 10001"), shown(new ZifuFragment()));
    }

    @Test
    public void aPeersRobotStatusIsAskedForOnceWhileItIsKept() throws IOException, ReflectiveOperationException {
        // Decoded userids value of each request, in arrival order.
        List<String> asked = new ArrayList<>();
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
                // The regex keeps only the userids value from the form body; for example
                // "a=1&userids=20001&b=2" becomes "20001". A body with no such field does not
                // match and is kept whole.
                String ids = URLDecoder.decode(form.replaceAll("(^|.*&)userids=([^&]*).*", "$2"), "UTF-8");
                asked.add(ids);
                // An empty id list gets an empty user_info array; otherwise a single entry marks
                // that id with robot_status 1.
                byte[] answer = ("{\"errno\":0,\"data\":{\"user_info\":[" + (ids.isEmpty() ? ""
                        : "{\"user_id\":\"" + ids + "\",\"robot_status\":\"1\"}") + "]}}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
            }
            exchange.close();
        });
        server.start();
        // Points HttpApi at the local server so the cache's requests arrive here.
        HttpApi.setBaseUrl("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        try {
            ConversionBean robot = new ConversionBean();
            robot.user_id = "20001";
            // An earlier test's answer, dropped with that test's main looper, leaves the cache waiting.
            Field waiting = UserSimpleInfoData.class.getDeclaredField("isGetData");
            waiting.setAccessible(true);
            waiting.setBoolean(UserSimpleInfoData.getInstance(), false);
            // Refreshes twice with the same conversation; both rounds must report robot_status 1,
            // the second one without asking for 20001 again.
            for (int i = 0; i < 2; i++) {
                // A one-element array lets the callback lambda hand its list back; the wait below
                // polls it until it is set.
                List<ConversionTempBean>[] result = new List[1];
                UserSimpleInfoData.getInstance().refresh(Collections.singletonList(robot), data -> result[0] = data);
                awaitMain(() -> result[0] != null);
                assertEquals("1", result[0].get(0).getRobot_status());
            }
            // Exactly two requests were made: the first names 20001 and the second names nobody,
            // so the kept status was not fetched again.
            assertEquals(Arrays.asList("20001", ""), asked);
        } finally {
            // Stops the server even when an assertion fails, so it does not outlive the test.
            server.stop(0);
        }
    }
}
