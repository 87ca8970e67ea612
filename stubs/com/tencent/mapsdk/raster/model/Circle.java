// Stand-in for Tencent map's Circle (com.tencent.mapsdk.raster.model, Tencent map SDK): a circle on the map
// (nothing is drawn here).
package com.tencent.mapsdk.raster.model;

public class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public void setCenter(LatLng center) {
        options.center = center;
    }

    public void setRadius(double radius) {
        options.radius = radius;
    }
}
