/*
 * Calls each navigation helper of UserIntentManager from a plain activity, then builds the target
 * activity from the started intent, so the extras are checked as the screen itself reads them. The
 * face-auth screen is expected to store the head photo in a static field, the photo preview to
 * close on a tap, and the web page to load the given URL under the given title.
 */
package com.dortelio.melover.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.activity.FaceAuthActivity;
import com.dortelio.melover.common.activity.WebActivity;
import com.dortelio.melover.personal.ui.activity.SingleHeadphoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserIntentManagerTest {

    @Test
    public void eachMemberOpensItsScreenWithTheExtrasTheScreenReads() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        UserIntentManager.navToFaceAuthActivity(from, "head.jpg");
        Intent face = shadowOf(from).getNextStartedActivity();
        assertEquals(FaceAuthActivity.class.getName(), face.getComponent().getClassName());
        // Building the activity from the intent runs its setup, which is where the static field is
        // expected to be filled.
        Robolectric.buildActivity(FaceAuthActivity.class, face).setup();
        assertEquals("head.jpg", FaceAuthActivity.temp_midleheadpho);

        UserIntentManager.navToSingleHeadphoPreviewActivity(from, "photo.jpg");
        Intent preview = shadowOf(from).getNextStartedActivity();
        assertEquals(SingleHeadphoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        SingleHeadphoPreviewActivity shown = Robolectric.buildActivity(SingleHeadphoPreviewActivity.class, preview).setup().get();
        // A tap on the preview image is expected to finish the screen.
        shown.findViewById(R.id.iv_preview).performClick();
        assertTrue(shown.isFinishing());

        // Without an activity the page opens from the given context, in a new task.
        Application app = RuntimeEnvironment.getApplication();
        UserIntentManager.navToWebViewActivity(null, "User Agreement", "https://pages.example/agreement", app);
        // The intent is read from the application's shadow, since no activity started it.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("https://pages.example/agreement", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("User Agreement", ((TextView) web.findViewById(R.id.title_bar_center_text)).getText().toString());
    }
}
