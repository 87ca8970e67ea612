/*
 * Binds SoulGirlLabelResultFragment's recyclerView to the recycler_view view in source and clears
 * it on unbind. findRequiredViewAsType names the field in its error when the view is missing or of
 * another type.
 */
package com.dortelio.melover.soul.girl;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class SoulGirlLabelResultFragment_ViewBinding<T extends SoulGirlLabelResultFragment> implements Unbinder {
  protected T target;

  public SoulGirlLabelResultFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
