// Stand-in for cn.qqtheme.framework.widget.WheelView (AndroidPicker), which no registry serves: a
// wheel of options, here the platform's NumberPicker, with the divider lines drawn from a
// DividerConfig.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerConfig dividerConfig;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setDividerConfig(DividerConfig dividerConfig) {
        this.dividerConfig = dividerConfig;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The platform's own dividers give way to the configured ones.
            setSelectionDividerHeight(0);
        }
        dividerPaint.setColor(dividerConfig.color);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        invalidate();
    }

    /** Lines above and below the middle (picked) row, ratio of the width long, centred. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerConfig == null) return;
        float length = getWidth() * dividerConfig.ratio;
        float left = (getWidth() - length) / 2;
        for (int row = 1; row <= 2; row++) {
            float y = getHeight() * row / 3f;
            canvas.drawLine(left, y, left + length, y, dividerPaint);
        }
    }

    public static class DividerConfig {

        private int color = 0xFF83CDE6;
        private float ratio = 0.1f;

        public DividerConfig() {
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        /** How much of the wheel's width a line spans, 0 to 1. */
        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }
    }
}
