/*
 * Binds the views of a gift-list screen that has a delete mode into the target activity, and
 * routes five clickable views to its single onViewClicked handler. unbind reverses both steps. The
 * constructor needs every listed id to be present in source with the expected class, or binding
 * stops with an exception. The five private View fields keep the clickable views only so unbind
 * can remove their listeners.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class PersonalTailorGiftActivity_ViewBinding<T extends PersonalTailorGiftActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the top back button. The next two fields hold the add-gift row and the cancel text,
     * while view2131299166 and view2131299146 hold the delete and commit-delete texts, so field
     * order does not follow assignment order.
     */
    private View view2131297722;

    private View view2131298609;
    private View view2131299127;

    private View view2131299166;

    private View view2131299146;

    public PersonalTailorGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
        // The back and delete views are fetched untyped, cast, stored and given the shared
        // debouncing handler, in that order.
        View view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
        target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
        view2131297722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete text and the later commit and cancel texts all call the same onViewClicked,
        // which can tell them apart only by the view passed in.
        View view2 = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = finder.castView(view2, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view2131299166 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitlebar = finder.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
        target.ivGiftexplain = finder.findRequiredViewAsType(source, R.id.iv_giftexplain, "field 'ivGiftexplain'", ImageView.class);
        // The gift list is cast to EasyRecyclerView, so the layout must use that class or a
        // subclass at this id.
        target.giftrecycleyview = finder.findRequiredViewAsType(source, R.id.giftrecycleyview, "field 'giftrecycleyview'", EasyRecyclerView.class);
        target.llGiftlist = finder.findRequiredViewAsType(source, R.id.ll_giftlist, "field 'llGiftlist'", LinearLayout.class);
        View view3 = finder.findRequiredView(source, R.id.rl_addgift, "field 'rlAddgift' and method 'onViewClicked'");
        target.rlAddgift = finder.castView(view3, R.id.rl_addgift, "field 'rlAddgift'", RelativeLayout.class);
        view2131298609 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The select-count checkbox gets no listener here, so its changes are not routed through
        // this binder.
        target.cbSelectcount = finder.findRequiredViewAsType(source, R.id.cb_selectcount, "field 'cbSelectcount'", CheckBox.class);
        target.tvSelectcount = finder.findRequiredViewAsType(source, R.id.tv_selectcount, "field 'tvSelectcount'", TextView.class);
        View view4 = finder.findRequiredView(source, R.id.tv_commitdelete, "field 'tvCommitdelete' and method 'onViewClicked'");
        target.tvCommitdelete = finder.castView(view4, R.id.tv_commitdelete, "field 'tvCommitdelete'", TextView.class);
        view2131299146 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlDeletestate = finder.findRequiredViewAsType(source, R.id.rl_deletestate, "field 'rlDeletestate'", RelativeLayout.class);
        // The cancel text is stored in view2131299127, which keeps it reachable for listener
        // removal.
        View view5 = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = finder.castView(view5, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131299127 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAddtailorgift = finder.findRequiredViewAsType(source, R.id.rl_addtailorgift, "field 'rlAddtailorgift'", RelativeLayout.class);
    }

    /**
     * Calling this twice throws, because the first call leaves this.target null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCentertitle = null;
        target.ivTopback = null;
        target.tvDelete = null;
        target.rlTitlebar = null;
        target.ivGiftexplain = null;
        target.giftrecycleyview = null;
        target.llGiftlist = null;
        target.rlAddgift = null;
        target.cbSelectcount = null;
        target.tvSelectcount = null;
        target.tvCommitdelete = null;
        target.rlDeletestate = null;
        target.tvCancle = null;
        target.rlAddtailorgift = null;

        // The listeners capture target directly, so they must be removed for clicks to stop
        // reaching the activity after unbinding.
        view2131297722.setOnClickListener(null);
        view2131297722 = null;
        view2131299166.setOnClickListener(null);
        view2131299166 = null;
        view2131298609.setOnClickListener(null);
        view2131298609 = null;
        view2131299146.setOnClickListener(null);
        view2131299146 = null;
        view2131299127.setOnClickListener(null);
        view2131299127 = null;
        this.target = null;
    }
}
