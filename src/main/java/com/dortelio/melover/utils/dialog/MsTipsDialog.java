package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dortelio.melover.R;

/**
 * The assistant's tips box. Its button tells ClickLisener and leaves the dialog open for the
 * caller to close; the close view closes it.
 */
public class MsTipsDialog extends Dialog {

    private Context context;
    private ClickLisener lisener;

    public MsTipsDialog(@NonNull Context context, ClickLisener lisener) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.lisener = lisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ms_tips, null, false);
        view.findViewById(R.id.ms_tips_btn).setOnClickListener(v -> lisener.onClick());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public interface ClickLisener {
        void onClick();
    }
}
