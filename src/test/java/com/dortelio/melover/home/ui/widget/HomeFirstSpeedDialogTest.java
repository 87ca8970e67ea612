/*
 * Checks that the first-speed dialog picks its picture by AppConstants.SELF_SEX. It compares pixel
 * (1,1) of the shown bitmap with the same pixel of each decoded mipmap. NATIVE graphics mode gives
 * decoded bitmaps real pixels. SELF_SEX is a shared static, so its value is captured and restored
 * after each test.
 */
package com.dortelio.melover.home.ui.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.constants.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first-speed guide shows the picture for the user's own sex (SELF_SEX "2" is a woman).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFirstSpeedDialogTest {

    /**
     * Captured when the test instance is built, before shownFor changes it.
     */
    private final String sex = AppConstants.SELF_SEX;

    @After
    public void restoreSex() {
        AppConstants.SELF_SEX = sex;
    }

    /**
     * The picture may be set after the dialog shows, so the looper is idled and checked up to 100
     * times with 20 ms sleeps, about two seconds, before failing.
     */
    private static Bitmap shownFor(String selfSex) throws InterruptedException {
        AppConstants.SELF_SEX = selfSex;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFirstSpeedDialog dialog = HomeFirstSpeedDialog.getInstance(0);
        dialog.show(activity.getSupportFragmentManager(), "HomeFirstSpeedDialog");
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            ImageView iv = dialog.getDialog().findViewById(R.id.iv);
            if (iv.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) iv.getDrawable()).getBitmap();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no picture shown");
    }

    private static int colour(int resId) {
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), resId).getPixel(1, 1);
    }

    @Test
    public void picksThePictureByTheUsersSex() throws InterruptedException {
        // A single pixel decides, so the two pictures must differ at (1,1) for this check to tell
        // them apart.
        assertTrue(shownFor("2").getPixel(1, 1) == colour(R.mipmap.home_first_speed_dialog_image_woman));
        assertTrue(shownFor("1").getPixel(1, 1) == colour(R.mipmap.home_first_speed_dialog_image_man));
    }
}
