/*
 * Checks which placeholder GlideLoadUtil puts into an ImageView when the picture URL is null. The
 * view's drawable is read back through its shadow as the resource it was created from. The main
 * looper is idled first so the result Glide posts there is applied.
 */
package com.dortelio.melover.utils.rom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GlideLoadUtilTest {

    private int shown(ImageView view) {
        ShadowLooper.idleMainLooper();
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aMissingPictureShowsThePlaceholderItsRulePicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlideLoadUtil loads = GlideLoadUtil.getInstance();

        ImageView girl = new ImageView(activity);
        // Sex "2" gets girl_bit_default for a big head, and "1" gets head_default.
        loads.glideLoadBigHead("2", activity, null, girl);
        assertEquals(R.drawable.girl_bit_default, shown(girl));
        ImageView man = new ImageView(activity);
        loads.glideLoadBigHead("1", activity, null, man);
        assertEquals(R.drawable.head_default, shown(man));

        // glideLoadSelfHead takes the sex from the static AppConstants.SELF_SEX; the test sets it
        // and restores the old value in finally so other tests are not affected.
        String sex = AppConstants.SELF_SEX;
        AppConstants.SELF_SEX = "2";
        try {
            ImageView self = new ImageView(activity);
            loads.glideLoadSelfHead(activity, null, self);
            assertEquals(R.drawable.girl_default, shown(self));
        } finally {
            AppConstants.SELF_SEX = sex;
        }

        ImageView chat = new ImageView(activity);
        // The plain load shows the fallback resource passed in.
        loads.glideLoad(activity, null, chat, R.drawable.michat_picture_not_found);
        assertEquals(R.drawable.michat_picture_not_found, shown(chat));
    }
}
