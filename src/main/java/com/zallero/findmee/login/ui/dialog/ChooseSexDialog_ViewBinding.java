/*
 * Connects the sex-choice dialog's commit button and its two option views to the dialog's
 * onViewClicked(View) handler, and stores only the commit button on the dialog, typed as a
 * RoundButton. The constructor wires all three listeners. unbind, which may succeed only once,
 * clears the button field and removes each listener.
 */
package com.zallero.findmee.login.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class ChooseSexDialog_ViewBinding<T extends ChooseSexDialog> implements Unbinder {
  protected T target;

  private View rbCommitRef;

  private View quickLoginGirlView;

  private View quickLoginManView;

  public ChooseSexDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
    // castView throws if rb_commit is not a RoundButton. rbCommitRef keeps the plain View so
    // unbind can detach its listener.
    target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
    rbCommitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The girl and man options are kept only in this binding. Because all three views share one
    // handler, onViewClicked must distinguish them by the view it receives.
    view = finder.findRequiredView(source, R.id.quick_login_girl, "method 'onViewClicked'");
    quickLoginGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.quick_login_man, "method 'onViewClicked'");
    quickLoginManView = view;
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
    // target is cleared before the fields, so calling unbind twice reaches this exception instead
    // of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCommit = null;

    // Each listener captures the dialog, so leaving a listener attached would keep the dialog
    // reachable from its views.
    rbCommitRef.setOnClickListener(null);
    rbCommitRef = null;
    quickLoginGirlView.setOnClickListener(null);
    quickLoginGirlView = null;
    quickLoginManView.setOnClickListener(null);
    quickLoginManView = null;
  }
}
