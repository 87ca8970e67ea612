package com.dortelio.melover.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file in the background to the save path. The file appears under its name only
 * once it is complete, so a file found there is never a partial one.
 */
public class FileDownloader {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String url;
    private final DownloaderCallback callback;
    private final boolean callbackOnMainThread;
    private String savePath;

    /**
     * @param callbackOnMainThread true to have the callback run on the main thread (for callers
     *                             that touch views), false to have it run on the download thread.
     */
    public FileDownloader(String url, DownloaderCallback callback, boolean callbackOnMainThread) {
        this.url = url;
        this.callback = callback;
        this.callbackOnMainThread = callbackOnMainThread;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * A failed download reports the HTTP status, or -1 when the host could not be reached, the url
     * is unusable or the file could not be written.
     */
    public void downFile() {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliver(() -> callback.downloadFailed(-1));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> callback.downloadFailed(-1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        deliver(() -> callback.downloadFailed(code));
                        return;
                    }
                    save(body);
                    deliver(() -> callback.downloadComplete(savePath));
                } catch (IOException e) {
                    e.printStackTrace();
                    deliver(() -> callback.downloadFailed(-1));
                }
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        File target = new File(savePath);
        File part = new File(savePath + ".part");
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        deliver(() -> callback.downloading(progress));
                    }
                }
            }
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("cannot move the download to " + savePath);
        }
    }

    private void deliver(Runnable runnable) {
        if (callbackOnMainThread) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public interface DownloaderCallback {
        void downloadComplete(String path);

        /**
         * @param progress percent done, 0 to 100; not called when the size is unknown.
         */
        void downloading(int progress);

        void downloadFailed(int hosterror);
    }
}
