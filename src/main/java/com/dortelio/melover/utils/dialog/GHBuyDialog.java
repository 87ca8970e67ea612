/*
 * Builds its view in onCreate from the values given to the constructor, so they cannot change once
 * the dialog is shown. The price and the balance are formatted into string resources as whole
 * numbers.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.golden_house.entry.HouseProduct;

/**
 * Confirms buying a golden-house product: the price to pay and the balance. Cancel only closes it;
 * determine closes it and hands the product to DetermineLisenter.
 */
public class GHBuyDialog extends Dialog {

    private Context context;
    private DetermineLisenter lisenter;
    private int totalPrice;
    private HouseProduct product;
    private int balance;

    public GHBuyDialog(@NonNull Context context, DetermineLisenter lisenter, int totalPrice, HouseProduct product, int balance) {
        // Uses the CenterDialog style; every dialog in this package is built on the same style.
        super(context, R.style.CenterDialog);
        this.context = context;
        this.lisenter = lisenter;
        this.totalPrice = totalPrice;
        this.product = product;
        this.balance = balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView at the end of onCreate attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gh_buy, null, false);
        ((TextView) view.findViewById(R.id.gh_buy_price_tv)).setText(context.getString(R.string.gh_buy_price, totalPrice));
        ((TextView) view.findViewById(R.id.gh_buy_balance_tv)).setText(context.getString(R.string.gh_buy_balance, balance));
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            // dismiss runs before onDetermine, so the dialog is already closing when the listener
            // acts.
            dismiss();
            lisenter.onDetermine(product);
        });
        setContentView(view);
    }

    /**
     * Receives the product that was given to the constructor, not a copy made by the dialog.
     */
    public interface DetermineLisenter {
        void onDetermine(HouseProduct product);
    }
}
