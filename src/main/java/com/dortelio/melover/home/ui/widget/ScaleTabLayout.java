/*
 * setTitleList rebuilds one TextView per title, each with a click handler that captures its
 * position. selectPosition holds the selected index, and setDefaultSelectPosition restyles every
 * tab from it. Select only after setTitleList, because restyling reaches only the tabs already in
 * tabViews; a new title list resets the selection to -1 and leaves all tabs plain. The listeners
 * are kept across title lists.
 */
package com.dortelio.melover.home.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of title tabs; the selected one is drawn bold and enlarged. Tapping another tab selects it
 * and tells every listener added, with the tab selected before it and its own position.
 * setDefaultSelectPosition selects without telling anyone.
 */
public class ScaleTabLayout extends LinearLayout {

    /**
     * Scaling changes only how a tab is drawn, not its measured width in the row.
     */
    private static final float SELECTED_SCALE = 1.3f;

    private List<TextView> tabViews = new ArrayList<>();
    /**
     * These are never cleared, so a listener added twice is called twice per tap.
     */
    private List<OnScaleTabSelectedListener> listeners = new ArrayList<>();
    /**
     * -1 means no tab is selected, and it is also what listeners get as the previous tab on the
     * first tap.
     */
    private int selectPosition = -1;

    public ScaleTabLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public ScaleTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitleList(List<String> titleList) {
        removeAllViews();
        tabViews.clear();
        selectPosition = -1;
        // 12dp converted to pixels for the left and right padding of each tab.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titleList.size(); i++) {
            TextView tabView = new TextView(getContext());
            tabView.setText(titleList.get(i));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tabView.setPadding(padding, 0, padding, 0);
            // A copy of i for this tab's click handler to capture.
            int position = i;
            tabView.setOnClickListener(v -> {
                // Tapping the tab that is already selected changes nothing and tells no listener.
                if (position == selectPosition) {
                    return;
                }
                // Read before setDefaultSelectPosition overwrites it: with tab 0 selected, tapping
                // tab 2 calls listeners with (0, 2).
                int index = selectPosition;
                setDefaultSelectPosition(position);
                for (OnScaleTabSelectedListener listener : listeners) {
                    listener.onScaleTabSelected(index, position);
                }
            });
            addView(tabView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tabViews.add(tabView);
        }
    }

    /**
     * The position is not checked; -1 or an index past the last tab leaves every tab plain.
     */
    public void setDefaultSelectPosition(int position) {
        selectPosition = position;
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tabView = tabViews.get(i);
            boolean selected = i == position;
            tabView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabView.setScaleX(selected ? SELECTED_SCALE : 1f);
            tabView.setScaleY(selected ? SELECTED_SCALE : 1f);
        }
    }

    public void addOnScaleTabSelectedListener(OnScaleTabSelectedListener listener) {
        listeners.add(listener);
    }

    public interface OnScaleTabSelectedListener {
        /**
         * @param index the tab selected before, -1 for none
         * @param position the tab selected now
         */
        void onScaleTabSelected(int index, int position);
    }
}
