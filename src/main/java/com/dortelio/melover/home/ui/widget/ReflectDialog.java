/*
 * Shows the dialog_reflect_wx layout in a dialog, centered by the CenterDialog theme unless
 * another is passed; outside taps don't close it, and its close button dismisses it.
 */
package com.dortelio.melover.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dortelio.melover.R;

public class ReflectDialog extends Dialog {

    private Context mContext;

    public ReflectDialog(@NonNull Context context) {
        this(context, R.style.CenterDialog);
    }

    public ReflectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context is stored before init, which inflates the layout with it.
        mContext = context;
        init();
    }

    protected ReflectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void init() {
        // Inflated without a parent view, then set as the whole content of the dialog.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_reflect_wx, null);
        setCanceledOnTouchOutside(false);
        setContentView(v);
        // The close button is the only control wired here; it simply dismisses the dialog.
        Button button = (Button) v.findViewById(R.id.dialog_reflect_close);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
