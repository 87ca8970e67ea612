// Stand-in for cn.qqtheme.framework.picker.WheelPicker (AndroidPicker), which no registry serves:
// a dialog with a cancel and a submit button over a line, and the picker's wheel below; submit
// closes it and hands the picked value on.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {

    protected final Activity activity;
    private WheelView.DividerConfig dividerConfig;
    private int topLineColor = 0xFFDDDDDD;
    private int textColor = 0xFF0288CE;
    private int submitTextColor = 0xFF0288CE;
    private int cancelTextColor = Color.BLACK;
    private int pressedTextColor = 0xFF0288CE;
    private int gravity = Gravity.BOTTOM;
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private int padding;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean canceledOnTouchOutside = true;
    protected boolean cycleDisable;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setDividerConfig(WheelView.DividerConfig dividerConfig) {
        this.dividerConfig = dividerConfig;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** The colour of the wheel's options. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /** The colour of the cancel and submit buttons while pressed. */
    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    /** Where on the screen the dialog sits. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    /** Space around the wheel, in pixels. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /** The dialog's width and height, in pixels. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** When true the wheel stops at its ends instead of going round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** The wheel, with its options set. */
    protected abstract WheelView makeCenterView();

    /** Hands the picked value on. */
    protected abstract void onSubmit();

    protected WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        // Below Android 10 the options keep the platform's text colour in this stub, since
        // NumberPicker takes a text colour only from API 29, unlike AndroidPicker's own wheel
        // view, which takes it on every version.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            wheelView.setTextColor(textColor);
        }
        if (dividerConfig != null) {
            wheelView.setDividerConfig(dividerConfig);
        }
        return wheelView;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(cancelText, cancelTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = button(submitText, submitTextColor);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        topBar.addView(cancel);
        topBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        topBar.addView(submit);
        root.addView(topBar);

        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        WheelView wheelView = makeCenterView();
        wheelView.setPadding(padding, padding, padding, padding);
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
        dialog.show();
    }

    private TextView button(CharSequence text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedTextColor, color}));
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
