package com.dortelio.melover.newcall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating window of a running speed-match video call. isStarted is true while the service runs;
 * no other call may be placed or accepted then.
 */
public class FloatingSpeedVideoDisplayService extends Service {

    public static boolean isStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
    }

    @Override
    public void onDestroy() {
        isStarted = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
