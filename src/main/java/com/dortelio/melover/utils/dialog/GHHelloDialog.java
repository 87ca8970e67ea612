/*
 * Puts the given greeting into an editable field when onCreate runs. Send reads the field only at
 * the moment of the tap, so any edits the user made go to the listener.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dortelio.melover.R;

/**
 * The greeting to send, given as content and editable before sending. Send closes the dialog and
 * hands the text as it stands to GHHelloDialogLisenter; cancel only closes it.
 */
public class GHHelloDialog extends Dialog {

    private Context context;
    private GHHelloDialogLisenter lisenter;
    private String content;

    public GHHelloDialog(@NonNull Context context, GHHelloDialogLisenter lisenter, String content) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.lisenter = lisenter;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gh_hello, null, false);
        // The field starts with content but can be changed freely before sending.
        EditText contentEt = (EditText) view.findViewById(R.id.gh_hello_et);
        contentEt.setText(content);
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            dismiss();
            // The text is read at tap time; a field the user emptied is passed on as "", not null.
            lisenter.onSend(contentEt.getText().toString());
        });
        setContentView(view);
    }

    /**
     * Gets the final text only; the original content is not passed back.
     */
    public interface GHHelloDialogLisenter {
        void onSend(String content);
    }
}
