/*
 * Runs the app's launcher screen under Robolectric against the local backend and prints its
 * visible view tree instead of asserting anything. start() starts the backend, signIn writes a
 * stored session for the chosen user, and only then is the launcher activity resolved from the
 * package manager and built, because UserSession.initSession reads that session. The main looper
 * is then pumped until the home avatars have pictures, a toast appears, or ten seconds pass. print
 * walks the decor view depth first, and idName turns view ids into resource names where it can.
 */
package com.dortelio.melover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dortelio.melover.backend.BackendServer;
import com.dortelio.melover.login.entity.UserSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatetia.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The program's start (README): starts the backend's replacement and the manifest's launcher
 * activity in Robolectric, signed in as a user of the backend's start data (-Dmelover.user=ID,
 * 10002 unless given), waits up to 10 s for the launcher's avatars (or a toast), and prints what
 * its screen shows (an image view that shows a picture is marked so). Not a test; run it with
 * mvn test -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // Started first so the launcher's requests have a server to reach once the activity is set
        // up; whatever start() returns is printed as is.
        System.out.println("Backend: " + BackendServer.start());
        // With no melover.user system property, user 10002 is used; signIn throws if the id is not
        // in the start data.
        signIn(System.getProperty("melover.user", "10002"));
        // The intent is limited to this app's package, so only its own launcher activities match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first match is taken; with no launcher activity in the manifest, get(0) throws
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        System.out.println("Launcher: " + name);
        // The class is loaded by the resolved name so any launcher works, and setClassName makes
        // the intent explicit for it; setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), main.setClassName(
                        RuntimeEnvironment.getApplication(), name)).setup().get();
        // The deadline is wall-clock time, and each 20 ms sleep between idles lets background
        // threads post their answers onto the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && ShadowToast.getLatestToast() == null && !avatarsShown(activity)) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The tree is printed even when the wait timed out, so a slow or failed load still shows
        // what the screen holds.
        print(activity.getWindow().getDecorView(), "");
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // getLatestDialog can return a dialog that was already dismissed, so isShowing is checked
        // before printing it as the top layer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /** Saves the session a sign-in leaves behind: the user's id, password and sex. */
    private static void signIn(String userid) throws Exception {
        // The whole data file is read as UTF-8 and expected to hold a JSON object whose "users"
        // array has entries with userid, password, sex and nickname.
        String data = new String(Files.readAllBytes(Paths.get(BackendServer.DATA_FILE)), StandardCharsets.UTF_8);
        for (JsonElement each : new JsonParser().parse(data).getAsJsonObject().getAsJsonArray("users")) {
            JsonObject user = each.getAsJsonObject();
            // The ids are compared as strings, so a userid stored as the JSON number 10002 still
            // matches "10002".
            if (userid.equals(user.get("userid").getAsString())) {
                // commit() writes synchronously, so the session is already stored when initSession
                // reads it on the next line.
                RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                        .putString("userid", userid)
                        .putString("password", user.get("password").getAsString())
                        .putString("sex", user.get("sex").getAsString())
                        .commit();
                UserSession.initSession();
                System.out.println("Signed in as " + userid + " (" + user.get("nickname").getAsString() + ")");
                return;
            }
        }
        // Reached only when no entry of the users array has the given id.
        throw new IllegalArgumentException("No user " + userid + " in " + BackendServer.DATA_FILE);
    }

    private static boolean avatarsShown(Activity activity) {
        // Any launcher other than HomeActivity, or a home screen whose dataList is still null,
        // counts as not ready, so the loop runs on until a toast or the timeout.
        if (!(activity instanceof HomeActivity) || ((HomeActivity) activity).dataList == null) {
            return false;
        }
        int[] slots = {R.id.debug_home_head_image1, R.id.debug_home_head_image2, R.id.debug_home_head_image3,
                R.id.debug_home_head_image4, R.id.debug_home_head_image5, R.id.debug_home_head_image6,
                R.id.debug_home_head_image7};
        // Only as many slots as there are users are checked, at most seven: with 3 users, slots 1
        // to 3 must have drawables; with an empty list the loop does not run and the result is
        // true at once.
        int users = Math.min(slots.length, ((HomeActivity) activity).dataList.size());
        for (int i = 0; i < users; i++) {
            if (((ImageView) activity.findViewById(slots[i])).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private static void print(View view, String indent) {
        // Views without an id print no id part.
        String id = view.getId() == View.NO_ID ? "" : " id=" + idName(view);
        // TextView subclasses such as buttons print their text; an ImageView prints "(picture)"
        // only while it holds a drawable.
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView && ((ImageView) view).getDrawable() != null ? " (picture)" : "";
        // A view that is invisible or gone is not printed, and neither is anything under it.
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        // Each level of nesting adds two spaces of indent to the children's lines.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // An id that does not come from resources makes getResourceEntryName throw
            // Resources.NotFoundException, a RuntimeException, so the raw number is printed
            // instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
