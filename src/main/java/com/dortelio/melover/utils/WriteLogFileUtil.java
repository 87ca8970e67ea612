package com.dortelio.melover.utils;

import android.util.Log;

import com.dortelio.melover.app.MiChatApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The trace of calls, sign-in and the message store: each line goes to logcat and is appended,
 * with its time and tag, to one file a day in the app's folder on external storage
 * (log/yyyy-MM-dd.txt). Without external storage the line goes to logcat only.
 */
public class WriteLogFileUtil {

    public static synchronized void writeFileToSD(String tag, String msg) {
        Log.i(tag, msg);
        File dir = MiChatApplication.getContext().getExternalFilesDir("log");
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        Date now = new Date();
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
