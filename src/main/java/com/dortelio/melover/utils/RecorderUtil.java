package com.dortelio.melover.utils;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records one voice message from the microphone with the system recorder, as AAC in an .m4a file
 * in FileUtil.VOICE_PATH.
 */
public class RecorderUtil {

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long stopTime;

    /**
     * Starts a new file; a recording still running is stopped first. When the microphone cannot be
     * opened nothing records and the length stays 0.
     */
    public void startRecording() {
        stopRecording();
        filePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".m4a";
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            stopTime = startTime;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            startTime = stopTime = 0;
        }
    }

    /**
     * Does nothing when no recording runs.
     */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        stopTime = System.currentTimeMillis();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A recording stopped at once holds no audio; the length tells the caller.
            e.printStackTrace();
            stopTime = startTime;
        }
        recorder.release();
        recorder = null;
    }

    /**
     * The length of the last recording in whole seconds.
     */
    public long getTimeInterval() {
        return (stopTime - startTime) / 1000;
    }

    public String getFilePath() {
        return filePath;
    }
}
