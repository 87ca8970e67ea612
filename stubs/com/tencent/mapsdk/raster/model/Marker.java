// Stand-in for Tencent map's Marker (com.tencent.mapsdk.raster.model, Tencent map SDK): a marker on the map
// (nothing is drawn here).
package com.tencent.mapsdk.raster.model;

public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
