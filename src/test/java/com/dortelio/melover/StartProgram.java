package com.dortelio.melover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortelio.melover.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The program's start (README): starts the backend's replacement and the manifest's launcher
 * activity in Robolectric, and prints what its screen shows. Not a test; run it with mvn test -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        System.out.println("Backend: " + BackendServer.start());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        System.out.println("Launcher: " + name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), main.setClassName(
                        RuntimeEnvironment.getApplication(), name)).setup().get();
        ShadowLooper.idleMainLooper();
        print(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " id=" + idName(view);
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
