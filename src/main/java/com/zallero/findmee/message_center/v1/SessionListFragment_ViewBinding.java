/*
 * Binds the session list fragment's two tab radio buttons, their radio group, a frame container
 * and a clickable matching view. Clicks on the matching view go to the fragment's no-argument
 * onViewClicked(). unbind clears all five fields and the single listener, and throws if the
 * bindings were already cleared.
 */
package com.zallero.findmee.message_center.v1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  protected T target;

  private View matchingViewRef;

  public SessionListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both finds and type-checks the view, throwing with the quoted
    // description if the view is missing or of another type.
    target.tabRadioButton1 = finder.findRequiredViewAsType(source, R.id.tab_radio_button1, "field 'tabRadioButton1'", RadioButton.class);
    target.tabRadioButton2 = finder.findRequiredViewAsType(source, R.id.tab_radio_button2, "field 'tabRadioButton2'", RadioButton.class);
    target.tabRadioGroup = finder.findRequiredViewAsType(source, R.id.tab_radio_group, "field 'tabRadioGroup'", RadioGroup.class);
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    View view;
    // matching_view is stored on the fragment and also in matchingViewRef, so unbind can remove
    // the listener after the fragment's field is nulled.
    view = finder.findRequiredView(source, R.id.matching_view, "field 'matching_view' and method 'onViewClicked'");
    target.matching_view = view;
    matchingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because this handler has only one source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRadioButton1 = null;
    target.tabRadioButton2 = null;
    target.tabRadioGroup = null;
    target.frameLayout = null;
    // Clearing the fragment's fields lets the views be released while the fragment object lives
    // on.
    target.matching_view = null;

    // The listener captures the fragment, so it is detached before the reference is dropped.
    matchingViewRef.setOnClickListener(null);
    matchingViewRef = null;
  }
}
