package com.dortelio.melover.utils;

import android.media.AudioManager;
import android.media.SoundPool;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;

/**
 * The app's short sounds, loaded once into a SoundPool. Sound ids count from 1 in load order:
 * 1 is the "message sent" sound.
 */
public class SoundPlayUtils {

    private static SoundPlayUtils instance;

    private final SoundPool soundPool;

    private SoundPlayUtils() {
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundPool.load(MiChatApplication.getContext(), R.raw.message_sent, 1);
    }

    public static synchronized SoundPlayUtils getInstance() {
        if (instance == null) {
            instance = new SoundPlayUtils();
        }
        return instance;
    }

    /**
     * @param loop 0 plays once, n repeats n more times, -1 repeats until the pool is released.
     */
    public void playSound(int soundId, int loop) {
        soundPool.play(soundId, 1f, 1f, 0, loop, 1f);
    }
}
