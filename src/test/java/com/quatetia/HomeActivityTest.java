/*
 * Robolectric tests for the launcher activity, run against the local backend replacement started
 * before each test. The start helper resolves the launcher intent the way the system would, builds
 * the activity with that intent, and waits until its dataList is loaded; every test but one goes
 * through it. The tests then check the privacy notice, the avatar slots, how the start routine
 * stores session data and system parameters, click throttling, the city popup, and the behaviour
 * on an empty list or a failed request. One test points HttpApi at its own short-lived HTTP server
 * and then restarts the backend replacement.
 */
package com.quatetia;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortelio.melover.app.ui.activity.ShareUtil;
import com.dortelio.melover.StartProgram;
import com.dortelio.melover.backend.BackendServer;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.activity.WebActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.personal.service.SettingService;
import com.dortelio.melover.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;
import com.zallero.findmee.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher, started as the manifest declares it, against the backend's replacement; signed in
 * as Mark (10002), whose recommended list holds the three ladies of the start data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The seven avatar image views in screen order; with three recommended users, only the first
     * three are expected to get a tag.
     */
    private static final int[] SLOTS = {R.id.debug_home_head_image1, R.id.debug_home_head_image2,
            R.id.debug_home_head_image3, R.id.debug_home_head_image4, R.id.debug_home_head_image5,
            R.id.debug_home_head_image6, R.id.debug_home_head_image7};

    @Before
    public void signInMark() {
        // The backend replacement is started before signing in, since signing in for user 10002
        // goes through it.
        BackendServer.start();
        signIn("10002");
    }

    /**
     * Starts the launcher as the system would and returns it once its recommended list is loaded.
     */
    private HomeActivity start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first activity matching MAIN/LAUNCHER in this package must be HomeActivity, which
        // proves the manifest entry.
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                main.setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName())).setup().get();
        // A non-null dataList marks the end of the first list request; tests that want to see a
        // reload set it back to null first.
        awaitMain(() -> home.dataList != null);
        return home;
    }

    @Test
    public void thePrivacyNoticeShowsUntilAcceptedAndItsLinksOpenTheirPages() {
        HomeActivity home = start();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        CharSequence text = ((TextView) notice.findViewById(R.id.content_tv)).getText();
        // The spans are collected in text order, which the loop pairs with the order of the page
        // URLs.
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        List<String> pages = Arrays.asList(HttpApi.USER_INTRODUCTION, HttpApi.USER_POLICY, HttpApi.USE_SDK);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(notice.findViewById(R.id.content_tv));
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages.get(i), page.getStringExtra(WebActivity.URI));
        }
        assertEquals(3, links.length);

        // Accepting the notice dismisses it and stores isKnown as true.
        notice.findViewById(R.id.set_tv).performClick();
        assertFalse(notice.isShowing());
        assertEquals(true, ShareUtil.get(home, "isKnown", false));

        // The dialog record is reset so that the assertion below only sees dialogs from the second
        // start, which must show none once isKnown is stored.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theRecommendedUsersFillTheAvatarsAndEachOpensItsChat() {
        HomeActivity home = start();
        assertEquals(3, home.dataList.size());
        for (int i = 0; i < SLOTS.length; i++) {
            // The slot's tag acts as the marker of an assigned user: slots 1 to 3 must have one
            // and slots 4 to 7 must not.
            assertEquals("slot " + (i + 1), i < 3, home.findViewById(SLOTS[i]).getTag() != null);
        }
        for (int i = 0; i < 3; i++) {
            ImageView avatar = home.findViewById(SLOTS[i]);
            // Pictures load asynchronously, so each of the three filled slots is waited on until
            // it has a drawable.
            awaitMain(() -> avatar.getDrawable() != null);
        }

        // The second slot must open the chat with the second user in dataList, passed as a
        // parcelable extra.
        home.findViewById(SLOTS[1]).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        OtherUserInfoReqParam peer = chat.getParcelableExtra(MiChatActivity.EXTRA_PERSONAL_INFO);
        assertEquals(home.dataList.get(1).userid, peer.userid);

        // The fourth slot has no user, so clicking it starts nothing.
        home.findViewById(SLOTS[3]).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theStartSignsInTheUserItIsGivenWithHerSexFromTheStartData() throws Exception {
        // The start routine reads the user to sign in from this system property; it is cleared in
        // finally so later tests do not inherit it.
        System.setProperty("melover.user", "10001");
        ShadowToast.reset();
        try {
            new StartProgram().start();
        } finally {
            System.clearProperty("melover.user");
        }
        assertEquals("10001", UserSession.getUserid());
        // User 10001's sex in the start data is 2; a toast would mean the start reported an error.
        assertEquals("2", UserSession.getUserSex());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theStartKeepsTheSystemParametersAndTodaysPopupsWhereTheScreensReadThem() {
        // Clearing the field first makes the wait below prove a fresh load, not a value left by an
        // earlier test.
        AppConstants.sysParamBean = null;
        start();
        awaitMain(() -> AppConstants.sysParamBean != null && new SPUtil("popup_info").getString("popup", null) != null);
        // The stored JSON is parsed again here to check what was saved, not just what is held in
        // memory.
        SysParamBean kept = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        assertEquals("100000", kept.official_account.get(0).getUserId());
        assertEquals(4, kept.msg_list_top_tab.size());
        assertEquals(2, AppConstants.sysParamBean.config.customer_service_wx.size());
        // The official account's ID, 100000, is also kept separately as the system user.
        assertEquals("100000", new SPUtil("sys_setting").getString("systemuser", ""));
        assertEquals(HttpApi.BASE_URL + "/page/vip.html", new SPUtil("sys_setting").getString("VIP_WEB_URL", ""));
        assertEquals(HttpApi.BASE_URL + "/page/chat_popup.html",
                new SettingService().parseAllPopupBean(new SPUtil("popup_info").getString("popup", null)).getChat().getUrl());
    }

    @Test
    public void thePersonIconOpensThePersonalPageAndDropsTapsWithinFourSeconds() throws Exception {
        HomeActivity home = start();
        View person = home.findViewById(R.id.debug_home_person);
        person.performClick();
        Intent personal = shadowOf(home).getNextStartedActivity();
        assertEquals(DebugPersonalActivity.class.getName(), personal.getComponent().getClassName());
        assertNotNull(home.getPackageManager().resolveActivity(personal, 0));
        // A second tap at once falls inside the throttle window, so no second activity starts.
        person.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        Field lastClickTime = HomeActivity.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // Moving the private last-click time back 4001 ms puts it just past the four-second
        // window, so the next tap goes through.
        lastClickTime.setLong(home, System.currentTimeMillis() - 4001);
        person.performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPickedCityClosesThePopupSetsTheLabelAndReloads() {
        HomeActivity home = start();
        home.findViewById(R.id.debug_home_city_text).performClick();
        // The popup is read from the application's shadow, since the activity does not expose it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout cities = popup.getContentView().findViewById(R.id.popup_layout);
        // The popup must list nine cities; child 1 is the one picked below.
        assertEquals(9, cities.getChildCount());

        // dataList is cleared so that the wait after the pick only ends on the reload the pick
        // starts.
        home.dataList = null;
        TextView shanghai = (TextView) cities.getChildAt(1);
        shanghai.performClick();
        assertFalse(popup.isShowing());
        assertEquals("上海市", ((TextView) home.findViewById(R.id.debug_home_city_text)).getText().toString());
        awaitMain(() -> home.dataList != null);

        // The refresh text must reload the list too, shown again by dataList becoming non-null.
        home.dataList = null;
        home.findViewById(R.id.debug_home_refresh_text).performClick();
        awaitMain(() -> home.dataList != null);
    }

    @Test
    public void theStartKeepsTheUsersOwnAvatar() {
        // Clearing the avatar first makes the wait prove that the start wrote it.
        UserSession.setSelfHeadpho(null);
        start();
        // The IM sign-in reads the session back, which leaves "" until the avatar comes.
        awaitMain(() -> !TextUtils.isEmpty(UserSession.getSelfHeadpho()));
        // The avatar URL kept must point at the backend in use.
        assertTrue(UserSession.getSelfHeadpho().startsWith(HttpApi.BASE_URL));
    }

    @Test
    public void anEmptyListKeepsTheOldPicturesAndAFailureShowsTheServersMessage() throws Exception {
        HomeActivity home = start();
        // References to the current list and the first slot's tag are kept so that assertSame can
        // prove nothing was replaced.
        List<?> shown = home.dataList;
        Object firstPicture = home.findViewById(SLOTS[0]).getTag();

        // Binding to port 0 on loopback lets the system pick a free port, which is read back when
        // the base URL is set.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // Each path gets a success answer with an empty list, so the screen has to handle a
            // successful but empty answer.
            byte[] answer = "{\"errno\":0,\"content\":\"\",\"data\":{\"dataList\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        empty.start();
        try {
            HttpApi.setBaseUrl("http://127.0.0.1:" + empty.getAddress().getPort());
            ShadowToast.reset();
            home.findViewById(R.id.debug_home_refresh_image).performClick();
            awaitMain(() -> ShadowToast.getLatestToast() != null);
            assertEquals(home.getString(R.string.no_list_data), ShadowToast.getTextOfLatestToast());
            // The empty answer only raises a toast; the old list object and the first picture's
            // tag stay in place.
            assertSame(shown, home.dataList);
            assertSame(firstPicture, home.findViewById(SLOTS[0]).getTag());
        } finally {
            // Stopping the server and restarting the backend replacement in finally lets the
            // second part run against the usual backend even if an assertion above fails.
            empty.stop(0);
            BackendServer.start();
        }

        // A wrong stored password, loaded again by initSession, makes the next request fail, and
        // the screen then shows the server's message.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                .putString("password", "wrong").commit();
        UserSession.initSession();
        ShadowToast.reset();
        home.findViewById(R.id.debug_home_refresh_text).performClick();
        awaitMain(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
