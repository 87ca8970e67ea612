// Stand-in for Tencent location's TencentLocationListener (com.tencent.map.geolocation, Tencent location SDK):
// handed each fix (error 0) and status changes of the location modules.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String reason);
}
