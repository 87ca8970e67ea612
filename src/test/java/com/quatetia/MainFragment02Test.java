/*
 * Robolectric test for MainFragment02, hosted in a plain FragmentActivity after signing in user
 * 10002. It waits for the adapter to hold the three recommended users, then checks the
 * three-column grid, the distance format, the footer shown when the next page comes back short,
 * and that tapping a cell opens that user's chat. Each wait polls on the main thread, since
 * loading the list and paging run asynchronously.
 */
package com.quatetia;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.home.entity.UserlistInfo;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * No built screen shows MainFragment02, so a plain support activity hosts it, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragment02Test {

    @Test
    public void theUsersShowInThreeColumnsWithDistancesPageOnAndOpenTheirChats() {
        signIn("10002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MainFragment02.newInstance("")).commitNow();
        RecyclerView list = host.findViewById(R.id.debug_fragment_main_recycler);
        MainFragment02.DataAdapter adapter = (MainFragment02.DataAdapter) list.getAdapter();
        awaitMain(() -> adapter.getData().size() == 3);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        for (UserlistInfo user : adapter.getData()) {
            // Each distance must be a number with exactly two decimals followed by km, such as
            // 3.40km; the message shows the value on failure.
            assertTrue(user.distance, user.distance.matches("\\d+\\.\\d{2}km"));
        }

        // The footer under the last cell asks for page 2, which the three users don't fill.
        awaitMain(() -> {
            // With three users at positions 0 to 2, the footer is the holder at position 3.
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(3);
            return footer != null && "没有更多了".equals(((TextView) footer.itemView).getText().toString());
        });

        List<UserlistInfo> users = adapter.getData();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        // Clicking the third cell passes that user's ID to the chat as a parcelable extra.
        assertEquals(users.get(2).userid, ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);
    }
}
