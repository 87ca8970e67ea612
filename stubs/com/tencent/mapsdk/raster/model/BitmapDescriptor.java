// Stand-in for Tencent map's BitmapDescriptor (com.tencent.mapsdk.raster.model, Tencent map SDK): the image of
// a marker, by drawable resource.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
