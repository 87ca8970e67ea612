/*
 * Plays raw sounds through one shared, eagerly created instance. StartPlay and StopPlay manage a
 * single looping player. StartOnePlay fires an independent one-shot player that StopPlay does not
 * track.
 */
package com.dortelio.melover.newcall;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaUtils {
    private MediaPlayer mPlayer;
    private static MediaUtils instance = new MediaUtils();

    public static MediaUtils getInstance() {
        return instance;
    }

    public void StartPlay(Context ct, int resID)
    {
        // Releases any looping player first, so only one loops at a time.
        StopPlay();
        mPlayer = MediaPlayer.create(ct, resID);
        mPlayer.setLooping(true);//循环模式
        mPlayer.start();
    }

    public void StopPlay()
    {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    public void StartOnePlay(Context ct, int resID)
    {
        // This player is local and releases itself on completion, so it keeps playing even if
        // StopPlay is called.
        final MediaPlayer mPlayers = MediaPlayer.create(ct, resID);

        mPlayers.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (mPlayers != null) {
                    mPlayers.release();
                }
            }
        });
        mPlayers.start();
    }
}
