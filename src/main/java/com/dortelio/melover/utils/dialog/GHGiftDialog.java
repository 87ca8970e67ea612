/*
 * Shows a gift's title and its price in hearts, built once in onCreate from the constructor's
 * values. The heart count is text and goes into the gh_gift_heart string as it is, with no number
 * formatting.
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

/**
 * A gift to send: its title and its price in hearts. Send closes the dialog and hands the gift's
 * id (srcId) to GHSendGiftLisenter; cancel only closes it.
 */
public class GHGiftDialog extends Dialog {

    private Context context;
    private String heart;
    private String title;
    private String srcId;
    private GHSendGiftLisenter lisenter;

    public GHGiftDialog(@NonNull Context context, String heart, String title, String srcId, GHSendGiftLisenter lisenter) {
        // Uses the CenterDialog style shared by the dialogs in this package.
        super(context, R.style.CenterDialog);
        this.context = context;
        this.heart = heart;
        this.title = title;
        this.srcId = srcId;
        this.lisenter = lisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gh_gift, null, false);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.gh_gift_heart_tv)).setText(context.getString(R.string.gh_gift_heart, heart));
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            // The dialog closes before onSendGift runs, so the listener acts after dismissal has
            // begun.
            dismiss();
            lisenter.onSendGift(srcId);
        });
        setContentView(view);
    }

    /**
     * Gets only srcId; the title and the heart count stay inside the dialog.
     */
    public interface GHSendGiftLisenter {
        void onSendGift(String srcId);
    }
}
