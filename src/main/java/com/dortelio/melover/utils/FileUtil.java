package com.dortelio.melover.utils;

import com.dortelio.melover.app.MiChatApplication;

import java.io.File;

/**
 * The app's folders for recorded voice and cached video (each ending in "/", made on first use)
 * and small file helpers.
 */
public class FileUtil {

    public static final String VOICE_PATH = folder("voice");
    public static final String VIDEO_PATH = folder("video");

    private static String folder(String name) {
        File dir = new File(MiChatApplication.getContext().getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Null for a null or empty path; the file need not exist.
     */
    public static File getFileByPath(String filePath) {
        return StringUtil.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * The length in bytes, 0 for null, a missing file or a folder.
     */
    public static long getFileLen(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }
}
