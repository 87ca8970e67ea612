// Stand-in for iLive's AVVideoView (com.tencent.ilivesdk.view, Tencent iLive SDK): one window of an AVRootView,
// showing the picture of the user named by its identifier (a plain View here: no picture is drawn).
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class AVVideoView extends View {
    private String identifier;
    private GestureDetector gestureDetector;

    public AVVideoView(Context context) {
        super(context);
    }

    /** The user whose picture this window shows, or null for an empty window. */
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPosLeft(int left) {
        setX(left);
    }

    public void autoLayout() {
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1 : 1);
    }

    /** Dragging a window is not modelled. */
    public void setDragable(boolean dragable) {
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        gestureDetector = new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector != null ? gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
