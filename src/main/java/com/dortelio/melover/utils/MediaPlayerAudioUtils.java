package com.dortelio.melover.utils;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * Plays one voice memo at a time, from a url or a recorded file. Starting another stops the one
 * playing. The completion listener runs when the memo ends, and also when it is stopped with
 * stop(true), so a caller's playing state ends either way.
 */
public class MediaPlayerAudioUtils {

    private static final MediaPlayerAudioUtils instance = new MediaPlayerAudioUtils();

    private MediaPlayer player;
    private MediaPlayer.OnCompletionListener listener;

    public static MediaPlayerAudioUtils getInstance() {
        return instance;
    }

    public void play(File file, MediaPlayer.OnCompletionListener onCompletion) {
        play(file.getAbsolutePath(), onCompletion);
    }

    /**
     * Prepares in the background and starts when ready. A memo that cannot be read or played ends
     * at once, through the completion listener.
     */
    public void play(String source, MediaPlayer.OnCompletionListener onCompletion) {
        stop(false);
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        listener = onCompletion;
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> finish(mp));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finish(mp);
            return true;
        });
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            finish(mediaPlayer);
        }
    }

    /**
     * Stops and frees the memo playing, if any; with notify its completion listener runs.
     */
    public void stop(boolean notify) {
        MediaPlayer mediaPlayer = player;
        MediaPlayer.OnCompletionListener onCompletion = listener;
        if (mediaPlayer == null) {
            return;
        }
        player = null;
        listener = null;
        mediaPlayer.release();
        if (notify && onCompletion != null) {
            onCompletion.onCompletion(mediaPlayer);
        }
    }

    /**
     * Ends the memo that this player plays; a player already replaced or stopped is ignored.
     */
    private void finish(MediaPlayer mediaPlayer) {
        if (mediaPlayer == player) {
            stop(true);
        }
    }
}
