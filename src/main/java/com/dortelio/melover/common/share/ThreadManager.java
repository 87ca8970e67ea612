package com.dortelio.melover.common.share;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main thread's handler and the app's two thread pools: the short pool, a few threads for
 * quick jobs, and the long pool, which grows for jobs that wait or loop.
 */
public class ThreadManager {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final int SHORT_POOL_SIZE = 3;

    private static ExecutorService shortPool;
    private static ExecutorService longPool;

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /** Runs at once when called on the main thread, otherwise posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /** Posts the event to EventBus from the main thread after the delay. */
    public static void postEventDelayed(Object event, long delayMillis) {
        MAIN_HANDLER.postDelayed(() -> EventBus.getDefault().post(event), delayMillis);
    }

    public static synchronized ExecutorService getShortPool() {
        if (shortPool == null) {
            shortPool = Executors.newFixedThreadPool(SHORT_POOL_SIZE);
        }
        return shortPool;
    }

    public static synchronized ExecutorService getLongPool() {
        if (longPool == null) {
            longPool = Executors.newCachedThreadPool();
        }
        return longPool;
    }
}
