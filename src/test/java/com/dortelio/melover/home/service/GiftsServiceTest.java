/*
 * Exercises GiftsService through BackendCalls. It adds custom gifts, lists a mode's gifts and
 * keeps that list in SPUtil preferences, greets with a gift, reads the gift float and sends gifts.
 * Each test first signs in as a different user, and the asserted errno values are the backend's
 * codes for each refusal.
 */
package com.dortelio.melover.home.service;

import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.home.entity.GiftFloatBean;
import com.dortelio.melover.home.entity.SayHelloBean;
import com.dortelio.melover.home.entity.SendGiftBean;
import com.dortelio.melover.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GiftsServiceTest {

    /**
     * One shared instance; each result arrives only through a callback, so every call is wrapped
     * in BackendCalls.call, which hands back an Answer.
     */
    private final GiftsService service = GiftsService.getInstance();

    @Test
    public void aCustomGiftIsKeptAndListedWithTheModesGiftsAndTheListIsKeptOnTheDevice() throws IOException {
        signIn("10005");
        File picture = File.createTempFile("gift", ".png");
        // An empty temporary file is enough as the picture for the backend to accept the gift
        // "Star" priced 66.
        Answer<String> saved = call(callback -> new GiftsService().addCustomGift("custom", "Star", 66, -1, picture, callback));
        assertTrue(saved.success);
        // An empty name is refused with errno 400.
        assertEquals(400, BackendCalls.<String>call(callback -> service.addCustomGift("custom", "", 66, -1, callback)).errno);
        // The same call with 123 in the last position instead of -1 comes back 404.
        assertEquals(404, BackendCalls.<String>call(callback -> service.addCustomGift("custom", "Moon", 10, 123, callback)).errno);

        Answer<GiftsListsInfo> gifts = call(callback -> service.getGiftsListByMode("0", "message", "10002", callback));
        // The message mode's list carries the online flag, one floating-window entry and two red
        // packets, and the custom gift just added comes last among the gifts.
        assertEquals("1", gifts.data.is_online);
        assertEquals(1, gifts.data.floating_window.size());
        assertEquals(2, gifts.data.redpacket.size());
        assertEquals("Star", gifts.data.gifts.get(gifts.data.gifts.size() - 1).name);
        assertFalse(gifts.data.contentLimitation);
        // The list is kept in the "michat_systemsetting" preferences under the request path
        // followed by the mode name; it is expected to hold "Star" and "Rose" but not "Crown".
        String kept = new SPUtil("michat_systemsetting").getString(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + "message", "");
        assertTrue(kept.contains("\"Star\"") && kept.contains("\"Rose\"") && !kept.contains("\"Crown\""));
        // Asking for the list toward user "1" is refused with errno 404.
        assertEquals(404, BackendCalls.<GiftsListsInfo>call(callback -> service.getGiftsListByMode("0", "message", "1", callback)).errno);
    }

    @Test
    public void aUserIsGreetedOnceAndTheGreetingFloatsAsTheLatestGift() {
        signIn("10004");
        Answer<SayHelloBean.DateBean> hello = call(callback -> service.giftSayHello("10003", "index", callback));
        assertEquals("Hello flower", hello.data.gift_name);
        // The greeting gift's url is absolute, beginning with HttpApi.BASE_URL.
        assertTrue(hello.data.gift_url.startsWith(HttpApi.BASE_URL));
        Answer<SayHelloBean.DateBean> again = call(callback -> service.giftSayHello("10003", "index", callback));
        // Greeting the same user a second time fails with errno 105.
        assertEquals(105, again.errno);

        // The newest float entry shows sender "Chen" (10004), receiver "Yuki" (10003) and the
        // greeting gift that was just sent.
        GiftFloatBean.DataBean latest = BackendCalls.<GiftFloatBean>call(service::giftFloatData).data.getData().get(0);
        assertEquals("Chen", latest.getSend_nickname());
        assertEquals("Yuki", latest.getReceive_nickname());
        assertEquals("Hello flower", latest.getGift_name());
    }

    @Test
    public void givingAGiftAsksForATopUpFirstSinceNoCoinsArePaidHere() {
        signIn("10002");
        // Both known gift ids answer errno 100, which the test name reads as a request to top up,
        // while the unknown id 99 gets 404.
        assertEquals(100, BackendCalls.<SendGiftBean>call(callback -> service.sendGift("10003", "1", 2, "message", callback)).errno);
        assertEquals(100, BackendCalls.<SendGiftBean>call(callback -> service.sendGift("10003", "201", 1, "message", callback)).errno);
        assertEquals(404, BackendCalls.<SendGiftBean>call(callback -> service.sendGift("10003", "99", 1, "message", callback)).errno);
    }
}
