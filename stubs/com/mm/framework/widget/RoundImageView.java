// Stand-in for the app maker's own widget com.mm.framework.widget.RoundImageView, which no
// registry serves: an ImageView whose picture is clipped to a rectangle with rounded corners.
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    private static final float CORNER_RADIUS_DP = 6f;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
