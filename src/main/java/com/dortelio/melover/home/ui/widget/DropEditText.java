/*
 * A number-only EditText; each showDropDown builds a new ListPopupWindow under the field, and
 * choosing a row writes that count into the text, puts the cursor at the end and closes the popup.
 * getCount parses whatever the text holds.
 */
package com.dortelio.melover.home.ui.widget;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;

/**
 * A number field that also offers the usual counts in a list dropped below it.
 */
public class DropEditText extends EditText {

    /**
     * The row position in the adapter indexes this same array, so the click handler reads the
     * chosen value back from it.
     */
    private static final Integer[] COUNTS = {1, 10, 66, 99, 188, 520, 1314};

    public DropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void showDropDown() {
        final ListPopupWindow popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, COUNTS));
        popupWindow.setAnchorView(this);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            setText(String.valueOf(COUNTS[position]));
            // Without this the cursor would stay where it was rather than after the new digits.
            setSelection(length());
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    /** The count entered; 0 when the field holds no whole number. */
    public int getCount() {
        try {
            // Surrounding spaces are trimmed first; a number beyond the int range also throws and
            // so reads as 0.
            return Integer.parseInt(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
