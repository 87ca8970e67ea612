/*
 * Fills the five view fields of SessionListFragment from a source by id and clears them again on
 * unbind. Each instance holds its target between one bind and one unbind.
 */
package com.dortelio.melover.message_center.v2;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  protected T target;

  /**
   * Each view must exist with the given type or the lookup fails, naming the quoted field in its
   * message.
   */
  public SessionListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabRadioButton1 = finder.findRequiredViewAsType(source, R.id.tab_radio_button1, "field 'tabRadioButton1'", RadioButton.class);
    target.tabRadioButton2 = finder.findRequiredViewAsType(source, R.id.tab_radio_button2, "field 'tabRadioButton2'", RadioButton.class);
    target.tabRadioGroup = finder.findRequiredViewAsType(source, R.id.tab_radio_group, "field 'tabRadioGroup'", RadioGroup.class);
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.topMenuRecyclerView = finder.findRequiredViewAsType(source, R.id.top_menu_recycler_view, "field 'topMenuRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabRadioButton1 = null;
    target.tabRadioButton2 = null;
    target.tabRadioGroup = null;
    target.frameLayout = null;
    target.topMenuRecyclerView = null;

    this.target = null;
  }
}
