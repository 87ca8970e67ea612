/*
 * Checks SettingService against the backend after signIn, with each service method run through
 * call, which passes it a callback and returns an Answer whose success, errno and data the
 * assertions read. The first test follows the signed-in user's own data and the hot-heart
 * response, which is also written into the "michat_systemsetting" preferences. It then checks the
 * notices, house info and upgrade info. The second test stores a wrong password so a request is
 * refused with 401, then gives parseAllPopupBean valid JSON, text that is not JSON, and null.
 */
package com.dortelio.melover.personal.service;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.api.SettingApi;
import com.dortelio.melover.golden_house.entry.HouseMessage;
import com.dortelio.melover.personal.entity.Upgrade;
import com.dortelio.melover.personal.model.PersonalListBean;
import com.dortelio.melover.utils.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingServiceTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own
     * SettingService.
     */
    private final SettingService service = new SettingService();

    @Test
    public void settingsAnswerTheSignedInUserAndTheHotHeartIsKeptForTheChat() throws JSONException {
        // signIn must come first, because the head photo URL asserted below carries this user's
        // id.
        signIn("10002");
        Answer<PersonalListBean> mine = call(service::getMyPam);
        assertEquals(HttpApi.BASE_URL + "/file/head_10002.jpg", mine.data.headpho);

        Answer<String> hotHeart = call(service::getHotheart_info);
        // The key is built from MiChatApplication.HOST through SettingApi, so this reads the entry
        // getHotheart_info stored. If nothing was kept, the empty default makes the equality check
        // fail.
        String kept = new SPUtil("michat_systemsetting").getString(SettingApi.getInstance().GET_HOT_HEART_INFO(MiChatApplication.HOST), "");
        assertEquals(hotHeart.data, kept);
        // Reads data.pendant.switch from the kept JSON; for this user the backend answers 1.
        assertEquals(1, new JSONObject(kept).getJSONObject("data").getJSONObject("pendant").getInt("switch"));

        Answer<String> notices = call(service::getSYS_Notice);
        assertEquals(0, new JSONObject(notices.data).getInt("errno"));
        Answer<HouseMessage> house = call(service::getGhouseInfo);
        assertEquals("I renewed our golden house", house.data.getData().getRenew().getDesc());
        Answer<Upgrade> upgrade = call(service::upGradeInfo);
        assertTrue(upgrade.success);
    }

    @Test
    public void aWrongPasswordIsRefusedAndKeptPopupsAreParsedOrNull() {
        signIn("10002");
        // commit writes the wrong password synchronously, so it is already in the preferences when
        // initSession runs next and getMyPam sends it.
        MiChatApplication.getContext().getSharedPreferences("user_session", 0).edit().putString("password", "wrong").commit();
        com.dortelio.melover.login.entity.UserSession.initSession();
        Answer<PersonalListBean> refused = call(service::getMyPam);
        assertFalse(refused.success);
        assertEquals(401, refused.errno);

        assertEquals("http://popup", service.parseAllPopupBean("{\"errno\":0,\"data\":{\"chat\":{\"url\":\"http://popup\",\"time\":5}}}").getChat().getUrl());
        // For text that is not JSON, and for null, parseAllPopupBean returns null rather than
        // throwing.
        assertNull(service.parseAllPopupBean("not json"));
        assertNull(service.parseAllPopupBean(null));
    }
}
