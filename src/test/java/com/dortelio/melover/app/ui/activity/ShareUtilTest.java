/*
 * Checks that ShareUtil stores boolean, int and String values and returns each with the type of
 * the default passed to get. A key that was never put returns that default.
 */
package com.dortelio.melover.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void valuesComeBackWithTheTypeOfTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been stored for "isKnown" yet, so get must return the default false.
        assertEquals(false, ShareUtil.get(context, "isKnown", false));

        ShareUtil.put(context, "isKnown", true);
        ShareUtil.put(context, "count", 3);
        ShareUtil.put(context, "name", "Ann");

        assertEquals(true, ShareUtil.get(context, "isKnown", false));
        // The int 3 is boxed to Integer, so the check holds only if get returns an Integer for an
        // int default.
        assertEquals(3, ShareUtil.get(context, "count", 0));
        assertEquals("Ann", ShareUtil.get(context, "name", ""));
    }
}
