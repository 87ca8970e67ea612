/*
 * Drives PermissionUtil.requestPermission on a Robolectric FragmentActivity and records which of
 * the listener's three callbacks fire, in order. Permissions already granted call OnOpen without a
 * dialog. Otherwise a dialog tagged "PermissionUtilDialog" shows the explanation text, and its
 * buttons either cancel or go on to the system request. The test feeds the answer to that request
 * by hand; it either opens or shows a second dialog leading to the app settings. The helpers idle
 * the main looper because fragment commits and click work are posted there.
 */
package com.dortelio.melover.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dortelio.melover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    private FragmentActivity activity;
    /**
     * Callback names in the order they fired, compared whole against the expected sequence.
     */
    private final List<String> answers = new ArrayList<>();
    private final PermissionUtil.OnResultListener listener = new PermissionUtil.OnResultListener() {
        @Override
        public void OnOpen() {
            answers.add("open");
        }

        @Override
        public void OnCancel() {
            answers.add("cancel");
        }

        @Override
        public void OnClose() {
            answers.add("close");
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialog fragments can be
        // committed on it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void grantedPermissionsOpenAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The list is checked without idling the looper, so OnOpen fires during the call itself.
        PermissionUtil.requestPermission(PermissionUtil.newPermissionList(Manifest.permission.CAMERA), activity, "explain", "settings", listener);
        assertEquals(List.of("open"), answers);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionUtilDialog"));
    }

    @Test
    public void declinedExplanationCancelsWithoutAskingTheSystem() {
        PermissionUtil.requestPermission(PermissionUtil.newPermissionList(Manifest.permission.CAMERA), activity, "explain", "settings", listener);
        assertEquals("explain", dialogText(R.id.content_text));
        // On the explanation dialog submit_tv declines: OnCancel fires and no system request is
        // recorded.
        click(R.id.submit_tv);
        assertEquals(List.of("cancel"), answers);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void systemAnswerOpensOrLeadsToTheSettings() {
        List<String> permissions = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        PermissionUtil.requestPermission(permissions, activity, "explain", "settings", listener);
        // On the explanation dialog cancel_tv goes on to the system request.
        click(R.id.cancel_tv);
        // Results line up with the request order, CAMERA then RECORD_AUDIO; one denial out of two
        // is enough to show the settings dialog.
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("settings", dialogText(R.id.content_text));
        // On the settings dialog cancel_tv calls OnClose and starts the app-details settings
        // screen.
        click(R.id.cancel_tv);
        assertEquals(List.of("close"), answers);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The answer above bypassed the system, so that screen still counts its request as open
        // and would refuse a second one at once; the next request goes to a fresh screen.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionUtil.requestPermission(permissions, activity, "explain", "settings", listener);
        click(R.id.cancel_tv);
        // With both granted OnOpen fires, so the list grows to "close" then "open".
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("close", "open"), answers);
    }

    /**
     * Replays the system's answer to the last recorded request with its own code and permissions,
     * so results must be passed in the order the permissions were requested.
     */
    private void answer(int... results) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets whatever the result triggers, a dialog commit or a callback, run before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a dialog committed asynchronously is attached before it is looked up by tag;
     * a dialog must be showing.
     */
    private String dialogText(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionUtilDialog");
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /**
     * Idles before the click so the dialog's view exists, and after it so work posted by the click
     * has run.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionUtilDialog");
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
