/*
 * Checks SoulService's label calls for 10005: girlCheck, the label image list, and choosing one
 * label by its id. Signing in as 10002 afterwards shows girlCheck refused with 403 for that user.
 */
package com.dortelio.melover.soul.api;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.common.api.HttpApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoulServiceTest {

    private final SoulService service = SoulService.getInstance();

    @Test
    public void aGirlChoosesOneOfTheLabelsAndOnlyGirlsMay() {
        signIn("10005");
        assertTrue(BackendCalls.<GirlCheckBean>call(service::girlCheck).success);
        Answer<LabelInfoBean> labels = call(service::getGhostImgList);
        assertEquals(3, labels.data.getData().size());
        // Image paths come back as full URLs that start with HttpApi.BASE_URL.
        assertTrue(labels.data.getData().get(0).getImage().startsWith(HttpApi.BASE_URL));
        String id = labels.data.getData().get(1).getId();
        assertTrue(BackendCalls.<GhostChoiceBean>call(callback -> service.girlGhostChoice(id, callback)).success);
        // An id outside the returned list, here "99", is refused with 404 instead of being stored.
        assertEquals(404, BackendCalls.<GhostChoiceBean>call(callback -> service.girlGhostChoice("99", callback)).errno);

        signIn("10002");
        assertEquals(403, BackendCalls.<GirlCheckBean>call(service::girlCheck).errno);
    }
}
