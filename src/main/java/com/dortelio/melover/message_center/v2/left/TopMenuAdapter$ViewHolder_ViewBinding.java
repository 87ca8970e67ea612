/*
 * Sets the SVGA image view of a TopMenuAdapter.ViewHolder from the item view by id and clears it
 * on unbind. Unbinding a second time throws because the target is then null.
 */
package com.dortelio.melover.message_center.v2.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TopMenuAdapter$ViewHolder_ViewBinding<T extends TopMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TopMenuAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}
