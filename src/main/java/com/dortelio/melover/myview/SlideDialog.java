package com.dortelio.melover.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dortelio.melover.R;

/**
 * Guide shown over the sliding profile pages: it tells the user to slide up for the next one, and
 * its button closes it.
 */
public class SlideDialog extends Dialog {

    private Context context;

    public SlideDialog(@NonNull Context context) {
        super(context, R.style.CenterDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_slide, null, false);
        view.findViewById(R.id.slide_know_tv).setOnClickListener(v -> dismiss());
        setContentView(view);
    }
}
