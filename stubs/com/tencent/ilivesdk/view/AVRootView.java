// Stand-in for iLive's AVRootView (com.tencent.ilivesdk.view, Tencent iLive SDK): the view that holds the
// video windows of a call, index 0 the main one and 1 to 9 the small ones (a plain layout here).
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AVRootView extends FrameLayout {
    private static final int WINDOW_COUNT = 10;

    private final List<AVVideoView> windows = new ArrayList<>();

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < WINDOW_COUNT; i++) {
            AVVideoView window = new AVVideoView(context);
            windows.add(window);
            addView(window);
        }
    }

    public AVVideoView getViewByIndex(int index) {
        return windows.get(index);
    }

    /** The index of the window showing the user, or -1. Only camera pictures are shown, so srcType is not looked at. */
    public int findUserViewIndex(String identifier, int srcType) {
        for (int i = 0; i < windows.size(); i++) {
            if (identifier.equals(windows.get(i).getIdentifier())) {
                return i;
            }
        }
        return -1;
    }

    /** Swaps the users shown in two windows. */
    public boolean swapVideoView(int src, int dst) {
        AVVideoView from = windows.get(src);
        AVVideoView to = windows.get(dst);
        String identifier = from.getIdentifier();
        from.setIdentifier(to.getIdentifier());
        to.setIdentifier(identifier);
        return true;
    }
}
