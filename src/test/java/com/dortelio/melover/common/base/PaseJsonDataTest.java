package com.dortelio.melover.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.activity.WebActivity;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.soul.girl.SoulGirlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaseJsonDataTest {

    @Test
    public void eachLinkOpensItsScreenAndOthersNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PaseJsonData.parseWebViewTag("in://sendmsg?userid=10001", activity);
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // latest call started.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);

        PaseJsonData.parseWebViewTag("in://charm_matching", activity);
        assertEquals(SoulGirlActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PaseJsonData.parseWebViewTag("https://pages.example/help.html", activity);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://pages.example/help.html", web.getStringExtra(WebActivity.URI));

        PaseJsonData.parseWebViewTag("in://unknown_place", activity);
        PaseJsonData.parseWebViewTag("goto://elsewhere", activity);
        // One null check covers both calls, since either one starting a screen would leave an
        // intent behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
