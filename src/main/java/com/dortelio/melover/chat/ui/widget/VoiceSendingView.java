package com.dortelio.melover.chat.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortelio.melover.R;

/**
 * The panel over the chat while a voice message is recorded: how long it has run
 * (chronometer_timer) and whether letting go sends it or, the finger having slid off the talk
 * button, drops it.
 */
public class VoiceSendingView extends RelativeLayout {

    private static final int FRAME_TIME = 300;

    public TextView chronometer_timer;
    private final ImageView ivRecording;
    private final TextView tvHint;
    private final AnimationDrawable recordingAnimation = new AnimationDrawable();

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_voice_sending, this, true);
        chronometer_timer = findViewById(R.id.chronometer_timer);
        ivRecording = findViewById(R.id.iv_recording);
        tvHint = findViewById(R.id.tv_voice_hint);
        int[] frames = {R.drawable.recording_voice_icon2, R.drawable.recording_voice_icon4,
                R.drawable.recording_voice_icon5, R.drawable.recording_voice_icon6};
        for (int frame : frames) {
            recordingAnimation.addFrame(getResources().getDrawable(frame), FRAME_TIME);
        }
        recordingAnimation.setOneShot(false);
    }

    /**
     * Shows the microphone at work, with the hint that sliding up drops the recording.
     */
    public void showRecording() {
        showCancel(false);
        recordingAnimation.start();
    }

    /**
     * true: letting go now drops the recording; false: letting go sends it.
     */
    public void showCancel(boolean cancel) {
        if (cancel) {
            ivRecording.setImageResource(R.drawable.chat_voice_cancel);
            tvHint.setText(R.string.chat_voice_release_cancel);
            tvHint.setBackgroundResource(R.color.chat_voice_cancel_bg);
        } else {
            ivRecording.setImageDrawable(recordingAnimation);
            tvHint.setText(R.string.chat_voice_slide_cancel);
            tvHint.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * The recording is over: the microphone stops moving.
     */
    public void release() {
        recordingAnimation.stop();
    }
}
