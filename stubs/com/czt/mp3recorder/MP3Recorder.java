// Stand-in for com.czt.mp3recorder.MP3Recorder (AndroidMP3Recorder), which no registry serves:
// records the microphone (44.1 kHz, mono, 16-bit) into the file from start() to stop(). The
// library encodes MP3 with its native LAME; this one writes the samples as a WAV file, which
// MediaPlayer plays the same way.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Only start() and stop() are offered here; the library's class also gives volume readings and an
 * isRecording() check, which this stub lacks.
 */
public class MP3Recorder {

    private static final String TAG = "MP3Recorder";
    private static final int SAMPLE_RATE = 44100;
    private static final int HEADER_SIZE = 44;
    private static final int BYTE_RATE = SAMPLE_RATE * 2;

    private final File file;
    private volatile boolean recording;
    private Thread thread;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) return;
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 10 * 2);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("the microphone can't be opened");
        }
        final RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        out.write(new byte[HEADER_SIZE]);
        audioRecord.startRecording();
        recording = true;
        final byte[] buffer = new byte[bufferSize];
        thread = new Thread(() -> {
            long startedAt = System.nanoTime();
            long written = 0;
            try {
                while (recording) {
                    int count = audioRecord.read(buffer, 0, buffer.length);
                    if (count > 0) {
                        out.write(buffer, 0, count);
                        written += count;
                    }
                    // read() waits for the microphone; where a source answers at once, this keeps
                    // the recording as long as the time it ran.
                    long aheadMillis = written * 1000 / BYTE_RATE - (System.nanoTime() - startedAt) / 1000000;
                    if (aheadMillis > 0) {
                        Thread.sleep(aheadMillis);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "can't write " + file, e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                try {
                    writeHeader(out, (int) written);
                } catch (IOException e) {
                    Log.e(TAG, "can't write " + file, e);
                }
                audioRecord.stop();
                audioRecord.release();
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }, TAG);
        thread.start();
    }

    /** Ends the recording; the file is complete when this returns. */
    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    private static void writeHeader(RandomAccessFile out, int dataSize) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(BYTE_RATE));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
    }
}
