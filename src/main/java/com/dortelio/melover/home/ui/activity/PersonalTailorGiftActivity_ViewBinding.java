/*
 * Binds the gift activity's views and click handlers to the activity's fields, and releases them
 * again. The constructor looks up each view by its resource id through the Finder, casts it to its
 * field type and stores it on the target. Five of the views also get a debounced click listener
 * that forwards to the target's single onViewClicked method. unbind must be called at most once
 * after construction: it nulls every bound field, detaches the five listeners and clears the
 * target reference.
 */
package com.dortelio.melover.home.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class PersonalTailorGiftActivity_ViewBinding<T extends PersonalTailorGiftActivity> implements Unbinder {
  protected T target;

  /**
   * These five views are kept apart from the target's fields because unbind nulls those fields
   * before it detaches the listeners, and it still needs a handle on each clickable view.
   */
  private View topbackListenerView;
  private View deleteListenerView;
  private View addgiftListenerView;
  private View commitdeleteListenerView;
  private View cancleListenerView;

  /**
   * Each required lookup fails with an exception naming the quoted field if the id is missing from
   * source, so a layout without any of these ids cannot be bound.
   */
  public PersonalTailorGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    // The raw view is fetched first and cast afterwards so that the same object can be stored,
    // kept for unbind and given a listener.
    View topbackView = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(topbackView, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    topbackListenerView=topbackView;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, so a quick
    // double tap reaches onViewClicked once.
    topbackView.setOnClickListener(new DebouncingOnClickListener() {
      // All five listeners call the same onViewClicked with the clicked view, so that method has
      // to tell the buttons apart, for example by the view's id.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View deleteView = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(deleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteListenerView=deleteView;
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields bound from here on have no click handler and are only looked up and cast.
    target.rlTitlebar = finder.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.ivGiftexplain = finder.findRequiredViewAsType(source, R.id.iv_giftexplain, "field 'ivGiftexplain'", ImageView.class);
    target.giftrecycleyview = finder.findRequiredViewAsType(source, R.id.giftrecycleyview, "field 'giftrecycleyview'", EasyRecyclerView.class);
    target.llGiftlist = finder.findRequiredViewAsType(source, R.id.ll_giftlist, "field 'llGiftlist'", LinearLayout.class);
    View addgiftView = finder.findRequiredView(source, R.id.rl_addgift, "field 'rlAddgift' and method 'onViewClicked'");
    target.rlAddgift = finder.castView(addgiftView, R.id.rl_addgift, "field 'rlAddgift'", RelativeLayout.class);
    addgiftListenerView=addgiftView;
    addgiftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSelectcount = finder.findRequiredViewAsType(source, R.id.cb_selectcount, "field 'cbSelectcount'", CheckBox.class);
    target.tvSelectcount = finder.findRequiredViewAsType(source, R.id.tv_selectcount, "field 'tvSelectcount'", TextView.class);
    View commitdeleteView = finder.findRequiredView(source, R.id.tv_commitdelete, "field 'tvCommitdelete' and method 'onViewClicked'");
    target.tvCommitdelete = finder.castView(commitdeleteView, R.id.tv_commitdelete, "field 'tvCommitdelete'", TextView.class);
    commitdeleteListenerView=commitdeleteView;
    commitdeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDeletestate = finder.findRequiredViewAsType(source, R.id.rl_deletestate, "field 'rlDeletestate'", RelativeLayout.class);
    View cancleView = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.castView(cancleView, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleListenerView=cancleView;
    cancleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddtailorgift = finder.findRequiredViewAsType(source, R.id.rl_addtailorgift, "field 'rlAddtailorgift'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call fails rather than touching
    // cleared views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views from a layout that is being torn
    // down.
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

    // Each anonymous listener holds the target, so clearing it breaks the reference from the view
    // back to the activity.
    topbackListenerView.setOnClickListener(null);
    topbackListenerView=null;
    deleteListenerView.setOnClickListener(null);
    deleteListenerView=null;
    addgiftListenerView.setOnClickListener(null);
    addgiftListenerView=null;
    commitdeleteListenerView.setOnClickListener(null);
    commitdeleteListenerView=null;
    cancleListenerView.setOnClickListener(null);
    cancleListenerView=null;

    // Clearing the target last is what makes any later unbind call hit the exception above.
    this.target = null;
  }
}
