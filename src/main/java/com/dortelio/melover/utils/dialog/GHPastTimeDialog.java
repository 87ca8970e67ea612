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
 * The golden house has run out: it ended time days ago. Determine (renew) closes the dialog and
 * tells DetermineLisenter; cancel cancels it, so the caller's cancel listener runs.
 */
public class GHPastTimeDialog extends Dialog {

    private Context context;
    private int time;
    private DetermineLisenter lisenter;

    public GHPastTimeDialog(@NonNull Context context, int time, DetermineLisenter lisenter) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.time = time;
        this.lisenter = lisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gh_past_time, null, false);
        ((TextView) view.findViewById(R.id.gh_past_time_tv)).setText(context.getString(R.string.gh_past_time, time));
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> cancel());
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            dismiss();
            lisenter.onDetermine();
        });
        setContentView(view);
    }

    public interface DetermineLisenter {
        void onDetermine();
    }
}
