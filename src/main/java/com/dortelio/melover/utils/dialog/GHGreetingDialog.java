/*
 * Shows the greeting text given to the constructor once onCreate runs. Unlike the other dialogs
 * here, its action button does not close it: only the close view does, or the caller after
 * onGreeting.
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
 * A girl's video greeting: content, with a button that tells GreetingClick and leaves the dialog
 * open for the caller to close, and a close view.
 */
public class GHGreetingDialog extends Dialog {

    private Context context;
    private GreetingClick listener;
    private String content;

    public GHGreetingDialog(@NonNull Context context, GreetingClick listener, String content) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gh_greeting, null, false);
        ((TextView) view.findViewById(R.id.gh_greeting_content_tv)).setText(content);
        // No dismiss here, so a second tap calls onGreeting again while the dialog stays open.
        view.findViewById(R.id.gh_greeting_btn).setOnClickListener(v -> listener.onGreeting());
        // The only way the dialog closes itself is this close view.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public interface GreetingClick {
        void onGreeting();
    }
}
