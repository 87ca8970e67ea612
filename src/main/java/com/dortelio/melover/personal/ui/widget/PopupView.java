package com.dortelio.melover.personal.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.dortelio.melover.R;

import java.util.HashMap;
import java.util.List;

/**
 * A two-level picker at the bottom of the screen: the first wheel shows options1Items, the second
 * the list options2Items holds for the first wheel's choice. Confirm closes it and hands both
 * choices to the listener (the second is "" when its list is empty); cancel only closes it.
 */
public class PopupView {

    public void showWindow(Activity activity, List<String> options1Items, HashMap<String, List<String>> options2Items, OnSelectListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_view, null, false);
        NumberPicker options1Picker = (NumberPicker) view.findViewById(R.id.options1_picker);
        NumberPicker options2Picker = (NumberPicker) view.findViewById(R.id.options2_picker);
        setItems(options1Picker, options1Items);
        setItems(options2Picker, options2Items.get(options1Items.get(0)));
        options1Picker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setItems(options2Picker, options2Items.get(options1Items.get(newVal))));

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            popupWindow.dismiss();
            List<String> items2 = options2Items.get(options1Items.get(options1Picker.getValue()));
            String content2 = items2 == null || items2.isEmpty() ? "" : items2.get(options2Picker.getValue());
            listener.onSelect(options1Items.get(options1Picker.getValue()), content2);
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void setItems(NumberPicker picker, List<String> items) {
        // The old labels go first, so a shorter list never sits beyond the old maximum.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
        } else {
            picker.setMaxValue(items.size() - 1);
            picker.setDisplayedValues(items.toArray(new String[0]));
        }
    }

    public interface OnSelectListener {
        void onSelect(String content, String content2);
    }
}
