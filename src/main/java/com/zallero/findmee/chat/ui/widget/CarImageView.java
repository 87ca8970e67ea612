/*
 * A draggable image view: a vertical drag moves it between a top limit and a bottom limit by
 * rewriting its top and bottom margins. A press released with no change in raw Y is passed on as a
 * click. The limits are computed once, when the view is built, and lastY and downY carry state
 * between the touch events of one gesture.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.AppCompatImageView;

import com.dortelio.melover.utils.DimenUtil;

public class CarImageView extends AppCompatImageView {
    int lastY;
    /**
     * Smallest allowed top edge, in pixels, taken from DimenUtil.dp2px of 60.
     */
    int minY = DimenUtil.dp2px(getAppContext(),60); // 顶部最小值
    int bottomY = Math.abs(getBottom() - getTop());
    /**
     * Largest allowed top edge: the screen height minus DimenUtil.dp2px of 200.
     */
    int maxY = DimenUtil.getScreenHeight(getAppContext())- DimenUtil.dp2px(getAppContext(),200); // 底部最大值
    int downY;

    private Context getAppContext() {
        return getContext().getApplicationContext();
    }

    public CarImageView(Context context) {
        this(context, null);
    }

    public CarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) event.getRawY();
                downY=lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta runs from the previous event, not from the press, so each move adds
                // only its newest step; for example, top 500, lastY 800 and raw 760 give a moveY
                // of 460.
                int dy = (int) event.getRawY() - lastY;
                int moveY = getTop() + dy;
                if (moveY < minY) {
                    moveY = minY;
                }
                if (moveY > maxY) {
                    moveY = maxY;
                }
                // The bottom margin fills the rest of the parent so the view keeps its height; for
                // example, parent 1800, top 460 and height 200 give 1140.
                bottomY = ((View) getParent()).getHeight() - moveY - getHeight();
                ViewGroup.LayoutParams lp = getLayoutParams();
                // Only margin layout params can carry the offsets; with any other kind the drag
                // moves nothing, and left and right margins are forced to 0.
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).setMargins(0, moveY, 0, bottomY);
                    CarImageView.this.setLayoutParams(lp);
                }
                lastY = (int) event.getRawY();
                break;
            // The equality also holds if the finger ends back on the same raw Y as the press.
            case MotionEvent.ACTION_UP:
                // No movement since the press: treat it as a click
                if(downY==lastY){
                    performClick();
                    return false;
                }
                break;
        }


        // Returning true consumes every other event of the gesture, so move events keep arriving;
        // only the click case returns false.
        return true;


    }
}
