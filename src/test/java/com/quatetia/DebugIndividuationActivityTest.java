/*
 * Checks that DebugIndividuationActivity's two switches start checked and that its back view
 * finishes the activity. It also checks that a switch turned off stays off in a new instance while
 * the other stays on, so the switch states outlive the activity.
 */
package com.quatetia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;

import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DebugIndividuationActivityTest {

    @Test
    public void switchesStartOnAndKeepTheirStatesAcrossVisits() {
        ActivityController<DebugIndividuationActivity> first =
                Robolectric.buildActivity(DebugIndividuationActivity.class).setup();
        SwitchCompat switch1 = first.get().findViewById(R.id.switchBtn1);
        SwitchCompat switch2 = first.get().findViewById(R.id.switchBtn2);
        assertTrue(switch1.isChecked());
        assertTrue(switch2.isChecked());

        // Only switch1 changes before leaving through back, so the second instance must read
        // switch1 off and switch2 still on.
        switch1.setChecked(false);
        first.get().findViewById(R.id.back).performClick();
        assertTrue(first.get().isFinishing());
        // The first instance is taken through pause, stop and destroy before the second is built,
        // so anything the activity saves on those steps has run.
        first.pause().stop().destroy();

        DebugIndividuationActivity second =
                Robolectric.buildActivity(DebugIndividuationActivity.class).setup().get();
        assertFalse(((SwitchCompat) second.findViewById(R.id.switchBtn1)).isChecked());
        assertTrue(((SwitchCompat) second.findViewById(R.id.switchBtn2)).isChecked());
    }
}
