/*
 * Drives the profile activity and the paged profile fragment against a backend reached through
 * BackendCalls. Each test signs in with signIn, opens a screen, and uses awaitMain to wait on the
 * main looper until a backend reply shows up in the views. It then taps bound views and checks the
 * started intents or the local follow cache. The golden-house test shows that which of the two
 * house icons appears depends on the user viewed. The fragment test steps between the ids it was
 * given.
 */
package com.dortelio.melover.douyin;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.golden_house.AddHouseActivity;
import com.dortelio.melover.golden_house.GHouseActivity;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.ui.activity.AccusationUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The profile screen started through the manifest with "userid", against the backend's
 * replacement: Mark (a man) looks at Yuki.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherUserInfoActivityTest {

    private static String text(OtherUserInfoActivity profile, int id) {
        // This throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /** A tap on a bound view; ButterKnife takes the next one after the main looper's turn. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is a depth-first search that returns the first TextView whose text equals the given
     * text exactly. Children are visited in index order, and the result is null when nothing
     * matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Views that are not ViewGroups skip the loop, so a leaf that does not match returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static OtherUserInfoActivity open(String userid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class).putExtra("userid", userid);
        // setup runs create, start and resume, so the profile request is already under way when
        // this returns.
        return Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup().get();
    }

    @Test
    public void theProfileShowsTheUserWhoCanBeFollowedMessagedReportedAndLeft() {
        signIn("10002");
        OtherUserInfoActivity profile = open("10003");
        awaitMain(() -> "Yuki".equals(text(profile, R.id.otheruerifo_name)));
        // The id line is the other_user_id format string filled with the id.
        assertEquals(profile.getString(R.string.other_user_id, "10003"), text(profile, R.id.otheruerifo_id));

        tap(profile.findViewById(R.id.otheruerifo_follow));
        // The button shows the followed text only once the backend has accepted the follow, and by
        // then the local cache marks 10003 as followed.
        awaitMain(() -> profile.getString(R.string.followed).equals(text(profile, R.id.otheruerifo_follow)));
        assertTrue(OtherUserInfoDB.isFollowFriend("10003"));

        tap(profile.findViewById(R.id.otheruerifo_message_view));
        // getNextStartedActivity removes the intent it returns, so the later checks each see the
        // next start.
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10003", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO)).userid);

        tap(profile.findViewById(R.id.iv_more));
        // The report entry is found by its text inside the dialog that the more button opened.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.report)));
        assertEquals(AccusationUserActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        tap(profile.findViewById(R.id.back_btn));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aManEntersTheGoldenHouseHeSharesWithLinaAndOpensOneForYuki() {
        signIn("10002");
        // "1" is the sex these tests use for a man. It is set after signIn.
        AppConstants.SELF_SEX = "1";
        OtherUserInfoActivity lina = open("10001");
        awaitMain(() -> lina.findViewById(R.id.iv_gh).isShown());
        // Lina already shares a house with this viewer, so the iv_gh entry shows and iv_jinwu
        // stays hidden. For Yuki it is the other way round.
        assertFalse(lina.findViewById(R.id.iv_jinwu).isShown());
        tap(lina.findViewById(R.id.iv_gh));
        Intent house = shadowOf(lina).getNextStartedActivity();
        assertEquals(GHouseActivity.class.getName(), house.getComponent().getClassName());
        // The house id "1" and the user id both come through the extras.
        assertEquals("1", house.getStringExtra(GHouseActivity.EXTRA_HOUSE_ID));
        assertEquals("10001", house.getStringExtra(GHouseActivity.EXTRA_USER_ID));

        OtherUserInfoActivity yuki = open("10003");
        awaitMain(() -> yuki.findViewById(R.id.iv_jinwu).isShown());
        assertFalse(yuki.findViewById(R.id.iv_gh).isShown());
        tap(yuki.findViewById(R.id.iv_jinwu));
        Intent opening = shadowOf(yuki).getNextStartedActivity();
        assertEquals(AddHouseActivity.class.getName(), opening.getComponent().getClassName());
        assertEquals("10003", opening.getStringExtra(AddHouseActivity.EXTRA_USER_ID));
        assertEquals("Yuki", opening.getStringExtra(AddHouseActivity.EXTRA_NICKNAME));
    }

    @Test
    public void aManIsToldTheCallIsUnpaidAndLeftAndRightStepThroughTheUsersGiven() {
        signIn("10002");
        AppConstants.SELF_SEX = "1";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment starts on 10001, and its left and right views step through the list given.
        OtherUserInfoFragment4 profile = OtherUserInfoFragment4.getInstance("10001", Arrays.asList("10001", "10003"));
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        TextView name = profile.getView().findViewById(R.id.otheruerifo_name);
        awaitMain(() -> "Lina".equals(name.getText().toString()));
        View house = profile.getView().findViewById(R.id.iv_gh);
        awaitMain(house::isShown);

        tap(profile.getView().findViewById(R.id.otheruerifo_voice_view));
        // A voice call from a man is refused with this toast text.
        awaitMain(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));

        tap(profile.getView().findViewById(R.id.right_view));
        // Lina's house is not offered while Yuki's profile is awaited.
        assertFalse(house.isShown());
        // Right moves to the next id, 10003, and left moves back to 10001.
        awaitMain(() -> "Yuki".equals(name.getText().toString()));
        tap(profile.getView().findViewById(R.id.left_view));
        awaitMain(() -> "Lina".equals(name.getText().toString()));
    }
}
