/*
 * Checks the two tap guards: FastClickUtil.isFastClick against a time window, and
 * NoDoubleClickUtils.isDoubleClick against a repeated id. Both keep state from earlier calls, so
 * each test first sleeps past any window a previous call left open.
 */
package com.dortelio.melover.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickGuardsTest {

    @Test
    public void aTapInsideTheWindowIsDroppedAndALaterOneLetThrough() throws InterruptedException {
        Thread.sleep(350);
        assertFalse(FastClickUtil.isFastClick(300));
        assertTrue(FastClickUtil.isFastClick(300));
        Thread.sleep(350);
        assertFalse(FastClickUtil.isFastClick(300));
        // Right after a call that was let through, a 1000 ms window also reports a fast click.
        assertTrue(FastClickUtil.isFastClick(1000));
    }

    @Test
    public void onlyARepeatOnTheSameViewIsADoubleClick() throws InterruptedException {
        Thread.sleep(1050);
        assertFalse(NoDoubleClickUtils.isDoubleClick(1));
        assertTrue(NoDoubleClickUtils.isDoubleClick(1));
        // A different id right after is not a double click, even inside the window.
        assertFalse(NoDoubleClickUtils.isDoubleClick(2));
        Thread.sleep(1050);
        assertFalse(NoDoubleClickUtils.isDoubleClick(2));
    }
}
