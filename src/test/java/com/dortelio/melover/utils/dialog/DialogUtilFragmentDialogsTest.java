/*
 * Robolectric tests of DialogUtil's DialogFragment dialogs. After the main looper is idled, each
 * dialog is found in the support fragment manager by its tag. The tests check its texts and which
 * button maps to OnLeftClick or OnRightClick. They also check what activity a button starts, read
 * from the shadow activity's queue of started intents. The push hint is checked for when it is
 * shown at all. Both listener types write into one calls list, so the assertions compare the
 * combined sequence.
 */
package com.dortelio.melover.utils.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.home.entity.MedalInfoBean;
import com.dortelio.melover.home.ui.fragment.MedalInfoBoySeeGirlDialog;
import com.dortelio.melover.login.entity.UserSession;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fragment dialogs DialogUtil shows: their texts, what their buttons open, and the caller's
 * listener.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilFragmentDialogsTest {

    private AppCompatActivity activity;
    private final List<String> calls = new ArrayList<>();

    private final GeneralDialog.OnClickListener generalListener = new GeneralDialog.OnClickListener() {
        @Override
        public void OnLeftClick() {
            calls.add("left");
        }

        @Override
        public void OnRightClick() {
            calls.add("right");
        }
    };

    private final GeneralV2Dialog.OnClickListener v2Listener = new GeneralV2Dialog.OnClickListener() {
        @Override
        public void OnLeftClick() {
            calls.add("left");
        }

        @Override
        public void OnRightClick() {
            calls.add("right");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Idles so pending fragment commits land; gives null when no fragment has the tag, which the
     * tests use to show a dialog was dismissed or never shown.
     */
    private Dialog shown(String tag) {
        shadowOf(getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click so dismissals, listener calls and started activities have taken
     * effect.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Takes the next intent started from the activity, or null; each call consumes one.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void delHintShowsTheTextAndHandsBothButtonsOn() {
        DialogUtil.showDelHintDialog(activity.getSupportFragmentManager(), "确认删除？", generalListener);
        Dialog dialog = shown("GeneralDialog");
        assertEquals("确认删除？", text(dialog, R.id.title_tv));
        // Submit fires OnLeftClick and removes the dialog; on the second dialog cancel fires
        // OnRightClick.
        assertEquals("确定", text(dialog, R.id.submit_tv));
        assertEquals("取消", text(dialog, R.id.cancel_tv));
        click(dialog, R.id.submit_tv);
        assertNull(shown("GeneralDialog"));

        DialogUtil.showDelHintDialog(activity.getSupportFragmentManager(), "确认删除？", generalListener);
        click(shown("GeneralDialog"), R.id.cancel_tv);
        assertEquals(Arrays.asList("left", "right"), calls);
    }

    @Test
    public void callPermissionDialogsOpenTheAppSettings() {
        // With a GeneralDialog listener, cancel_tv reads "去开启" and, besides OnRightClick, opens
        // the app-details settings.
        DialogUtil.showCallPermissionHintDialog(activity.getSupportFragmentManager(), activity, generalListener);
        Dialog general = shown("GeneralDialog");
        assertEquals("去开启", text(general, R.id.cancel_tv));
        click(general, R.id.cancel_tv);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());

        // With a GeneralV2Dialog listener the same call shows a V2 dialog with its close icon
        // hidden; its cancel_tv calls OnRightClick but starts nothing.
        DialogUtil.showCallPermissionHintDialog(activity.getSupportFragmentManager(), activity, v2Listener);
        Dialog ask = shown("GeneralV2Dialog");
        assertEquals("通话权限申请", text(ask, R.id.title_tv));
        assertEquals(View.GONE, ask.findViewById(R.id.iv_close).getVisibility());
        click(ask, R.id.cancel_tv);
        assertNull(nextStarted());

        // The no-permission variant's "前往设置" both calls OnRightClick and opens the app-details
        // settings.
        DialogUtil.showNoCallPermissionHintDialog(activity.getSupportFragmentManager(), activity, v2Listener);
        Dialog settings = shown("GeneralV2Dialog");
        assertEquals("前往设置", text(settings, R.id.cancel_tv));
        click(settings, R.id.cancel_tv);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        assertEquals(Arrays.asList("right", "right", "right"), calls);
    }

    @Test
    public void pushHintShowsOnceAnIntervalWhileNotificationsAreOff() {
        // While notifications are enabled, no hint is shown.
        DialogUtil.showPushOpenDialog(activity, true);
        assertNull(shown("pushOpenHintDialog"));

        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // With notifications off, passing false still shows nothing.
        DialogUtil.showPushOpenDialog(activity, false);
        assertNull(shown("pushOpenHintDialog"));

        DialogUtil.showPushOpenDialog(activity, true);
        // cancel_tv opens the app's notification settings.
        click(shown("pushOpenHintDialog"), R.id.cancel_tv);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        // A second request straight after finds the interval not passed and shows nothing.
        DialogUtil.showPushOpenDialog(activity, true);
        assertNull(shown("pushOpenHintDialog"));
    }

    @Test
    public void medalDialogsLightAnotherUsersMedalAndAskFriendsForOwn() {
        // The medal is built from JSON with status 0, a tip text and an empty gift list.
        MedalInfoBean.DataBean.MedalBean.ListBean medal = new Gson().fromJson(
                "{\"status\":0,\"medal_tips\":\"送出3朵玫瑰\",\"gift\":[]}", MedalInfoBean.DataBean.MedalBean.ListBean.class);
        // This Activity overload shows a plain Dialog with the tip text and "为她点亮"; its button
        // calls the callback and closes the dialog.
        DialogUtil.showLightHonorsNewDialog(activity, "2", medal, () -> calls.add("light"));
        Dialog light = ShadowDialog.getLatestDialog();
        assertEquals("送出3朵玫瑰", text(light, R.id.honors_detail_text));
        assertEquals("为她点亮", text(light, R.id.honors_detail_btn));
        click(light, R.id.honors_detail_btn);
        assertFalse(light.isShowing());

        // Stores userid 1001 in the "user_session" preferences and reloads the session, so the
        // fragment overload can tell the user's own medal from another user's.
        activity.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("userid", "1001").commit();
        UserSession.initSession();
        MedalInfoBoySeeGirlDialog.OnClickListener listener = new MedalInfoBoySeeGirlDialog.OnClickListener() {
            @Override
            public void onClick() {
                calls.add("medal");
            }

            @Override
            public void adapterItemClick(MedalInfoBoySeeGirlDialog.GiftViewHolder holder, int position) {
            }
        };
        // For the user's own id the button asks friends for help; hideDialog removes the dialog so
        // the next lookup finds the new one under the same tag.
        MedalInfoBoySeeGirlDialog own = DialogUtil.showLightHonorsNewDialog(activity.getSupportFragmentManager(), "1001", medal, listener);
        assertEquals("请求好友点亮", text(shown("MedalInfoBoySeeGirlDialog"), R.id.honors_detail_btn));
        own.hideDialog();

        // For another user's id the button reads "一键点亮", and clicking it calls onClick.
        DialogUtil.showLightHonorsNewDialog(activity.getSupportFragmentManager(), "2002", medal, listener);
        Dialog other = shown("MedalInfoBoySeeGirlDialog");
        assertEquals("一键点亮", text(other, R.id.honors_detail_btn));
        click(other, R.id.honors_detail_btn);
        assertEquals(Arrays.asList("light", "medal"), calls);
    }
}
