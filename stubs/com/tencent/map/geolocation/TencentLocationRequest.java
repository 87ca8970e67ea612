// Stand-in for Tencent location's TencentLocationRequest (com.tencent.map.geolocation, Tencent location SDK):
// a request for position updates, with the default settings.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
