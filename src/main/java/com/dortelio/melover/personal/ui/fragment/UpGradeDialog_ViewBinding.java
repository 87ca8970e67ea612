/*
 * Binds the upgrade dialog's title, message, layout and two round buttons onto its fields, and
 * sends clicks on both buttons to one handler. The constructor looks up each required view in
 * source and also keeps the two clickable views, so that unbind can later remove their listeners.
 * unbind then nulls every field and may run only once per binding, because a second call finds
 * target already cleared and throws.
 */
package com.dortelio.melover.personal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.widget.RoundButton;

public class UpGradeDialog_ViewBinding<T extends UpGradeDialog> implements Unbinder {
  /**
   * Kept until unbind so that the field writes and the listeners' captured target refer to the
   * same dialog; null marks the binding as cleared.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener from the rb_up view.
   */
  private View view2131298460;

  private View view2131298462;

  public UpGradeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvUpgradetitle = finder.findRequiredViewAsType(source, R.id.tv_upgradetitle, "field 'tvUpgradetitle'", TextView.class);
    View view;
    // Both buttons call the same onViewClicked, so the handler must tell them apart by the view it
    // is passed.
    view = finder.findRequiredView(source, R.id.rb_up, "field 'rbUp' and method 'onViewClicked'");
    target.rbUp = finder.castView(view, R.id.rb_up, "field 'rbUp'", RoundButton.class);
    view2131298460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_wait, "field 'rbWait' and method 'onViewClicked'");
    target.rbWait = finder.castView(view, R.id.rb_wait, "field 'rbWait'", RoundButton.class);
    view2131298462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUpgrade = finder.findRequiredViewAsType(source, R.id.ll_upgrade, "field 'llUpgrade'", LinearLayout.class);
    target.tvUpmessage = finder.findRequiredViewAsType(source, R.id.tv_upmessage, "field 'tvUpmessage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise reach the view fields after they were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUpgradetitle = null;
    target.rbUp = null;
    target.rbWait = null;
    target.llUpgrade = null;
    target.tvUpmessage = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer hold on to the dialog.
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
    view2131298462.setOnClickListener(null);
    view2131298462 = null;

    this.target = null;
  }
}
