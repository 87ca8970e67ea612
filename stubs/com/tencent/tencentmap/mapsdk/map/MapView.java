// Stand-in for Tencent map's MapView (com.tencent.tencentmap.mapsdk.map, Tencent map SDK): the map's view, a
// plain View here (no map is drawn). The map counts as loaded once the view is attached to a window.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    /** The screen is destroyed: no map is drawn here, so there is nothing to release. */
    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.onLoaded();
    }
}
