/*
 * Runs the fate-call flow through BackendCalls: one user invites, the other answers, and then the
 * answerer's video records are read page by page. signIn switches the acting user between calls,
 * so the order of these calls is part of the test.
 */
package com.dortelio.melover.fate_call;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.personal.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsServiceTest {

    @Test
    public void aFateCallShowsInTheRecordsWithItsAnswerAndPagesEnd() {
        // 10003 sends the invitation to 10002, and the answer must then come from 10002, so the
        // signed-in user changes before the result is sent.
        signIn("10003");
        BackendCalls.<BaseResultBean>call(callback -> UserService.getInstance().sendFateCallInvitation("10002", callback));
        signIn("10002");
        BackendCalls.<SendFateCallResultBean>call(callback -> UserService.getInstance().sendFateCallResult("10003", "2", "1", callback));
        // Page 1 lists the answered call first, with the inviter's id and the status string that
        // was sent as the answer.
        Answer<FateCallListBean> records = call(callback -> RecordsService.getInstance().getVideoRecords(1, callback));
        FateCallListBean.DataBean record = records.data.getData().get(0);
        assertEquals("10003", record.getUser_id());
        assertEquals("2", record.getFate_status());
        // The one record fits on page 1, so asking for page 2 returns an empty list rather than an
        // error.
        assertEquals(0, BackendCalls.<FateCallListBean>call(callback -> RecordsService.getInstance().getVideoRecords(2, callback)).data.getData().size());

        // An id the backend does not know gets errno 401 instead of a list.
        signIn("42");
        assertEquals(401, BackendCalls.<FateCallListBean>call(callback -> RecordsService.getInstance().getVideoRecords(1, callback)).errno);
    }
}
