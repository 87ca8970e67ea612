/*
 * Looks up an activity's web view and close image in a source through a Finder and stores them in
 * its fields; unbind later nulls those fields and the held target.
 */
package com.dortelio.melover.common.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;

public class FastPayWebActivity_ViewBinding<T extends FastPayWebActivity> implements Unbinder {
  protected T target;

  public FastPayWebActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ImClose = finder.findRequiredViewAsType(source, R.id.im_fast_vip_close, "field 'ImClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.ImClose = null;

    this.target = null;
  }
}
