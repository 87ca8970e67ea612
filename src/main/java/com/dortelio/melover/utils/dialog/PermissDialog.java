/*
 * Shows a fixed-layout dialog with an image view and a text view, each of which dismisses the
 * dialog and then calls the optional PermissClose callback. onCreate inflates the layout, wires
 * the two views in initView and then sets the view as content. Only the two-argument constructor
 * supplies the callback; the others leave it null, so taps just dismiss.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;

public class PermissDialog extends Dialog {

    private Context context;
    private PermissClose permissClose;

    public PermissDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PermissDialog(@NonNull Context context, PermissClose permissClose) {
        super(context);
        this.context = context;
        this.permissClose = permissClose;
    }

    public PermissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PermissDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the XML root's layout size is dropped;
        // setContentView(View) then gives the view match-parent params inside the window.
        View view = LayoutInflater.from(context).inflate(R.layout.promiss_dialog, null, false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        ImageView cancel = (ImageView) view.findViewById(R.id.submit_iv);
        TextView open_tv = (TextView) view.findViewById(R.id.open_tv);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before notification, so the callback sees the dialog closed; a
                // null callback turns the tap into a plain dismiss.
                PermissDialog.this.dismiss();
                if (permissClose != null) {
                    permissClose.close();
                }
            }
        });

        open_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissDialog.this.dismiss();
                if (permissClose != null) {
                    permissClose.close();
                }
            }
        });
    }

    /**
     * The one notification that both views send.
     */
    public interface PermissClose {
        void close();
    }
}
