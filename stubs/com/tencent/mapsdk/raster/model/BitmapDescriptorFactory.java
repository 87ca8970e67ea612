// Stand-in for Tencent map's BitmapDescriptorFactory (com.tencent.mapsdk.raster.model, Tencent map SDK): makes
// marker images.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
