// Stand-in for Tencent location's TencentLocationManager (com.tencent.map.geolocation, Tencent location SDK):
// hands the device's position to the registered listeners (on the main looper): at once on registering when
// a position is known, and again each time it changes. Until the run sets one, no fix comes.
//
// Host side (runs and tests): TencentLocationManager.setLocation(latitude, longitude, accuracy) sets the
// device's position.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentLocationManager {
    private static final TencentLocationManager instance = new TencentLocationManager();
    private static volatile TencentLocation location;

    private final List<TencentLocationListener> listeners = new CopyOnWriteArrayList<>();

    public static TencentLocationManager getInstance(Context context) {
        return instance;
    }

    /** Host side: the device is now at this position (accuracy in metres); registered listeners get the fix. */
    public static void setLocation(double latitude, double longitude, float accuracy) {
        location = new TencentLocation(latitude, longitude, accuracy);
        for (TencentLocationListener listener : instance.listeners) {
            instance.deliver(listener);
        }
    }

    /** Registers the listener for updates; returns 0 (registered). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (location != null) {
            deliver(listener);
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private void deliver(final TencentLocationListener listener) {
        final TencentLocation fix = location;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onLocationChanged(fix, 0, "OK");
            }
        });
    }
}
