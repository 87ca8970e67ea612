/*
 * Starts the two golden-house screens the way a chat does, through each activity's
 * Companion.start, then builds the recorded intent into a live activity and reads its texts. The
 * house screen's girl is known only by id, so her nickname is saved in OtherUserInfoDB first. The
 * recommended girl travels whole in the intent. Each description arrives later than setup, so the
 * test waits on the main thread before comparing it.
 */
package com.dortelio.melover.golden_house;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.golden_house.entry.HouseList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The golden house screens as the chat's hot-heart messages start them (Companion.start).
 */
@RunWith(RobolectricTestRunner.class)
public class GoldenHouseScreensTest {

    /**
     * Returns a view's current text; the cast fails if the id names a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aHouseShowsItsGirlAndRenewalAndANewHouseTheRecommendedGirlAndOpening() {
        signIn("10002");
        // The intent carries only the id "10003" and an empty ListBean, so the name "Yuki" shown
        // by the screen has to come from this saved entry.
        OtherUserInfoDB.saveOtherUserInfo("10003", "{\"userid\":\"10003\",\"nickname\":\"Yuki\",\"headpho\":\"\"}");
        // A plain set-up Activity plays the chat; only the intents recorded on its shadow are
        // read.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();

        GHouseActivity.Companion.start(chat, "h1", "10003", new HouseList.DataBean.ListBean());
        // Companion.start only records the intent here, so the screen is then built from that
        // intent by hand.
        Intent house = shadowOf(chat).getNextStartedActivity();
        assertEquals(GHouseActivity.class.getName(), house.getComponent().getClassName());
        GHouseActivity shown = Robolectric.buildActivity(GHouseActivity.class, house).setup().get();
        assertEquals("Yuki", text(shown, R.id.tv_house_name));
        // The description is filled in after setup, so the test waits until it is non-empty
        // instead of reading the blank initial text.
        awaitMain(() -> !text(shown, R.id.tv_house_desc).isEmpty());
        assertEquals("I renewed our golden house", text(shown, R.id.tv_house_desc));

        HouseList.DataBean.RecommendBean recommend = new HouseList.DataBean.RecommendBean();
        recommend.setUser_id("10005");
        recommend.setNickname("Mia");
        recommend.setHeadpho("");
        // The recommend bean carries the id, nickname and picture, so "Mia" needs no saved user
        // info.
        AddHouseActivity.Companion.start(chat, recommend);
        Intent add = shadowOf(chat).getNextStartedActivity();
        assertEquals(AddHouseActivity.class.getName(), add.getComponent().getClassName());
        AddHouseActivity adding = Robolectric.buildActivity(AddHouseActivity.class, add).setup().get();
        assertEquals("Mia", text(adding, R.id.tv_house_name));
        awaitMain(() -> !text(adding, R.id.tv_house_desc).isEmpty());
        assertEquals("I opened a golden house for you", text(adding, R.id.tv_house_desc));
    }
}
