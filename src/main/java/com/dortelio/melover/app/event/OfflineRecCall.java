package com.dortelio.melover.app.event;

/** State of a call received while the app was offline. */
public class OfflineRecCall {
    /** True once the call manager has been set up for such a call. */
    public static boolean initFlag;
}
