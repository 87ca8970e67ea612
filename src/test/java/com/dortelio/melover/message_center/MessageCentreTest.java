/*
 * Attaches the v4 and v2 message-centre fragments to a bare Robolectric activity signed in as
 * 10002 and drives their tabs and top menus by clicking views. Tab checks look fragments up by tag
 * in the centre's child FragmentManager and compare which of them are hidden. Menu checks lay out
 * the top-menu RecyclerView through item, tap a row, and read the started activity's class through
 * nextScreen. Signing out with UserSession.CleanSession between taps exercises the signed-out
 * path, which is expected to open LoginActivity.
 */
package com.dortelio.melover.message_center;

import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.fate_call.FateUnreadEvent;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.message_center.v1.right.ZifuFragment;
import com.dortelio.melover.message_center.v4.SessionListFragment;
import com.dortelio.melover.message_center.v4.left.ConversationFragment;
import com.dortelio.melover.message_center.v4.right.MyAccessFragmentV4;
import com.dortelio.melover.new_login.ui.activity.LoginActivity;
import com.dortelio.melover.soul.man.SoulManActivity;
import com.dortelio.melover.utils.SPUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centres (v4, and v2), each shown in a plain activity as the home screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    /**
     * Host activity; each test adds its centre to the content view and reads started intents from
     * its shadow.
     */
    private FragmentActivity host;

    @Before
    public void signedIn() {
        signIn("10002");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists when the fragment is
     * returned.
     */
    private <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Measures and lays out the list at 1080×1920 so its row views exist, then returns the child
     * at that position.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /**
     * Each call consumes one started intent and returns null when none is left, so callers can
     * compare class names directly.
     */
    private String nextScreen() {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theV4CentreAddsEachOfItsThreeTabsOnceAndSwitchesBetweenThem() {
        SessionListFragment centre = show(SessionListFragment.getInstance());
        FragmentManager tabs = centre.getChildFragmentManager();
        ViewGroup tabTitles = centre.getView().findViewById(R.id.otheruerifo_tab);
        // Clicks tab 1, then tab 2, then back to tab 0, so each tab is created once and the first
        // one ends up visible.
        for (int position : new int[]{1, 2, 0}) {
            tabTitles.getChildAt(position).performClick();
            // Tab switches may be committed asynchronously; running the pending transactions lets
            // the lookups below see them.
            tabs.executePendingTransactions();
        }
        // Three fragments, even though tab 0 was selected twice, show that returning to it reused
        // fragment1 instead of adding another.
        assertEquals(3, tabs.getFragments().size());
        assertTrue(tabs.findFragmentByTag("fragment1") instanceof ConversationFragment);
        assertFalse(tabs.findFragmentByTag("fragment1").isHidden());
        assertTrue(tabs.findFragmentByTag("fragment2") instanceof ZifuFragment);
        assertTrue(tabs.findFragmentByTag("fragment2").isHidden());
        assertTrue(tabs.findFragmentByTag("fragment3") instanceof MyAccessFragmentV4);
        assertTrue(tabs.findFragmentByTag("fragment3").isHidden());
    }

    @Test
    public void theV4MenuOpensTheLinksOfTheKeptParametersForASignedInUserAndRedrawsOnFateCalls() {
        // Stores a system-parameter answer whose only top-menu entry links to a chat with 10003,
        // before the centre is created and reads it.
        new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM,
                "{\"data\":{\"msg_list_top_tab\":[{\"url\":\"in://sendmsg?userid=10003\"}]}}");
        SessionListFragment centre = show(SessionListFragment.getInstance());
        assertEquals(View.VISIBLE, centre.getView().findViewById(R.id.top_menu_view).getVisibility());
        RecyclerView menu = centre.getView().findViewById(R.id.top_menu_recycler_view);
        boolean[] redrawn = {false};
        // Flags any full data-set change on the menu adapter.
        menu.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        // The flag is checked right after the post, so the redraw is expected to happen
        // synchronously on this thread.
        EventBus.getDefault().post(new FateUnreadEvent());
        assertTrue(redrawn[0]);

        item(menu, 0).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10003", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);

        // After sign-out, the same menu entry is expected to open login instead of the chat.
        UserSession.CleanSession();
        item(menu, 0).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void theV2CentreOpensTheFriendsTabForASignedInUserOnlyAndItsMenuPlaysAndOpensTheSoulScreens() {
        com.dortelio.melover.message_center.v2.SessionListFragment centre =
                show(com.dortelio.melover.message_center.v2.SessionListFragment.getInstance(null));
        FragmentManager tabs = centre.getChildFragmentManager();
        View root = centre.getView();
        // Signed out, a tap on the friends tab is expected to open login, add no ZifuFragment, and
        // leave the first radio button checked.
        UserSession.CleanSession();
        root.findViewById(R.id.tab_radio_button2).performClick();
        tabs.executePendingTransactions();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertNull(tabs.findFragmentByTag("ZifuFragment"));
        assertTrue(((RadioButton) root.findViewById(R.id.tab_radio_button1)).isChecked());

        // Signs in again; clicking tab 1 before tab 2 gives the friends tab a fresh selection.
        signIn("10002");
        root.findViewById(R.id.tab_radio_button1).performClick();
        root.findViewById(R.id.tab_radio_button2).performClick();
        tabs.executePendingTransactions();
        assertFalse(tabs.findFragmentByTag("ZifuFragment").isHidden());
        assertTrue(tabs.findFragmentByTag("ConversationFragment").isHidden());

        RecyclerView menu = root.findViewById(R.id.top_menu_recycler_view);
        // The second menu row is expected to carry an SVGA animation drawable and to open
        // SoulManActivity when tapped.
        View video = item(menu, 1);
        assertTrue(((SVGAImageView) video.findViewById(R.id.image)).getDrawable() instanceof SVGADrawable);
        video.performClick();
        assertEquals(SoulManActivity.class.getName(), nextScreen());
    }
}
