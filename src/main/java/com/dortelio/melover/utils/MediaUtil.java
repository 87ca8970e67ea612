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

    /**
     * Plays a voice message's file or address in place of the one playing, through the headset
     * when one is plugged in, else the loudspeaker; it starts once ready, and done runs when it
     * ends. False when it cannot be played.
     */
    public boolean play(String path, MediaPlayer.OnCompletionListener done) {
        stop();
        if (isWiredHeadsetOn()) {
            changeToHeadset();
        } else {
            changeToSpeaker();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> {
            stop();
            done.onCompletion(mp);
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            return false;
        }
        player = mediaPlayer;
        return true;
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
