/*
 * Passes the Finder, the VoiceActivity and its view source to a new VoiceActivity_ViewBinding and
 * returns that binding as the Unbinder.
 */
package com.dortelio.melover.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoiceActivity_ViewBinder implements ViewBinder<VoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, VoiceActivity target, Object source) {
    return new VoiceActivity_ViewBinding<>(target, finder, source);
  }
}
