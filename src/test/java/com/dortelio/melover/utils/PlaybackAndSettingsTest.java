/*
 * Checks MediaPlayerAudioUtils' singleton player against Robolectric's shadow media player,
 * counting how often the completion callback passed to play fires. It also checks the new-message
 * sound setting kept in SPUtil's system-setting preferences.
 */
package com.dortelio.melover.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PlaybackAndSettingsTest {

    private static final String MEMO = "http://memo.test/voice.mp3";

    @Test
    public void stoppingAMemoEndsItsPlayingStateOnlyWhenAskedTo() {
        // Registers the memo as 5000 ms long so the shadow player can prepare it; a source with no
        // registered info fails, as the next test uses.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MEMO), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AtomicInteger ended = new AtomicInteger();

        MediaPlayerAudioUtils.getInstance().play(MEMO, mp -> ended.incrementAndGet());
        // stop(true) fires the callback once, and a second stop with nothing playing adds nothing,
        // so the count stays 1.
        MediaPlayerAudioUtils.getInstance().stop(true);
        MediaPlayerAudioUtils.getInstance().stop(true);
        assertEquals(1, ended.get());

        MediaPlayerAudioUtils.getInstance().play(MEMO, mp -> ended.incrementAndGet());
        // stop(false) stops playback without firing the callback.
        MediaPlayerAudioUtils.getInstance().stop(false);
        assertEquals(1, ended.get());
    }

    @Test
    public void aMemoThatCannotBePlayedEndsAtOnce() {
        AtomicInteger ended = new AtomicInteger();
        // The source has no registered media info, so playback fails and the callback fires at
        // once, counting the failure as an end.
        MediaPlayerAudioUtils.getInstance().play("http://memo.test/missing.mp3", mp -> ended.incrementAndGet());
        assertEquals(1, ended.get());
    }

    @Test
    public void theNewMessageSoundIsOnUntilTurnedOff() {
        // Unset, the setting reads 1; a 0 written to the "michat_systemsetting" preferences reads
        // back as 0.
        assertEquals(1, SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE));
        new SPUtil("michat_systemsetting").put(SPUtil.NEW_MESSAGE_VOICE, 0);
        assertEquals(0, SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE));
    }
}
