/*
 * A plain Dialog with no title, whose three controls each call back through an optional listener
 * field that the caller sets. The commit and cancel buttons first dismiss the dialog, then call
 * their listener. The check box reports each change of its state as it happens.
 */
package com.dortelio.melover.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import com.dortelio.melover.R;

/**
 * Asks whether to send the peer a request for a photo. The commit button sends it (the commit
 * listener does), cancel drops it, and the "don't remind me" box tells the hint listener whether
 * it is ticked.
 */
public class DemandPhoDialog extends Dialog {

    /**
     * Each field is null until its setter runs, and every use is null-checked, so the dialog works
     * without listeners. They are read at click time, so setting them after show still takes
     * effect.
     */
    private CommitOnclickListener commitOnclickListener;
    private CancleListener cancleListener;
    private HintOnclickListener hintOnclickListener;

    public interface CommitOnclickListener {
        void onCommit();
    }

    public interface CancleListener {
        void onCancle();
    }

    public interface HintOnclickListener {
        void onHint(boolean istorch);
    }

    public DemandPhoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_demand_pho);
        CheckBox cbHint = findViewById(R.id.cb_demand_pho_hint);
        // Fires only on a change, so the box's starting state is never reported.
        cbHint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (hintOnclickListener != null) {
                hintOnclickListener.onHint(isChecked);
            }
        });
        findViewById(R.id.tv_demand_pho_commit).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog does not stack it on this one.
            dismiss();
            if (commitOnclickListener != null) {
                commitOnclickListener.onCommit();
            }
        });
        findViewById(R.id.tv_demand_pho_cancel).setOnClickListener(v -> {
            dismiss();
            if (cancleListener != null) {
                cancleListener.onCancle();
            }
        });
    }

    public void setCommitOnclickListener(CommitOnclickListener commitOnclickListener) {
        this.commitOnclickListener = commitOnclickListener;
    }

    public void setCancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    public void setHintOnclickListener(HintOnclickListener hintOnclickListener) {
        this.hintOnclickListener = hintOnclickListener;
    }
}
