package com.dortelio.melover.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.dortelio.melover.app.MiChatApplication;

/**
 * Playback of a chat voice message and the route its sound takes: the loudspeaker, the earpiece
 * (phone held to the ear) or a wired headset.
 */
public class MediaUtil {

    private static MediaUtil instance;

    private final AudioManager audioManager;
    /**
     * The voice message playing now, null when none is.
     */
    private MediaPlayer player;

    private MediaUtil() {
        audioManager = (AudioManager) MiChatApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized MediaUtil getInstance() {
        if (instance == null) {
            instance = new MediaUtil();
        }
        return instance;
    }

    public boolean isWiredHeadsetOn() {
        return audioManager.isWiredHeadsetOn();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void changeToSpeaker() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    public void changeToReceiver() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToHeadset() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }
}
