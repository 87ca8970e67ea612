/*
 * Shows a dialog whose body text carries three tappable ranges that open web pages, plus two
 * buttons that close it. onCreate inflates the layout and hands the view to initView, which
 * decorates the text and wires the buttons, before the view becomes the content. Button taps
 * dismiss the dialog first and only then notify the optional HideClose callback, which only the
 * two-argument constructor sets.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.personal.UserIntentManager;

public class HideDialog extends Dialog {

    /**
     * Held because onCreate inflates from it and the span handlers pass it on for navigation.
     */
    private Context context;
    private HideClose hideClose;
    public HideDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public HideDialog(@NonNull Context context, HideClose hideClose) {
        super(context);
        this.context = context;
        this.hideClose = hideClose;
    }

    public HideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected HideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the XML root's layout size is dropped;
        // setContentView(View) then gives the view match-parent params inside the window.
        View view = LayoutInflater.from(context).inflate(R.layout.hide_dialog, null, false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        TextView cancel = (TextView) view.findViewById(2131756117);
        TextView set_tv = (TextView) view.findViewById(2131757142);
        TextView content_tv = (TextView) view.findViewById(R.id.content_tv);

        // The span offsets below are character indices into this string: [14,20), [21,27) and
        // [29,41). They must fit the text's length, or setSpan throws IndexOutOfBoundsException,
        // and they must move whenever the text changes.
        SpannableString spannableString= new SpannableString(view.getContext().getResources().getString(R.string.hide_text));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //简介
                UserIntentManager.navToWebViewActivity(null,"User Agreement", HttpApi.USER_INTRODUCTION, context);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //隐私政策
                UserIntentManager.navToWebViewActivity(null,"User Agreement", HttpApi.USER_POLICY, context);
            }
        }, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The third range opens the page at HttpApi.USE_SDK; all three links reuse the
                // same title string.
                UserIntentManager.navToWebViewActivity(null,"User Agreement", HttpApi.USE_SDK, context);
            }
        }, 29, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each colour span covers exactly one clickable range, so keep the pairs in step when
        // editing offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")),14,20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")),21,27,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")),29,41,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        content_tv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        content_tv.setMovementMethod(LinkMovementMethod.getInstance());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so the callback runs with the dialog
                // already closed; with no callback the tap only dismisses.
                HideDialog.this.dismiss();
                if (hideClose != null) {
                    hideClose.close();
                }
            }
        });

        set_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideDialog.this.dismiss();
                if (hideClose != null) {
                    hideClose.ok();
                }
            }
        });
    }

    /**
     * Button callback: set_tv reports ok() and the cancel view reports close().
     */
    public interface HideClose{
        void ok();
        void close();
    }
}
