/*
 * Listener with argument-free start and complete hooks for audio playback.
 */
package com.dortelio.melover.common.callback;

public interface TrackAudioCallback {

    void start();

    void complete();

}
