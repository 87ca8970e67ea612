/*
 * Exercises the message, conversation and say-hi tables directly under Robolectric, with no UI.
 * The message helper uses one number for both sequence and timestamp, so the expected order is
 * simple to predict. Tests check paging, duplicate handling and deleted rows in the chat records,
 * unread counts and drafts in the conversation table, and that the say-hi table is kept apart from
 * it.
 */
package com.dortelio.melover.new_message_db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageStorageTest {

    private static MessageBean message(String peer, String msgId, long timestamp) {
        MessageBean bean = new MessageBean();
        bean.setUser_id(peer);
        bean.setMsg_type(MessageBigType.messageText);
        bean.setMsg_id(msgId);
        // Sequence and timestamp share the value t, so m25 is the newest record by both.
        bean.setMsg_seq(timestamp);
        bean.setMsg_timestamp(timestamp);
        bean.setSummary("text " + timestamp);
        bean.setDesrc("");
        bean.setStatus(MessageStatus.msg_send_succ);
        return bean;
    }

    private static ConversionBean conversation(String peer, long unread) {
        ConversionBean bean = new ConversionBean();
        bean.setUser_id(peer);
        bean.setMsg_type(MessageBigType.messageText);
        bean.setMsg_summary("hello");
        bean.setUn_read_num(unread);
        return bean;
    }

    @Test
    public void messagesComeBackNewestFirstInPagesWithoutDeletedOnesOrDuplicates() {
        for (long t = 1; t <= 25; t++) {
            ChatMessageDB.insertRecord(message("1001", "m" + t, t));
        }
        // Inserting m25 a second time must not add a row, so the count stays 25.
        ChatMessageDB.insertRecord(message("1001", "m25", 25));
        assertEquals(25, ChatMessageDB.getCount(ChatMessageDB.tableNamePrefix + "1001"));

        // Marking m24 deleted changes exactly one row, and the queries below are expected to leave
        // it out.
        assertEquals(1, ChatMessageDB.updataRecord("1001", "m24", 24, ChatMessageDB.KEY_STATUS, MessageStatus.msg_has_delete));

        List<MessageBean> firstPage = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + "1001", 0);
        // The first page from offset 0 covers the 20 newest rows, m25 down to m6, minus the
        // deleted m24, which leaves 19.
        assertEquals(19, firstPage.size());
        assertEquals("m25", firstPage.get(0).getMsg_id());
        assertEquals("m23", firstPage.get(1).getMsg_id());
        assertEquals("m6", firstPage.get(18).getMsg_id());

        // Offset 20 counts stored rows including the deleted one, so the second page is m5 down to
        // m1, five records.
        List<MessageBean> secondPage = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + "1001", 20);
        assertEquals(5, secondPage.size());
        assertEquals("m1", secondPage.get(4).getMsg_id());
        assertEquals(0, ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + "2002", 0).size());
    }

    @Test
    public void conversationCountsUnreadKeepsItsDraftAndIsMarkedRead() {
        assertEquals(0, ConversionDB.getUnReadCount("1001"));
        assertEquals("", ConversionDB.getDraft("1001"));

        ConversionDB.insertEx(conversation("1001", 2));
        ConversionDB.updateDraft("1001", "see you");
        // The second insert is expected to set the unread count to 3 rather than add to it, and to
        // keep the draft written between the two inserts.
        ConversionDB.insertEx(conversation("1001", 3));
        assertEquals(3, ConversionDB.getUnReadCount("1001"));
        assertEquals("see you", ConversionDB.getDraft("1001"));

        ConversionDB.updataConversonHasRead("1001");
        assertEquals(0, ConversionDB.getUnReadCount("1001"));
    }

    @Test
    public void sayHiListIsApartFromConversationsAndDropsAPeer() {
        SayHiDB.insertEx(conversation("1001", 1));
        SayHiDB.insertEx(conversation("2002", 4));
        assertEquals(1, SayHiDB.getUnReadCount("1001"));
        // A say-hi row is not visible through the conversation table.
        assertEquals(0, ConversionDB.getUnReadCount("1001"));

        SayHiDB.deleteOneRecordByUserId("1001");
        assertEquals(0, SayHiDB.getUnReadCount("1001"));
        assertEquals(4, SayHiDB.getUnReadCount("2002"));
    }
}
