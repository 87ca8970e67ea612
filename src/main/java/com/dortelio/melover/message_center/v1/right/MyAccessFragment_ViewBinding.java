/*
 * Binds the views of a MyAccessFragment layout into the fragment's fields when constructed, and
 * clears them again on unbind. The constructor looks each view up by id through the Finder, and
 * each lookup is required, so a missing view or one of the wrong type fails here rather than on
 * first use. A binding serves one fragment and can be unbound only once.
 */
package com.dortelio.melover.message_center.v1.right;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class MyAccessFragment_ViewBinding<T extends MyAccessFragment> implements Unbinder {
  protected T target;

  public MyAccessFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.easyrecyclerview = finder.findRequiredViewAsType(source, R.id.easyrecyclerview, "field 'easyrecyclerview'", EasyRecyclerView.class);
    target.layoutOpenvip = finder.findRequiredView(source, R.id.layout_openvip, "field 'layoutOpenvip'");
    target.layoutHint = finder.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNoVipHint = finder.findRequiredViewAsType(source, R.id.tv_noVipHint, "field 'tvNoVipHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind drops target, so a second call finds null and throws; the fragment must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyrecyclerview = null;
    target.layoutOpenvip = null;
    target.layoutHint = null;
    target.tvCount = null;
    target.tvNoVipHint = null;

    this.target = null;
  }
}
