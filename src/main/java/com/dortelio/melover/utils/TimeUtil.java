package com.dortelio.melover.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for the visitor lists and the recording timer.
 */
public class TimeUtil {

    /**
     * How long ago millis was, in the lists' words: under a minute "刚刚", under an hour "N分钟前",
     * earlier today "今天 HH:mm", yesterday "昨天 HH:mm", before that "yyyy-MM-dd". A time in the
     * future is shown as its date.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
        }
        if (span < 60 * 1000) {
            return "刚刚";
        }
        if (span < 60 * 60 * 1000) {
            return span / (60 * 1000) + "分钟前";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        if (millis >= todayStart) {
            return "今天 " + hourMinute;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= calendar.getTimeInMillis()) {
            return "昨天 " + hourMinute;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Seconds as "mm:ss", for example 75 gives "01:15", matching the timer's "00:00" start text.
     */
    public static String get_minute_second_foramt(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
