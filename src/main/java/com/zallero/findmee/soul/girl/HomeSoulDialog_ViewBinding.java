/*
 * Binds the dialog's recycler view and sends clicks on both the close image and the submit text to
 * onViewClicked. Neither clickable view is assigned to a dialog field. They are kept only here, so
 * that unbind can remove their listeners.
 */
package com.zallero.findmee.soul.girl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class HomeSoulDialog_ViewBinding<T extends HomeSoulDialog> implements Unbinder {
  protected T target;

  private View view2131296750;

  private View view2131298904;

  public HomeSoulDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws if close_iv is missing, so the layout must contain every bound id
    // for the dialog to bind.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view2131298904 = view;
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
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Removing the listeners releases the target they captured, so the views no longer reach the
    // dialog.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131298904.setOnClickListener(null);
    view2131298904 = null;

    this.target = null;
  }
}
