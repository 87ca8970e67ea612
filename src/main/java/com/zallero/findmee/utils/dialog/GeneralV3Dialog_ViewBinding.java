/*
 * Binds the dialog's title, content, submit, cancel and close views from the source. It routes
 * four click targets: submit, cancel, close, and a commit text that calls onCommit. The
 * constructor performs every lookup and listener assignment. unbind nulls the five dialog fields,
 * detaches all four listeners, then clears the target, so a second call throws.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class GeneralV3Dialog_ViewBinding<T extends GeneralV3Dialog> implements Unbinder {
    protected T target;

    private View view2131298904;
    private View view2131296591;
    private View view2131297498;
    private View view2131296764;

    public GeneralV3Dialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a view of another type throws an IllegalStateException naming the quoted
        // field, so the layout must hold every id used here.
        target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view2131298904 = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
        target.submitTv = finder.castView(view2131298904, R.id.submit_tv, "field 'submitTv'", TextView.class);
        view2131298904.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitTvClicked();
            }
        });

        view2131296591 = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancelTvClicked'");
        target.cancelTv = finder.castView(view2131296591, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        view2131296591.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelTvClicked();
            }
        });

        target.contentTv = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
        // The close view is kept as a plain View, with no type cast or check.
        view2131297498 = finder.findRequiredView(source, R.id.iv_close, "field 'closeView' and method 'onClose'");
        target.closeView = view2131297498;
        view2131297498.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });

        // The commit text has no field on the dialog and is bound only for its click; this private
        // reference lets unbind remove the listener.
        view2131296764 = finder.findRequiredView(source, R.id.commit_tv, "method 'onCommit'");
        view2131296764.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommit();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_tv = null;
        target.submitTv = null;
        target.cancelTv = null;
        target.contentTv = null;
        target.closeView = null;

        // Detaching the listeners releases the dialog that each anonymous listener captured
        // through the final target parameter.
        view2131298904.setOnClickListener(null);
        view2131298904 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131296764.setOnClickListener(null);
        view2131296764 = null;

        // Clearing the target last means the guard only fires after a full unbind.
        this.target = null;
    }
}
