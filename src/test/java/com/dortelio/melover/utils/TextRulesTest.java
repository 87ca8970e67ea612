/*
 * Plain JUnit checks, with no Android runtime, of text rules in StringUtil, TimeUtil,
 * CheckValidUtil and CUtils. They cover durations shown as clock text, visit times told relative
 * to now, recognition of upgrade notices, and float parsing.
 */
package com.dortelio.melover.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TextRulesTest {

    @Test
    public void callAndRecordingDurationsAreShownAsClockTexts() {
        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s, giving "01:02:05"; 3599000 ms is 59 min 59
        // s, shown without hours.
        assertEquals("01:02:05", StringUtil.ms2HMS(3725000));
        assertEquals("59:59", StringUtil.ms2MS(3599000));
        // This one takes seconds, not milliseconds: 75 gives "01:15".
        assertEquals("00:00", TimeUtil.get_minute_second_foramt(0));
        assertEquals("01:15", TimeUtil.get_minute_second_foramt(75));
        // isEmpty is true for null but false for a single space, so it does not trim.
        assertTrue(StringUtil.isEmpty(null));
        assertFalse(StringUtil.isEmpty(" "));
    }

    @Test
    public void visitTimesAreToldRelativeToNow() {
        long now = System.currentTimeMillis();
        // Under a minute reads "刚刚"; 5 min 1 s reads "5分钟前", counted in whole minutes.
        assertEquals("刚刚", TimeUtil.getFriendlyTimeSpanByNow(now - 30 * 1000));
        assertEquals("5分钟前", TimeUtil.getFriendlyTimeSpanByNow(now - 5 * 60 * 1000 - 1000));

        // Any time on the previous calendar day reads "昨天" with its hour and minute.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 9);
        yesterday.set(Calendar.MINUTE, 30);
        assertEquals("昨天 09:30", TimeUtil.getFriendlyTimeSpanByNow(yesterday.getTimeInMillis()));

        // Seven days back falls to a yyyy-MM-dd date; the expected text formats the same instant
        // in the default locale and time zone, so the result does not depend on where the test
        // runs.
        long lastWeek = now - 7L * 24 * 60 * 60 * 1000;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(lastWeek)),
                TimeUtil.getFriendlyTimeSpanByNow(lastWeek));
    }

    @Test
    public void upgradeNoticesAndSliderTargetsAreRecognised() {
        // A notice with the upgrade link is recognised; plain text and null both give false rather
        // than an exception.
        assertTrue(CheckValidUtil.isUpgradeInfo("发现新版本，<a href=\"in://upgrade\">立即升级</a>"));
        assertFalse(CheckValidUtil.isUpgradeInfo("你好"));
        assertFalse(CheckValidUtil.isUpgradeInfo(null));
        // getC parses "42.5" to 42.5f and turns null into 0.
        assertEquals(42.5f, CUtils.getInstance().getC("42.5"), 0f);
        assertEquals(0f, CUtils.getInstance().getC(null), 0f);
    }
}
