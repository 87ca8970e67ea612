// Stand-in for the app maker's own widget com.mm.framework.widget.SuperTextView, which no
// registry serves. Its callers only bind it and listen for taps, so it is a plain TextView.
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
