/*
 * Shows a centered dialog whose text is the gh_tips_content string formatted with topCount. The
 * constructor only stores its arguments. The layout is inflated and filled in onCreate, which the
 * platform runs when the dialog is first shown. The one button both closes the dialog and reports
 * the tap.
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
 * 黄金屋 tips: how many girls the golden house holds at most (topCount). The button closes it and
 * then tells TipsClickLisenter.
 */
public class GHTipsDialog extends Dialog {

    private Context context;
    private int topCount;
    private TipsClickLisenter lisenter;

    public GHTipsDialog(@NonNull Context context, int topCount, TipsClickLisenter lisenter) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.topCount = topCount;
        this.lisenter = lisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gh_tips, null, false);
        TextView contentTv = (TextView) view.findViewById(R.id.gh_tips_content_tv);
        // topCount fills the format argument of gh_tips_content, so a count of 5 is printed
        // wherever that string places its number.
        contentTv.setText(context.getString(R.string.gh_tips_content, topCount));
        // dismiss runs before onTipsClick, so the listener is called with the dialog already
        // closing. A null listener throws only here, after the dismiss.
        view.findViewById(R.id.gh_tips_btn).setOnClickListener(v -> {
            dismiss();
            lisenter.onTipsClick();
        });
        setContentView(view);
    }

    public interface TipsClickLisenter {
        void onTipsClick();
    }
}
