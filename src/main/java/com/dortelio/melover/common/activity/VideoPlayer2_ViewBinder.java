/*
 * Butter Knife entry point that creates the binding object for the views and clicks of
 * VideoPlayer2.
 */
package com.dortelio.melover.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayer2_ViewBinder implements ViewBinder<VideoPlayer2> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayer2 target, Object source) {
    return new VideoPlayer2_ViewBinding<>(target, finder, source);
  }
}
