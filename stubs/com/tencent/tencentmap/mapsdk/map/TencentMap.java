// Stand-in for Tencent map's TencentMap (com.tencent.tencentmap.mapsdk.map, Tencent map SDK): the map of a
// MapView: its markers and circles, its centre and zoom, and the loaded callback (posted on the view once it
// is attached). Nothing is drawn.
//
// For tests: getMapCenter() tells where the map was last moved to.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

public class TencentMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView mapView;
    private OnMapLoadedListener onMapLoadedListener;
    private boolean loaded;
    private LatLng mapCenter;
    private int zoom;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (loaded) {
            notifyLoaded();
        }
    }

    public void animateTo(LatLng center) {
        mapCenter = center;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public LatLng getMapCenter() {
        return mapCenter;
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            notifyLoaded();
        }
    }

    private void notifyLoaded() {
        final OnMapLoadedListener listener = onMapLoadedListener;
        if (listener != null) {
            mapView.post(listener::onMapLoaded);
        }
    }
}
