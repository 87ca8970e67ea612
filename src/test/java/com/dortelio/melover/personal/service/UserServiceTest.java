/*
 * Exercises UserService calls against the backend as several signed-in users, each awaited through
 * BackendCalls.call and checked by errno, success and data. The tests cover profile views that
 * register the viewer as a visitor, and paged visitor lists. They also cover search filters, photo
 * upload and feedback, call checks and fate-call steps whose outcome depends on who calls whom,
 * and the robot check with the user signature. A request always acts as the user last passed to
 * signIn, and several tests switch users midway.
 */
package com.dortelio.melover.personal.service;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.chat.bean.CallStatusBean;
import com.dortelio.melover.fate_call.SendFateCallResultBean;
import com.dortelio.melover.home.entity.MyPhotoBean;
import com.dortelio.melover.home.entity.SearchResultBean;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.personal.entity.VerifyCheckBean;
import com.dortelio.melover.personal.model.AccessListReqParam;
import com.dortelio.melover.personal.model.UserSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {

    /**
     * This is a shared instance, while the first profile request uses a fresh new UserService();
     * both are expected to answer alike.
     */
    private final UserService service = UserService.getInstance();

    @Test
    public void aViewedProfileShowsTheViewerInTheVisitorsAndUnknownUsersFail() {
        // 10004 views 10003's profile, and that view is what puts 10004 first in 10003's visitor
        // list below.
        signIn("10004");
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = "10003";
        // getfriendly "Y" is set so that friendInfo comes back filled for the friendly assertion.
        param.getfriendly = "Y";
        Answer<OtherUserInfoReqParam> profile = call(callback -> new UserService().getUserinfo(param, callback));
        assertEquals("Yuki", profile.data.nickname);
        assertEquals("N", profile.data.isfollow);
        assertEquals("0", profile.data.friendInfo.friendly);

        signIn("10003");
        AccessListReqParam page = new AccessListReqParam();
        Answer<AccessListReqParam> visitors = call(callback -> service.getAccessList(page, callback));
        assertEquals("10004", visitors.data.dataList.get(0).userid);
        // pagemum 1 asks for the following page, which holds no visitors.
        page.pagemum = 1;
        assertTrue(BackendCalls.<AccessListReqParam>call(callback -> service.getAccessList(page, callback)).data.dataList.isEmpty());

        Answer<UserSimpleInfo> simple = call(callback -> service.getUserSimpleInfo(Arrays.asList("10001", "99999"), callback));
        // 99999 is no known user, so user_info holds only 10001: unknown ids are dropped rather
        // than failing the request.
        assertEquals(1, simple.data.getData().getUser_info().size());

        param.userid = "99999";
        // The same param is reused with an unknown userid, and the request fails with success
        // false and errno 404.
        Answer<OtherUserInfoReqParam> unknown = call(callback -> service.getUserinfo(param, callback));
        assertFalse(unknown.success);
        assertEquals(404, unknown.errno);
    }

    @Test
    public void searchIsFilteredByItsFieldsAndPaged() {
        signIn("10002");
        // The first argument is the page; "20:25" in the third field is a low:high range, which
        // two users match.
        Answer<SearchResultBean> ladiesOf20To25 = call(callback ->
                service.getSearchUserResult("1", "", "20:25", "", "", "", callback));
        assertEquals(2, ladiesOf20To25.data.getData().size());
        Answer<SearchResultBean> inBeijingMarried = call(callback ->
                service.getSearchUserResult("1", "", "", "北京 海淀区", "1", "", callback));
        assertEquals(1, inBeijingMarried.data.getData().size());
        // Page "2" with no filters lies past the results and comes back empty rather than failing.
        assertTrue(BackendCalls.<SearchResultBean>call(callback ->
                service.getSearchUserResult("2", "", "", "", "", "", callback)).data.getData().isEmpty());
    }

    @Test
    public void photosAndFeedbackAreKeptAndEmptyOnesRefused() throws IOException {
        // 10005 already has one photo, so after one upload the list holds two, with the new one at
        // index 1 carrying the lock flag "Y" that was sent.
        signIn("10005");
        File picture = File.createTempFile("photo", ".jpg");
        assertTrue(BackendCalls.<String>call(callback ->
                service.addSelfPhoto("Y", Collections.singletonList(picture), callback)).success);
        MyPhotoBean photos = BackendCalls.<MyPhotoBean>call(service::getSelfPhototList).data;
        assertEquals(2, photos.getData().size());
        assertEquals("Y", photos.getData().get(1).islock);
        // An empty file list is refused with 400 before any photo is added.
        assertEquals(400, BackendCalls.<String>call(callback ->
                service.addSelfPhoto("N", Collections.emptyList(), callback)).errno);

        assertTrue(BackendCalls.<String>call(callback -> service.UserReturn("me@mail", "The chat froze", callback)).success);
        // Feedback with empty content is refused with 505, a different code from the empty photo
        // list's 400.
        assertEquals(505, BackendCalls.<String>call(callback -> service.UserReturn("me@mail", "", callback)).errno);
    }

    @Test
    public void callsStartForLadiesWhileMenAreAskedToPayAndNeverPaid() {
        // 10001 calling 10004 gets an instance id that checkCallArrived then accepts; the unknown
        // id "0" gives 404.
        signIn("10001");
        Answer<CallStatusBean> check = call(callback -> service.getBeforCallCheck("", "10001", "10004", "c1", "Y", callback));
        assertNotNull(check.data.getInstance_id());
        assertTrue(BackendCalls.<String>call(callback -> service.checkCallArrived(check.data.getInstance_id(), callback)).success);
        assertEquals(404, BackendCalls.<String>call(callback -> service.checkCallArrived("0", callback)).errno);

        signIn("10004");
        // With the roles swapped, 10004 calling 10001 gets errno 102 and no call.
        assertEquals(102, BackendCalls.<CallStatusBean>call(callback ->
                service.getBeforCallCheck("", "10004", "10001", "c2", "Y", callback)).errno);
        Answer<SendFateCallResultBean> accept = call(callback -> service.sendFateCallResult("10001", "1", "7", callback));
        // Accepting the fate call yields errno 100 inside the data, along with a quick_pay link on
        // the local host that the test never follows.
        assertEquals(100, accept.data.getErrno());
        assertTrue(accept.data.getData().getQuick_pay().startsWith("http://127.0.0.1:"));
        Answer<BaseResultBean> invitation = call(callback -> service.sendFateCallInvitation("10005", callback));
        assertTrue(invitation.success);
        // A second invitation to the same user is refused with 409, so each user can be invited
        // only once.
        assertEquals(409, BackendCalls.<BaseResultBean>call(callback -> service.sendFateCallInvitation("10005", callback)).errno);
    }

    @Test
    public void aMissedRobotCheckBringsANewTargetThatThenPasses() {
        signIn("10003");
        // -50 misses the target. The backend still answers with success, but with errno 1 and a
        // new target in verify.
        Answer<VerifyCheckBean> missed = call(callback -> service.verifyCheck(-50f, 1000, callback));
        assertTrue(missed.success);
        assertEquals(1, missed.data.getErrno());
        float target = Float.parseFloat(missed.data.getData().getVerify());
        // An answer 2 away from the returned target passes, so the check accepts a small
        // difference: a target of 120 answered with 122 gives errno 0.
        Answer<VerifyCheckBean> passed = call(callback -> service.verifyCheck(target + 2, 1000, callback));
        assertEquals(0, passed.data.getErrno());

        // A user may fetch only their own signature: 10003 gets a 32-character one, and asking for
        // 10001's gives 403.
        Answer<String> sig = call(callback -> service.getNewUserSig("10003", callback));
        assertEquals(32, sig.data.length());
        assertEquals(403, BackendCalls.<String>call(callback -> service.getNewUserSig("10001", callback)).errno);
    }
}
