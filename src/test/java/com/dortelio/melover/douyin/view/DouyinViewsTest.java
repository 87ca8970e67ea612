/*
 * Exercises four profile-screen views hosted in a plain activity. BarrageView cycles through the
 * greetings it is given as time passes on the main looper. NoticeView words an online notice by
 * the user's type and hands the tapped event to its listener. NoticeView.NoticeSort orders waiting
 * notices by type. VoiceAnimateView2 reports whether it is animating, and CustomVideoView is
 * measured within bounds.
 */
package com.dortelio.melover.douyin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.event.GHMessageEvent;
import com.dortelio.melover.douyin.entity.SVList;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The profile screen's views, shown in a plain activity as nothing in the program shows them yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DouyinViewsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own fresh host
     * activity.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Both the barrage and the notice views show their text in a content_tv child.
     */
    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.content_tv)).getText().toString();
    }

    /**
     * This builds an event with only the id, type and nickname filled in.
     */
    private static GHMessageEvent online(String userId, String type, String nickname) {
        GHMessageEvent event = new GHMessageEvent();
        event.user_id = userId;
        event.user_type = type;
        event.user_nickname = nickname;
        return event;
    }

    @Test
    public void theBarrageScrollsTheGreetingsInTurnUntilItEnds() {
        BarrageView barrage = new BarrageView(host);
        // Gson builds a greeting bean whose JSON carries only "content".
        barrage.addData(new Gson().fromJson("{\"content\":\"Hi\"}", SVList.DataBean.HelloListBean.class));
        barrage.addData(new Gson().fromJson("{\"content\":\"Hello\"}", SVList.DataBean.HelloListBean.class));
        assertEquals(View.VISIBLE, barrage.getVisibility());
        String first = text(barrage);

        // Moving the main looper's clock forward 4.6 s lets the barrage move on, and the test
        // expects a different greeting by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        assertNotEquals(first, text(barrage));

        barrage.endAnimator();
        assertEquals(View.GONE, barrage.getVisibility());
    }

    @Test
    public void aNoticeSaysHowTheUserIsRelatedAndATapNamesTheOneShown() {
        NoticeView notice = new NoticeView(host);
        // Setting the notice as the content view attaches it to the host's window.
        host.setContentView(notice);
        GHMessageEvent[] tapped = new GHMessageEvent[1];
        notice.setOnNoticeClickListener(event -> tapped[0] = event);

        GHMessageEvent house = online("10001", "gold_house", "Lina");
        notice.postMessage(house);
        // The "gold_house" type gives this wording, and "watctman", kept as spelled, gives the
        // wording checked further down.
        assertEquals("您的 “Lina” 已上线", text(notice));
        notice.performClick();
        assertSame(house, tapped[0]);

        // This runs the work the first notice posted before the second notice is posted.
        shadowOf(Looper.getMainLooper()).idle();
        notice.postMessage(online("10005", "watctman", "Mia"));
        assertEquals("您的蜜友小宝贝 “Mia” 已上线", text(notice));
    }

    @Test
    public void waitingNoticesGoGoldenHouseFirstThenFollowedThenFriends() {
        // The input is in the reverse of the expected order, so a sort that did nothing would
        // fail.
        List<GHMessageEvent> waiting = new ArrayList<>(Arrays.asList(online("1", "watctman", "A"),
                online("2", "followers", "B"), online("3", "gold_house", "C")));
        Collections.sort(waiting, new NoticeView.NoticeSort());
        assertEquals(Arrays.asList("3", "2", "1"), Arrays.asList(waiting.get(0).user_id, waiting.get(1).user_id, waiting.get(2).user_id));
    }

    @Test
    public void theVoiceBarsAnimateUntilEnded() {
        VoiceAnimateView2 voice = new VoiceAnimateView2(host);
        voice.start();
        assertTrue(voice.isAnimating());
        voice.end();
        assertFalse(voice.isAnimating());
    }

    @Test
    public void theVideoFillsAPortraitFrame() {
        CustomVideoView video = new CustomVideoView(host);
        video.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        assertEquals(300, video.getMeasuredWidth());
        assertEquals(600, video.getMeasuredHeight());
    }
}
