/*
 * Fills the conversation database with five peers, then asks GetUnReadListTopUtils for the unread
 * strip while the test is registered on EventBus to count RefreshUnReadEvent posts. The result is
 * read from static lists on MiChatApplication.
 */
package com.dortelio.melover.utils;

import static org.junit.Assert.assertEquals;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.bean.UnReadUserTopListBean;
import com.dortelio.melover.message_center.v4.event.RefreshUnReadEvent;
import com.dortelio.melover.new_message_db.ConversionBean;
import com.dortelio.melover.new_message_db.ConversionDB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetUnReadListTopUtilsTest {

    private int refreshes;

    @Subscribe
    public void onEvent(RefreshUnReadEvent event) {
        refreshes++;
    }

    /**
     * Each row gets the same summary; only the peer, the unread count and the timestamp vary.
     */
    private static void conversation(String peer, long unread, long timestamp) {
        ConversionBean bean = new ConversionBean();
        bean.setUser_id(peer);
        bean.setMsg_summary("hello");
        bean.setUn_read_num(unread);
        bean.setMsg_timestamp(timestamp);
        ConversionDB.insertEx(bean);
    }

    @Test
    public void theStripHoldsTheOtherUnreadConversationsLatestFirstAndTellsTheChat() {
        conversation("10001", 2, 100);
        conversation("10002", 0, 400);
        conversation("10003", 5, 300);
        conversation("10004", 1, 200);
        conversation("10005", 7, 500);
        EventBus.getDefault().register(this);
        // The peer passed in, 10005, is left out and 10002 has no unread messages. That leaves
        // 10003 (300), 10004 (200) and 10001 (100), ordered latest first. Unregistering right
        // after limits the count to posts made during this call.
        GetUnReadListTopUtils.getInstance().getUnReadTop("10005", null);
        EventBus.getDefault().unregister(this);

        List<String> users = new ArrayList<>();
        for (UnReadUserTopListBean bean : MiChatApplication.unReadUserList) {
            users.add(bean.getUserId() + ":" + bean.getUnReadNum());
        }
        assertEquals("[10003:5, 10004:1, 10001:2]", users.toString());
        assertEquals(3, MiChatApplication.unReadUserTopListBeanList.size());
        // Exactly one refresh is posted, and it is delivered before unregister, so it arrives
        // during getUnReadTop.
        assertEquals(1, refreshes);
    }
}
