// Stand-in for cn.qqtheme.framework.picker.OptionPicker (AndroidPicker), which no registry serves:
// a wheel of text options; submit hands the listener the picked index and option.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class OptionPicker extends WheelPicker {

    private final List<String> items;
    private int selectedIndex;
    private WheelView wheelView;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    /** The option the wheel opens on. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    @Override
    protected WheelView makeCenterView() {
        wheelView = createWheelView();
        wheelView.setDisplayedValues(items.toArray(new String[0]));
        wheelView.setMinValue(0);
        wheelView.setMaxValue(items.size() - 1);
        wheelView.setWrapSelectorWheel(!cycleDisable);
        wheelView.setValue(selectedIndex);
        return wheelView;
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheelView.getValue();
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
