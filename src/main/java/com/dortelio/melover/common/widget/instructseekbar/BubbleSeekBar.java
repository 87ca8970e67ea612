/*
 * Turns the platform SeekBar's callbacks into OnProgressChangedListener calls through one internal
 * listener registered in the constructor, passing each value both as an int and as a float.
 */
package com.dortelio.melover.common.widget.instructseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A 0..100 slider that reports to OnProgressChangedListener: every change while it moves, then,
 * when the finger lifts, the progress on action up and the final progress.
 */
public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range is fixed at 0..100 here; setting a different max later would change the range
        // the listener sees.
        setMax(100);
        // SeekBar holds a single change listener, so setting another one from outside would
        // replace this one and stop all reports.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onProgressChangedListener != null) {
                    // Fires for both user and programmatic changes, since fromUser is ignored. The
                    // float equals the int, e.g. 42 is passed as 42 and 42.0.
                    onProgressChangedListener.onProgressChanged(progress, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onProgressChangedListener != null) {
                    int progress = seekBar.getProgress();
                    // Both end callbacks receive the same value, always action-up first, then
                    // finally.
                    onProgressChangedListener.getProgressOnActionUp(progress, progress);
                    onProgressChangedListener.getProgressOnFinally(progress, progress);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }
}
