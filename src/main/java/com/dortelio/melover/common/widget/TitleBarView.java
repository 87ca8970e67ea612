package com.dortelio.melover.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortelio.melover.R;

/**
 * The title bar of the base screens: a left image, a centre text (or a main text over a sub text)
 * and a right view. Taps on the left image and on the right view go to the TitleBarCall.
 */
public class TitleBarView extends RelativeLayout {

    /** A second tap on the left image within this many milliseconds counts as a double click. */
    private static final long DOUBLE_CLICK_TIME = 500;

    private ImageView leftImage;
    private TextView centerText;
    private LinearLayout centerMainSubLayout;
    private TextView centerMainText;
    private TextView centerSubText;
    private FrameLayout rightLayout;
    private TitleBarCall titleBarCall;
    private long lastLeftClickTime;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        leftImage = findViewById(R.id.title_bar_left_image);
        centerText = findViewById(R.id.title_bar_center_text);
        centerMainSubLayout = findViewById(R.id.title_bar_center_main_sub);
        centerMainText = findViewById(R.id.title_bar_center_main_text);
        centerSubText = findViewById(R.id.title_bar_center_sub_text);
        rightLayout = findViewById(R.id.title_bar_right_layout);

        leftImage.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            boolean isDoubleClick = now - lastLeftClickTime < DOUBLE_CLICK_TIME;
            lastLeftClickTime = now;
            if (titleBarCall != null) {
                titleBarCall.left_1_click(isDoubleClick);
            }
        });
        rightLayout.setOnClickListener(v -> {
            if (titleBarCall != null) {
                titleBarCall.right_1_click();
            }
        });
    }

    public void setTitleBarCall(TitleBarCall titleBarCall) {
        this.titleBarCall = titleBarCall;
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(VISIBLE);
    }

    /** Takes a colour resource id, such as R.color.title_bg. */
    public void setTitleBarBackColor(int colorResId) {
        setBackgroundColor(getResources().getColor(colorResId));
    }

    public void setCenterText(String text) {
        centerMainSubLayout.setVisibility(GONE);
        centerText.setVisibility(VISIBLE);
        centerText.setText(text);
    }

    public void setCenterMainSubText(String mainText, String subText) {
        centerText.setVisibility(GONE);
        centerMainSubLayout.setVisibility(VISIBLE);
        centerMainText.setText(mainText);
        centerSubText.setText(subText);
        centerSubText.setVisibility(subText == null || subText.isEmpty() ? GONE : VISIBLE);
    }

    /** Puts the view in place of the right view shown before. */
    public void setRightView(View view) {
        rightLayout.removeAllViews();
        rightLayout.addView(view);
    }

    /** What the screen does on taps on the title bar. */
    public interface TitleBarCall {
        void left_1_click(boolean isDoubleClick);

        void right_1_click();
    }
}
