/*
 * Checks under Robolectric how JsonParse reads a message's action code, action text and location
 * from its JSON description. It also checks how SpTimeUtil keeps interval marks, first-time marks
 * and waiting fate invitations in preferences. The tests share SpTimeUtil's singleton, and each
 * starts from the empty preference storage Robolectric gives every test.
 */
package com.dortelio.melover.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.chat.bean.LocationInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageAndMarkRulesTest {

    @Test
    public void aMessagesActionAndTextComeFromItsDescription() {
        String call = "{\"UserAction\":1000,\"ActionParam\":\"对方正在通话中，请稍后再拨\"}";
        assertEquals(1000, JsonParse.getUserAction(call));
        assertEquals("对方正在通话中，请稍后再拨", JsonParse.jsonParseActionText(call));
        // Text that is not JSON and JSON without a UserAction field both give -1 rather than an
        // exception.
        assertEquals(-1, JsonParse.getUserAction("你好"));
        assertEquals(-1, JsonParse.getUserAction("{\"ActionParam\":\"x\"}"));
        // Null text gives an empty string, not null.
        assertEquals("", JsonParse.jsonParseActionText(null));

        // Round trip: a bean written by beanToJSONString is read back with its longitude and place
        // name intact.
        LocationInfoBean place = JsonParse.getLocationMessageInfo(
                JsonParse.beanToJSONString(new LocationInfoBean(31.2, 121.5, "外滩")));
        assertEquals(121.5, place.getLng(), 0);
        assertEquals("外滩", place.getPoi());
        // Text that does not parse as a location gives null.
        assertNull(JsonParse.getLocationMessageInfo("not a place"));
    }

    @Test
    public void theHintIsOfferedAgainOnlyAfterItsIntervalAndTheGuideOnlyOnce() {
        SpTimeUtil marks = SpTimeUtil.getInstance();
        // With no time stored under the key yet, the hint counts as due.
        assertTrue(marks.isBeyond("key_push_open_dialog_time", SpTimeUtil.PUSH_OPEN_DIALOG_TIME));
        marks.saveBeyondTime("key_push_open_dialog_time");
        // Right after saving, the push-hint interval has not passed, but an interval of 0 counts
        // as passed at once.
        assertFalse(marks.isBeyond("key_push_open_dialog_time", SpTimeUtil.PUSH_OPEN_DIALOG_TIME));
        assertTrue(marks.isBeyond("key_push_open_dialog_time", 0));

        // The first-time mark reads true until saveFirst stores it, then false.
        assertTrue(marks.isFirst("key_is_show_mlpp"));
        marks.saveFirst("key_is_show_mlpp");
        assertFalse(marks.isFirst("key_is_show_mlpp"));
    }

    @Test
    public void aWaitingFateInvitationIsReadUntilRemoved() {
        assertNull(SpTimeUtil.getInstance().getFateInvitation("7"));
        // The invitation is written straight into the "sp_time" preferences under
        // "fate_invitation_" plus the id, as JSON; getFateInvitation reads and parses it from
        // there until removeFateInvitation drops it.
        new SPUtil("sp_time").put("fate_invitation_7", "{\"boy_user_id\":\"7\",\"text\":\"邀请\"}");
        assertEquals("7", SpTimeUtil.getInstance().getFateInvitation("7").getBoy_user_id());
        SpTimeUtil.getInstance().removeFateInvitation("7");
        assertNull(SpTimeUtil.getInstance().getFateInvitation("7"));
    }
}
