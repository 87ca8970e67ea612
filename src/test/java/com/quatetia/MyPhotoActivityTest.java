/*
 * Robolectric tests for the photo album screen, each signing in user 10001 and building the
 * activity. The album's list lives in fragments that appear asynchronously, so each test first
 * waits on the main thread for the recycler to be found. The tests cover the edit toggle, adding a
 * photo picked from the gallery, the private-photo tab, the edit view when loading fails, and
 * registering with EventBus during the screen's lifetime.
 */
package com.quatetia;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.model.PhotoModel;
import com.zallero.findmee.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The photo album, opened from its manifest entry (the personal page's photo views open it), for
 * Lina (10001).
 */
@RunWith(RobolectricTestRunner.class)
public class MyPhotoActivityTest {

    @Test
    public void thePublicPhotosShowTheEditViewTogglesDeleteModeAndPickedPhotosAreAdded() throws IOException {
        signIn("10001");
        ActivityController<MyPhotoActivity> controller = Robolectric.buildActivity(MyPhotoActivity.class).setup();
        MyPhotoActivity album = controller.get();
        // The recycler belongs to a fragment added after setup, so the view is waited for before
        // it is looked up.
        awaitMain(() -> album.findViewById(R.id.self_photo_recycler) != null);
        RecyclerView photos = album.findViewById(R.id.self_photo_recycler);
        awaitMain(() -> photos.getChildCount() > 0);
        // The count includes the grid's last cell, which opens the gallery, so the cell at
        // position before - 1 is that cell.
        int before = photos.getAdapter().getItemCount();

        TextView edit = album.findViewById(R.id.tv_edit);
        // Each tap toggles delete mode; the looper must run before the label and the delete marks
        // change.
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(album.getString(R.string.cancel), edit.getText().toString());
        assertEquals(View.VISIBLE, photos.getChildAt(0).findViewById(R.id.self_photo_delete).getVisibility());
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(album.getString(R.string.delete), edit.getText().toString());
        assertEquals(View.GONE, photos.getChildAt(0).findViewById(R.id.self_photo_delete).getVisibility());

        // The grid's last cell opens the gallery, whose answer reaches the album as request 103.
        photos.getChildAt(before - 1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals(103, gallery.requestCode);
        // A real 40 by 30 JPEG file is written so that the screen can decode the picked image.
        File picture = File.createTempFile("picked", ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivering the result as if from the gallery lets the album add the picture, which shows
        // as one extra item.
        shadowOf(album).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitMain(() -> photos.getAdapter().getItemCount() == before + 1);

        album.findViewById(R.id.iv_back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void theSecondTabShowsTheLockedPhotos() {
        signIn("10001");
        MyPhotoActivity album = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        awaitMain(() -> album.findViewById(R.id.self_photo_recycler) != null);
        ViewGroup tabs = album.findViewById(R.id.switchMultiButton);
        assertEquals(album.getString(R.string.private_photo), ((TextView) tabs.getChildAt(1)).getText().toString());
        // Child 1 of the switch button is the private-photo tab.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int shownLists = 0;
        // Exactly one album fragment must be visible after the switch, and its first photo must be
        // locked (islock "Y").
        for (Fragment shown : album.getFragmentManager().getFragments()) {
            if (shown.isVisible()) {
                RecyclerView photos = shown.getView().findViewById(R.id.self_photo_recycler);
                assertEquals("Y", ((PhotoModel) ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().get(0)).islock);
                shownLists++;
            }
        }
        assertEquals(1, shownLists);
    }

    @Test
    public void editDoesNothingWhileTheAlbumHasNoPhotoList() {
        signIn("10001");
        // A wrong stored password, loaded again by initSession, makes the photo request fail, so
        // the album has no photo list.
        MiChatApplication.getContext().getSharedPreferences("user_session", 0).edit().putString("password", "wrong").commit();
        UserSession.initSession();
        MyPhotoActivity album = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        TextView edit = album.findViewById(R.id.tv_edit);
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no list the tap changes nothing, and the label keeps the delete text.
        assertEquals(album.getString(R.string.delete), edit.getText().toString());
    }

    @Test
    public void photoEventsReachTheAlbumWhileItIsOpen() {
        signIn("10001");
        ActivityController<MyPhotoActivity> controller = Robolectric.buildActivity(MyPhotoActivity.class).setup();
        assertTrue(EventBus.getDefault().isRegistered(controller.get()));
        // Going through pause, stop and destroy must unregister the album, so events no longer
        // reach a closed screen.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }
}
