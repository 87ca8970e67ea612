/*
 * Checks the gift panel hosted in a FragmentActivity that records each gift it is asked to send.
 * Setup parses nine gifts from JSON through GiftsListsInfo and passes them to the pager with a
 * user id and a mode. Tests read the page count from the pager's adapter, or tap a gift to open a
 * count dialog whose commit button hands the choice to the host.
 */
package com.dortelio.melover.chat.ui.emoticons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.entity.GiftsListsInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift panel: the gifts in pages, the gift and count chosen reaching the listener. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftsViewPagerTest {

    /** A screen that gives the gifts chosen, as the chat screen does. */
    public static class HostActivity extends FragmentActivity implements SendGiftsViewPager.OnSendGiftListener {
        final List<String> sent = new ArrayList<>();

        @Override
        public void onSendGift(GiftsListsInfo.GiftBean gift, int count, String userid, String immode) {
            // Flattens each call to one string so a test can compare the gift, count, user id and
            // mode in a single assertion.
            sent.add(gift.name + " x" + count + " to " + userid + " by " + immode);
        }
    }

    private HostActivity activity;
    private SendGiftsViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        pager = new SendGiftsViewPager(activity, activity.getSupportFragmentManager(), activity);
        activity.setContentView(pager);
        StringBuilder gifts = new StringBuilder();
        // Gifts 1 to 9 get ids 1 to 9, names gift1 to gift9, and prices ten times their number.
        for (int i = 1; i <= 9; i++) {
            gifts.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"name\":\"gift").append(i)
                    .append("\",\"price\":").append(i * 10).append("}");
        }
        pager.addData(GiftsListsInfo.PaseJsonData("{\"errno\":0,\"data\":{\"gifts\":[" + gifts + "]}}"),
                "10002", "message");
    }

    /** Taps the gift of the page and returns the count field of the dialog it opens. */
    private EditText chooseGift(int page, int index) {
        ViewPager viewPager = pager.findViewById(R.id.vp_gifts);
        GridView grid = (GridView) viewPager.getAdapter().instantiateItem(new FrameLayout(activity), page);
        grid.getAdapter().getView(index, null, grid).performClick();
        // The tap shows the count dialog as a fragment. Running pending transactions and idling
        // the main looper makes its dialog exist before the count field is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return pager.mChooseGiftCountDialog.getDialog().findViewById(R.id.drop_edit);
    }

    @Test
    public void giftsComeInPagesOfEight() {
        ViewPager viewPager = pager.findViewById(R.id.vp_gifts);
        // Nine gifts at eight per page give two pages, and the second holds only the ninth gift.
        assertEquals(2, viewPager.getAdapter().getCount());
        GridView lastPage = (GridView) viewPager.getAdapter().instantiateItem(new FrameLayout(activity), 1);
        assertEquals(1, lastPage.getAdapter().getCount());
    }

    @Test
    public void theGiftAndCountChosenReachTheListener() {
        // Page 1, index 0 is gift9, and the dialog's count starts at 1.
        EditText count = chooseGift(1, 0);
        assertEquals("1", count.getText().toString());
        // A count of 0 is committed, but nothing reaches the host.
        count.setText("0");
        pager.mChooseGiftCountDialog.getDialog().findViewById(R.id.rb_commitsend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.sent.isEmpty());

        count.setText("10");
        pager.mChooseGiftCountDialog.getDialog().findViewById(R.id.rb_commitsend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Count 10 reaches the host with the user id and mode given to addData, and the dialog is
        // no longer added afterwards.
        assertEquals("[gift9 x10 to 10002 by message]", activity.sent.toString());
        assertFalse(pager.mChooseGiftCountDialog.isAdded());

        // After a top-up the chat screen sends the same choice again, the dialog closed.
        pager.mChooseGiftCountDialog.sendGift();
        // The dialog keeps its last gift and count after closing, so the repeat gives an entry
        // equal to the first.
        assertEquals(2, activity.sent.size());
        assertEquals(activity.sent.get(0), activity.sent.get(1));
    }
}
