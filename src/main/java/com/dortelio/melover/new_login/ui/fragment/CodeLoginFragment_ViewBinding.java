/*
 * Looks up the code-login screen's views inside source, stores them on the target fragment's
 * fields and attaches debounced click listeners that forward to the fragment's onViewClicked or
 * unCheckView. The constructor does all the wiring in one pass, and unbind must follow exactly
 * once to clear the fields, detach the four listeners and drop the target. The four private view
 * references exist so unbind can reach every view that got a listener, including utm_source_tag
 * and login_tv, which have no field on the fragment.
 */
package com.dortelio.melover.new_login.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class CodeLoginFragment_ViewBinding<T extends CodeLoginFragment> implements Unbinder {
    protected T target;

    /**
     * sendViewRef and uncheckViewRef point at the same views as the fragment's requestCodeBtn and
     * unCheckView, but are kept here so unbind still has them after it clears those fields.
     */
    private View sendViewRef;
    private View uncheckViewRef;
    /**
     * clickViewRef and loginViewRef are the only handles on the utm_source_tag and login_tv views,
     * so their listeners can be removed later.
     */
    private View clickViewRef;
    private View loginViewRef;

    public CodeLoginFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // If the id is not found or the view is of another class, ButterKnife raises an error, and
        // the quoted text names the field in that message.
        target.inputPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_edit, "field 'inputPhoneEt'", EditText.class);
        target.inputCodeEt = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'inputCodeEt'", EditText.class);
        View view;
        // send_tv is both a field and a click target, so it is found once as a plain View, cast
        // for the field and kept for the listener.
        view = finder.findRequiredView(source, R.id.send_tv, "field 'requestCodeBtn' and method 'onViewClicked'");
        target.requestCodeBtn = finder.castView(view, R.id.send_tv, "field 'requestCodeBtn'", TextView.class);
        sendViewRef = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself,
        // so quick double taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // send_tv, utm_source_tag and login_tv all call the same onViewClicked, which has
                // to tell them apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.wxLogin = finder.findRequiredViewAsType(source, R.id.wx_login, "field 'wxLogin'", ImageView.class);
        target.qqLogin = finder.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", ImageView.class);
        target.xieTv = finder.findRequiredViewAsType(source, R.id.xie_tv, "field 'xieTv'", TextView.class);
        target.helloTv = finder.findRequiredViewAsType(source, R.id.hello_tv, "field 'helloTv'", TextView.class);
        target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // uncheck_view is stored as a plain View and routed to unCheckView rather than to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.uncheck_view, "field 'unCheckView' and method 'unCheckView'");
        target.unCheckView = view;
        uncheckViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unCheckView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.utm_source_tag, "method 'onViewClicked'");
        clickViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
        loginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, a second unbind call throws here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After the fields are nulled, fragment code that still reads them sees null.
        target.inputPhoneEt = null;
        target.inputCodeEt = null;
        target.requestCodeBtn = null;
        target.wxLogin = null;
        target.qqLogin = null;
        target.xieTv = null;
        target.helloTv = null;
        target.checkBox = null;
        target.unCheckView = null;

        // Each listener is removed so the view stops holding the anonymous listener, which in turn
        // refers to the fragment.
        sendViewRef.setOnClickListener(null);
        sendViewRef = null;
        uncheckViewRef.setOnClickListener(null);
        uncheckViewRef = null;
        clickViewRef.setOnClickListener(null);
        clickViewRef = null;
        loginViewRef.setOnClickListener(null);
        loginViewRef = null;

        // Nulling target last is what arms the already-cleared check above.
        this.target = null;
    }
}
