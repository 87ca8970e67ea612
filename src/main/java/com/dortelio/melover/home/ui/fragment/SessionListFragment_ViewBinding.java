/*
 * Binds the views of a SessionListFragment layout to the fragment's fields and routes their
 * clicks, then undoes both on unbind. The constructor looks up each id in the source through the
 * Finder and assigns the cast view to the target. For the seven clickable views it also keeps its
 * own reference, so unbind can later clear that view's listener. Every one of those seven
 * listeners forwards the clicked View to the target's single onViewClicked. unbind is meant to run
 * once; afterwards the target holds no view references and this binding holds no target.
 */
package com.dortelio.melover.home.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;

/**
 * The type parameter lets the same binding serve SessionListFragment or any subclass of it.
 */
public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in; unbind sets it to null at the end, and that
   * null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each private View field here holds one clickable view found in the constructor, so unbind can
   * remove its listener even after the target's own fields are nulled.
   */
  private View view2131756985;

  private View view2131756986;

  private View view2131756883;

  private View view2131756884;

  private View view2131756880;

  private View view2131756881;

  private View view2131756882;

  public SessionListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and the click method this view serves, for Butterknife's
    // error message when the id is not found in the source.
    view = finder.findRequiredView(source, R.id.goto_setting, "field 'gotoSetting' and method 'onViewClicked'");
    // castView checks that the found view is a RoundButton before it is stored in the target.
    target.gotoSetting = finder.castView(view, R.id.goto_setting, "field 'gotoSetting'", RoundButton.class);
    view2131756985 = view;
    // DebouncingOnClickListener filters rapid repeated clicks and calls doClick only for the ones
    // it lets through, which are then passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_persionhint, "field 'tvPersionhint' and method 'onViewClicked'");
    target.tvPersionhint = finder.castView(view, R.id.tv_persionhint, "field 'tvPersionhint'", TextView.class);
    view2131756986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched and cast in one call and are not kept in this
    // binding, since unbind only has to null the target's fields for them.
    target.noticeLayout = finder.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.llNet = finder.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    view2131756883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
    target.tvVisitor = finder.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    view2131756884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_honey, "field 'tvHoney' and method 'onViewClicked'");
    target.tvHoney = finder.castView(view, R.id.tv_honey, "field 'tvHoney'", TextView.class);
    view2131756880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131756881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view2131756882 = view;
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
    // A second unbind fails here instead of calling setOnClickListener on fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gotoSetting = null;
    target.tvPersionhint = null;
    target.noticeLayout = null;
    target.recyclerView = null;
    target.webview = null;
    target.llNet = null;
    target.tvDynamic = null;
    target.tvVisitor = null;
    target.tvHoney = null;
    target.tvFollow = null;
    target.tvFans = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which in turn
    // points at the target.
    view2131756985.setOnClickListener(null);
    view2131756985 = null;
    view2131756986.setOnClickListener(null);
    view2131756986 = null;
    view2131756883.setOnClickListener(null);
    view2131756883 = null;
    view2131756884.setOnClickListener(null);
    view2131756884 = null;
    view2131756880.setOnClickListener(null);
    view2131756880 = null;
    view2131756881.setOnClickListener(null);
    view2131756881 = null;
    view2131756882.setOnClickListener(null);
    view2131756882 = null;

    // Clearing target last marks this binding as used up for the check at the top.
    this.target = null;
  }
}
