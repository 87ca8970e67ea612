/*
 * Binds the views of the quick self-setup profile screen into the fields of a
 * QuickSetUserInfoBySelfActivity and wires its clicks. The constructor looks up each required view
 * in the source through the Finder, casts it and assigns it to the target, and gives six of them a
 * debounced listener that forwards to the target's single onViewClicked. Those six views are also
 * kept in this object's own fields, so that unbind can take their listeners off again. unbind
 * clears the target's view fields, the listeners and the target reference, in that order, and may
 * be called only once.
 */
package com.dortelio.melover.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

public class QuickSetUserInfoBySelfActivity_ViewBinding<T extends QuickSetUserInfoBySelfActivity> implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and unbind uses its null
   * state to detect a second call.
   */
  protected T target;

  /**
   * Only views that got a click listener are remembered here, because unbind must reach them again
   * to detach it; plain bound views need no such field.
   */
  private View ivHeadphoClickView;

  private View addheadphoClickView;

  private View ivCleannicknameClickView;

  private View ivCleanmemotextClickView;

  private View videopricecidClickView;

  private View soundpricecidClickView;

  public QuickSetUserInfoBySelfActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field and method so that failure says what was being bound.
    view = finder.findRequiredView(source, R.id.iv_headpho, "field 'ivHeadpho' and method 'onViewClicked'");
    target.ivHeadpho = finder.castView(view, R.id.iv_headpho, "field 'ivHeadpho'", ImageView.class);
    ivHeadphoClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onViewClicked, so the activity must tell them
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addheadpho, "field 'addheadpho' and method 'onViewClicked'");
    target.addheadpho = finder.castView(view, R.id.addheadpho, "field 'addheadpho'", ImageView.class);
    addheadphoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and is used for views that get no click
    // handler, so no view field is kept for them.
    target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_cleannickname, "field 'ivCleannickname' and method 'onViewClicked'");
    target.ivCleannickname = finder.castView(view, R.id.iv_cleannickname, "field 'ivCleannickname'", ImageView.class);
    ivCleannicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemotext = finder.findRequiredViewAsType(source, R.id.et_memotext, "field 'etMemotext'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_cleanmemotext, "field 'ivCleanmemotext' and method 'onViewClicked'");
    target.ivCleanmemotext = finder.castView(view, R.id.iv_cleanmemotext, "field 'ivCleanmemotext'", ImageView.class);
    ivCleanmemotextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.videopricecid, "field 'videopricecid' and method 'onViewClicked'");
    target.videopricecid = finder.castView(view, R.id.videopricecid, "field 'videopricecid'", SuperTextView.class);
    videopricecidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbVideopricecid = finder.findRequiredViewAsType(source, R.id.sb_videopricecid, "field 'sbVideopricecid'", SwitchButton.class);
    view = finder.findRequiredView(source, R.id.soundpricecid, "field 'soundpricecid' and method 'onViewClicked'");
    target.soundpricecid = finder.castView(view, R.id.soundpricecid, "field 'soundpricecid'", SuperTextView.class);
    soundpricecidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbSoundpricecid = finder.findRequiredViewAsType(source, R.id.sb_soundpricecid, "field 'sbSoundpricecid'", SwitchButton.class);
    target.layoutPrice = finder.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadpho = null;
    target.addheadpho = null;
    target.etNickname = null;
    target.ivCleannickname = null;
    target.etMemotext = null;
    target.ivCleanmemotext = null;
    target.videopricecid = null;
    target.sbVideopricecid = null;
    target.soundpricecid = null;
    target.sbSoundpricecid = null;
    target.layoutPrice = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer hold the activity.
    ivHeadphoClickView.setOnClickListener(null);
    ivHeadphoClickView = null;
    addheadphoClickView.setOnClickListener(null);
    addheadphoClickView = null;
    ivCleannicknameClickView.setOnClickListener(null);
    ivCleannicknameClickView = null;
    ivCleanmemotextClickView.setOnClickListener(null);
    ivCleanmemotextClickView = null;
    videopricecidClickView.setOnClickListener(null);
    videopricecidClickView = null;
    soundpricecidClickView.setOnClickListener(null);
    soundpricecidClickView = null;

    // Clearing target last is what makes a later unbind throw at the guard above.
    this.target = null;
  }
}
