/*
 * Finds the floating window dialog's views by id and stores them on its fields: title, content,
 * tip, hint icon, right text and close view. Taps on the right text go to onCancelTvClicked, taps
 * on the close view go to onClose, and taps on the left text go to onSubmitTvClicked. unbind
 * clears everything and throws if it is repeated.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FloatWindowDialog_ViewBinding<T extends FloatWindowDialog> implements Unbinder {
    protected T target;

    private View view2131298592;
    private View view2131297498;
    private View view2131297824;

    public FloatWindowDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or wrong view type throws an IllegalStateException, and the quoted text in
        // it names the field involved.
        target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.contentTv = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
        view2131298592 = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onCancelTvClicked'");
        target.rightTv = finder.castView(view2131298592, R.id.right_tv, "field 'rightTv'", TextView.class);
        view2131298592.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelTvClicked();
            }
        });

        target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivHint = finder.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
        // The close view is kept untyped, as a plain View, so any kind of view with this id is
        // accepted.
        view2131297498 = finder.findRequiredView(source, R.id.iv_close, "field 'closeView' and method 'onClose'");
        target.closeView = view2131297498;
        view2131297498.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });

        // The left text is bound for its click only and has no field on the dialog; its listener
        // calls the submit handler.
        view2131297824 = finder.findRequiredView(source, R.id.left_tv, "method 'onSubmitTvClicked'");
        view2131297824.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitTvClicked();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because the target is cleared at the end of unbind, a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_tv = null;
        target.contentTv = null;
        target.rightTv = null;
        target.tvTip = null;
        target.ivHint = null;
        target.closeView = null;

        view2131298592.setOnClickListener(null);
        view2131298592 = null;
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131297824.setOnClickListener(null);
        view2131297824 = null;

        // Clearing the target last means the guard above only fires once every listener is gone.
        this.target = null;
    }
}
