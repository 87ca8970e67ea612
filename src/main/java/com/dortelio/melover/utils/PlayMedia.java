package com.dortelio.melover.utils;

import android.media.AudioManager;

/**
 * The volume keys during a call move the call volume, showing the system's volume bar.
 */
public class PlayMedia {

    public static void setCallUpVolume(AudioManager audioManager) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    public static void setCallDownVolume(AudioManager audioManager) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }
}
