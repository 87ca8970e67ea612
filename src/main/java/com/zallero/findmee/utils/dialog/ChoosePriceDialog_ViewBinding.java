/*
 * Finds the price dialog's views in the given source by resource id and stores them on the
 * dialog's fields. It also sends clicks on the close icon, the drop edit field and the commit
 * button to the dialog's onViewClicked. The constructor binds everything at once, and unbind later
 * clears the same fields and listeners, which can be done once per binding.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

public class ChoosePriceDialog_ViewBinding<T extends ChoosePriceDialog> implements Unbinder {
    /**
     * Dialog that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * The clickable views are also kept here so unbind can still reach them to detach listeners
     * after the target's fields are nulled.
     */
    private View view2131297498;
    private View view2131296971;
    private View view2131298423;

    public ChoosePriceDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field if the id
        // is missing from the source or the view has another type, so the layout and these types
        // must match.
        target.llBggift = finder.findRequiredViewAsType(source, R.id.ll_bggift, "field 'llBggift'", RelativeLayout.class);
        view2131297498 = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = finder.castView(view2131297498, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // The debouncing listener drops a tap that arrives before the main thread re-enables
        // clicks, so a quick double tap reaches the handler once.
        view2131297498.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so this single handler serves all three views and
                // has to tell them apart itself.
                target.onViewClicked(v);
            }
        });

        target.sivGiftpic = finder.findRequiredViewAsType(source, R.id.siv_giftpic, "field 'sivGiftpic'", SquareImageView.class);
        target.tvGiftname = finder.findRequiredViewAsType(source, R.id.tv_giftname, "field 'tvGiftname'", TextView.class);
        target.tvGifthint = finder.findRequiredViewAsType(source, R.id.tv_gifthint, "field 'tvGifthint'", TextView.class);
        target.tvGiftprice = finder.findRequiredViewAsType(source, R.id.tv_giftprice, "field 'tvGiftprice'", TextView.class);
        view2131296971 = finder.findRequiredView(source, R.id.drop_edit, "field 'dropEdit' and method 'onViewClicked'");
        target.dropEdit = finder.castView(view2131296971, R.id.drop_edit, "field 'dropEdit'", DropEditText.class);
        view2131296971.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view2131298423 = finder.findRequiredView(source, R.id.rb_commitsend, "field 'rbCommitsend' and method 'onViewClicked'");
        target.rbCommitsend = finder.castView(view2131298423, R.id.rb_commitsend, "field 'rbCommitsend'", RoundButton.class);
        view2131298423.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // By now the stored views are already null, so a second call fails here rather than deeper
        // in.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llBggift = null;
        target.iv_close = null;
        target.sivGiftpic = null;
        target.tvGiftname = null;
        target.tvGifthint = null;
        target.tvGiftprice = null;
        target.dropEdit = null;
        target.rbCommitsend = null;

        // Clearing each listener releases the anonymous listener's captured reference to the
        // dialog.
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131296971.setOnClickListener(null);
        view2131296971 = null;
        view2131298423.setOnClickListener(null);
        view2131298423 = null;

        this.target = null;
    }
}
