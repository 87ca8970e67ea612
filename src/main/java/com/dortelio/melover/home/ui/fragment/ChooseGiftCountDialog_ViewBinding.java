/*
 * Connects a ChooseGiftCountDialog to the views of its inflated layout. The constructor looks up
 * each required view under source and stores it in a field of the dialog. For the close icon, the
 * drop edit and the send button it also installs a debounced click listener that forwards to the
 * dialog's onViewClicked. Those three views are kept in this binder's own fields so that unbind
 * can later detach their listeners. unbind may run only once, and after it the dialog's view
 * fields are null.
 */
package com.dortelio.melover.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.home.ui.widget.DropEditText;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

public class ChooseGiftCountDialog_ViewBinding<T extends ChooseGiftCountDialog> implements Unbinder {

    /**
     * This is the dialog being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    protected T target;
    private View closeClickView;

    private View dropEditClickView;

    private View sendClickView;

    /**
     * Each id is looked up in source through finder. An absent id or a view of the wrong type
     * raises an error at that point, so the layout must contain every id listed here.
     */
    public ChooseGiftCountDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.llBggift = finder.findRequiredViewAsType(source, R.id.ll_bggift, "field 'llBggift'", RelativeLayout.class);
        View view;
        // The view is fetched as a plain View first, so one reference serves the typed dialog
        // field, the binder field kept for unbind and the listener.
        view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
       closeClickView = view;
        // All three listeners call the same onViewClicked, and the only thing that tells the
        // buttons apart is the view passed in. DebouncingOnClickListener ignores a click that
        // lands before the main thread has come round again after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sivGiftpic = finder.findRequiredViewAsType(source, R.id.siv_giftpic, "field 'sivGiftpic'", SquareImageView.class);
        target.tvGiftname = finder.findRequiredViewAsType(source, R.id.tv_giftname, "field 'tvGiftname'", TextView.class);
        target.tvGifthint = finder.findRequiredViewAsType(source, R.id.tv_gifthint, "field 'tvGifthint'", TextView.class);
        target.tvGiftprice = finder.findRequiredViewAsType(source, R.id.tv_giftprice, "field 'tvGiftprice'", TextView.class);
        view = finder.findRequiredView(source, R.id.drop_edit, "field 'dropEdit' and method 'onViewClicked'");
        target.dropEdit = finder.castView(view, R.id.drop_edit, "field 'dropEdit'", DropEditText.class);
        dropEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_commitsend, "field 'rbCommitsend' and method 'onViewClicked'");
        target.rbCommitsend = finder.castView(view, R.id.rb_commitsend, "field 'rbCommitsend'", RoundButton.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of this method, so a repeated call fails here instead of
        // dereferencing the nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llBggift = null;
        target.iv_close = null;
        target.sivGiftpic = null;
        target.tvGiftname = null;
        target.tvGifthint = null;
        target.tvGiftprice = null;
        target.dropEdit = null;
        target.rbCommitsend = null;

        // The listener is removed before the stored view is dropped, because after that there is
        // no reference left to detach it from. Each listener captures the dialog, so a surviving
        // view would otherwise keep the dialog reachable.
        closeClickView.setOnClickListener(null);
        closeClickView = null;

        dropEditClickView.setOnClickListener(null);
        dropEditClickView = null;

        sendClickView.setOnClickListener(null);
        sendClickView = null;

        this.target = null;
    }
}
