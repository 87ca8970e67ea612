package com.dortelio.melover.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The slider's handle. While touch is allowed it follows the finger along its parent's track
 * (translationX 0..getMaxX), carrying the bound view with it; when the finger lifts it stops
 * taking touches and hands its offset to the listener. setCanTouch(true) allows the next drag.
 */
public class AuthMoveView extends AppCompatImageView {

    private OnMoveListener onMoveListener;
    private View bindView;
    private boolean canTouch = false;
    private float downX;

    public AuthMoveView(Context context) {
        super(context);
    }

    public AuthMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void bindView(View view) {
        this.bindView = view;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * How far the handle can move: its parent's width less its own.
     */
    public int getMaxX() {
        return ((View) getParent()).getWidth() - getWidth();
    }

    /**
     * The offset of the given fraction of the track, e.g. 0.5 of a 300 px track is 150.
     */
    public int getTranX(float fraction) {
        return (int) (getMaxX() * fraction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() - getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(Math.max(0, Math.min(getMaxX(), event.getRawX() - downX)));
                break;
            case MotionEvent.ACTION_UP:
                canTouch = false;
                if (onMoveListener != null) {
                    onMoveListener.onMoveEnd(getTranslationX());
                }
                break;
        }
        return true;
    }

    private void moveTo(float offset) {
        setTranslationX(offset);
        if (bindView != null) {
            bindView.setTranslationX(offset);
        }
    }

    public interface OnMoveListener {
        void onMoveEnd(float offset);
    }
}
