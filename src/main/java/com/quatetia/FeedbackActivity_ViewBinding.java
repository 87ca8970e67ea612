/*
 * Binds the views of FeedbackActivity: the constructor looks up seven views by id in source and
 * writes them into the target's fields, and unbind sets them all back to null and drops the
 * target.
 */
package com.quatetia;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  public FeedbackActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // each layout FeedbackActivity uses needs every id.
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvMaxLength = finder.findRequiredViewAsType(source, R.id.tv_maxLength, "field 'tvMaxLength'", TextView.class);
    target.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.clearNumberImageView = finder.findRequiredViewAsType(source, R.id.clearNumberImageView, "field 'clearNumberImageView'", ImageView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.feedback_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.hint_text = finder.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", TextView.class);
    target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.tvMaxLength = null;
    target.etContact = null;
    target.clearNumberImageView = null;
    target.mRecyclerView = null;
    target.hint_text = null;
    target.tv_confirm = null;

    this.target = null;
  }
}
