/*
 * Lets the user type a price into a centered dialog. The constructor stores the listener and both
 * prices. onCreate fills the last-price line and the field, then wires cancel and commit. Commit
 * reads the field only when tapped, so whatever the user typed by then is what gets parsed.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortelio.melover.R;

/**
 * Sets a price: the field starts at selfPrice, the line above it shows lastPrice. Commit with a
 * number closes the dialog and hands the number to CommitLisener; an empty field keeps it open.
 */
public class SetPriceDialog extends Dialog {

    private Context context;
    private CommitLisener lisener;
    private int lastPrice;
    /**
     * Shown only as the field's starting text. The value handed to onCommit is always the one
     * parsed from the field.
     */
    private int selfPrice;

    public SetPriceDialog(@NonNull Context context, CommitLisener lisener, int lastPrice, int selfPrice) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.lisener = lisener;
        this.lastPrice = lastPrice;
        this.selfPrice = selfPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_price, null, false);
        ((TextView) view.findViewById(R.id.set_price_last_tv)).setText(context.getString(R.string.set_price_last, lastPrice));
        EditText priceEt = (EditText) view.findViewById(R.id.set_price_et);
        priceEt.setText(String.valueOf(selfPrice));
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            // The text is trimmed, so a field holding only spaces counts as empty and keeps the
            // dialog open.
            String price = priceEt.getText().toString().trim();
            if (price.length() == 0) {
                return;
            }
            dismiss();
            // Integer.parseInt accepts an optional sign and digits within int range. Other text,
            // such as "12.5" or "99999999999", throws NumberFormatException here, after the
            // dismiss above.
            lisener.onCommit(Integer.parseInt(price));
        });
        setContentView(view);
    }

    public interface CommitLisener {
        void onCommit(int price);
    }
}
