package com.dortelio.melover.utils;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dortelio.melover.app.MiChatApplication;
import com.mm.framework.permissions.EasyPermissions;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records a voice message sample by sample from the microphone (16 kHz, mono, 16 bit). The samples
 * are written as a WAV file in FileUtil.VOICE_PATH; getMp3FilePath gives the finished file, which
 * players and the upload take as it is. audioRecord is non-null while a recording runs.
 */
public class RecordPcmUtils {

    private static final int SAMPLE_RATE = 16000;
    private static final int HEADER_SIZE = 44;

    private static final RecordPcmUtils instance = new RecordPcmUtils();

    public volatile AudioRecord audioRecord;
    private volatile boolean recording;
    private boolean running;
    private boolean started;
    private boolean cancelled;
    private volatile String mp3FilePath;

    public static RecordPcmUtils getInstance() {
        return instance;
    }

    /**
     * Records on the calling (background) thread until stopRecord. The file is named after the
     * user the message goes to. If the microphone cannot be opened or the file not written, no
     * file is given. A start whose press has already been stopped records nothing.
     */
    public void startRecord(String userId) {
        synchronized (this) {
            started = true;
            if (cancelled) {
                cancelled = false;
                return;
            }
            running = recording = true;
            mp3FilePath = null;
        }
        try {
            record(userId);
        } finally {
            synchronized (this) {
                running = recording = false;
                notifyAll();
            }
        }
    }

    private void record(String userId) {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        String path = FileUtil.VOICE_PATH + userId + "_" + System.currentTimeMillis() + ".wav";
        audioRecord = record;
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.setLength(0);
            file.write(new byte[HEADER_SIZE]);
            record.startRecording();
            byte[] buffer = new byte[bufferSize];
            int dataSize = 0;
            while (recording) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    file.write(buffer, 0, read);
                    dataSize += read;
                }
            }
            record.stop();
            file.seek(0);
            file.write(wavHeader(dataSize));
            mp3FilePath = path;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            record.release();
            audioRecord = null;
        }
    }

    /**
     * Ends the recording and waits until its file is finished (the microphone's current read). A
     * stop that comes before its press's start (which the press makes only with the microphone
     * allowed) cancels that start, and the press has no file.
     */
    public synchronized void stopRecord() {
        recording = false;
        if (!started) {
            mp3FilePath = null;
            cancelled = EasyPermissions.hasPermissions(MiChatApplication.getContext(), Manifest.permission.RECORD_AUDIO);
        }
        started = false;
        while (running) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The file of the last recording, null when it failed.
     */
    public String getMp3FilePath() {
        return mp3FilePath;
    }

    private static byte[] wavHeader(int dataSize) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] header = new byte[HEADER_SIZE];
        putText(header, 0, "RIFF");
        putInt(header, 4, 36 + dataSize);
        putText(header, 8, "WAVE");
        putText(header, 12, "fmt ");
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, 1);
        putInt(header, 24, SAMPLE_RATE);
        putInt(header, 28, byteRate);
        putShort(header, 32, 2);
        putShort(header, 34, 16);
        putText(header, 36, "data");
        putInt(header, 40, dataSize);
        return header;
    }

    private static void putText(byte[] header, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            header[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void putInt(byte[] header, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            header[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static void putShort(byte[] header, int offset, int value) {
        header[offset] = (byte) value;
        header[offset + 1] = (byte) (value >> 8);
    }
}
