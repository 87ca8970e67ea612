/*
 * Reads HomeService's user list for several tabs and pages and its cold-palace list, signed in
 * first as one user and then as another, and checks that an unknown id is refused. A single
 * UserlistReqParam is changed and sent again, so each call sees the tab and page left by the calls
 * before it.
 */
package com.dortelio.melover.home.service;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.home.entity.ColdBean;
import com.dortelio.melover.home.params.UserlistReqParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {

    private final HomeService service = new HomeService();

    @Test
    public void theListShowsTheOtherSexByTabAndPage() {
        signIn("10002");
        UserlistReqParam param = new UserlistReqParam();
        param.tab = "recomm";
        param.page = 1;
        // Signed in as 10002, the first page of the recommended tab holds three users, with 10001
        // first.
        Answer<UserlistReqParam> recommended = call(callback -> service.getUserList(param, callback));
        assertEquals(3, recommended.data.dataList.size());
        assertEquals("10001", recommended.data.dataList.get(0).userid);

        // Only the tab changes here; the page stays 1 from the call before.
        param.tab = "online";
        Answer<UserlistReqParam> online = call(callback -> service.getUserList(param, callback));
        assertEquals(2, online.data.dataList.size());

        // A page past the end answers an empty list, not an error.
        param.page = 2;
        Answer<UserlistReqParam> beyond = call(callback -> service.getUserList(param, callback));
        assertTrue(beyond.data.dataList.isEmpty());

        Answer<ColdBean> cold = call(service::getcold);
        assertEquals(1, cold.data.getData().getCold_palace_list().size());

        // After switching to 10001 the page must go back to 1, since the online check left it at
        // 2.
        signIn("10001");
        param.tab = "follow";
        param.page = 1;
        Answer<UserlistReqParam> followed = call(callback -> service.getUserList(param, callback));
        assertEquals(1, followed.data.dataList.size());
        assertEquals("10002", followed.data.dataList.get(0).userid);
    }

    @Test
    public void anUnknownUserIsRefused() {
        signIn("42");
        UserlistReqParam param = new UserlistReqParam();
        // A fresh param with no tab or page set still reaches the backend, which answers 401 for
        // the unknown id.
        Answer<UserlistReqParam> refused = call(callback -> service.getUserList(param, callback));
        assertFalse(refused.success);
        assertEquals(401, refused.errno);
    }
}
