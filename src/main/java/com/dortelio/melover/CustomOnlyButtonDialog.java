package com.dortelio.melover;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * A notice with one button: a title and, under it, the content (which setSubTitle replaces). Its
 * view is made at construction, so the texts can be set before show. Back and outside taps do not close it; the button hands the
 * dialog to OnButtonClickListener, which decides what follows.
 */
public class CustomOnlyButtonDialog extends Dialog {

    private TextView titleTv;
    private TextView subTitleTv;

    public CustomOnlyButtonDialog(@NonNull Context context, int themeResId, String content, OnButtonClickListener listener) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_only_button, null, false);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        subTitleTv = (TextView) view.findViewById(R.id.content_tv);
        subTitleTv.setText(content);
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> listener.onClick(CustomOnlyButtonDialog.this));
        setContentView(view);
        setCancelable(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleTv.setText(subTitle);
    }

    public interface OnButtonClickListener {
        void onClick(CustomOnlyButtonDialog dialog);
    }
}
