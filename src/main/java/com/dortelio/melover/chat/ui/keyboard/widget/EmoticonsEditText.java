package com.dortelio.melover.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat's input field; it tells its OnSizeChangedListener when its size changes (a new line,
 * the soft keyboard), so the screen can keep the last message in sight.
 */
public class EmoticonsEditText extends EditText {

    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
