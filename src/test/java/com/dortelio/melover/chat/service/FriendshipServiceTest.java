/*
 * Runs FriendshipService calls as a user signed in through BackendCalls. BackendCalls.call turns
 * each callback into an Answer that holds success, errno and data. The first test checks that a
 * repeated follow or unfollow is refused with errno 1. It also checks that a memo name replaces
 * the nickname in the profile UserService returns. The second test checks that the greet-many
 * batch is sent once and an immediate repeat is refused.
 */
package com.dortelio.melover.chat.service;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.home.entity.RandSendUserBean;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.personal.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendshipServiceTest {

    private final FriendshipService service = new FriendshipService();

    @Test
    public void aFollowAndAMemoNameAreKeptAndShowInTheProfile() {
        // signIn picks whose session the calls below run as; the follow and the memo name are kept
        // for that user.
        signIn("10003");
        assertTrue(BackendCalls.<String>call(callback -> service.followUser("10004", callback)).success);
        Answer<String> again = call(callback -> service.followUser("10004", callback));
        assertFalse(again.success);
        assertEquals(1, again.errno);

        // data echoes the memo name that was set. A later empty memo still answers with a
        // non-empty name, asserted below.
        Answer<String> memo = call(callback -> service.setUserMemoName("10004", "Coffee Chen", callback));
        assertEquals("Coffee Chen", memo.data);
        // The profile is read through UserService, so the follow flag Y and the memo shown as
        // nickname hold outside FriendshipService too.
        OtherUserInfoReqParam profile = profileOf("10004");
        assertEquals("Y", profile.isfollow);
        assertEquals("Coffee Chen", profile.nickname);

        assertEquals("Chen", BackendCalls.<String>call(callback -> service.setUserMemoName("10004", "", callback)).data);
        assertTrue(BackendCalls.<String>call(callback -> service.cancelFollowUser("10004", callback)).success);
        assertEquals("N", profileOf("10004").isfollow);
        assertEquals(1, BackendCalls.<String>call(callback -> service.cancelFollowUser("10004", callback)).errno);
    }

    @Test
    public void greetingManyGoesToTheNextBatchOfUnfollowedUsersOnceADay() {
        signIn("10004");
        // The batch lists three users both in getData and in getWillmsg_list. randSendUser then
        // succeeds, and the call right after it answers errno 1.
        Answer<RandSendUserBean> batch = call(service::getRandSendUserList);
        assertEquals(3, batch.data.getData().size());
        assertEquals(3, batch.data.getWillmsg_list().size());
        Answer<BaseResultBean> sent = call(service::randSendUser);
        assertTrue(sent.success);
        assertEquals(1, BackendCalls.<BaseResultBean>call(service::randSendUser).errno);
    }

    /**
     * Fetches another user's profile by userid only and leaves the request's other fields unset.
     */
    private OtherUserInfoReqParam profileOf(String userid) {
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = userid;
        Answer<OtherUserInfoReqParam> profile = call(callback -> new UserService().getUserinfo(param, callback));
        return profile.data;
    }
}
