/*
 * Hands ButterKnife's finder and source to a new RecordingVoiceDialog_ViewBinding, which performs
 * all lookups for the given dialog.
 */
package com.dortelio.melover.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordingVoiceDialog_ViewBinder implements ViewBinder<RecordingVoiceDialog> {
  @Override
  public Unbinder bind(Finder finder, RecordingVoiceDialog target, Object source) {
    return new RecordingVoiceDialog_ViewBinding<>(target, finder, source);
  }
}
