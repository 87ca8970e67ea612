/*
 * Bottom sheet that records a voice clip of up to 60 seconds as MP3, lets the user play it back or
 * re-record, and saves it through UserService.setUserinfo. A four-state machine in nowStatus
 * drives both what the views show (setStatus) and what a tap on the central icon does
 * (onViewClicked). Recording runs through MP3Recorder while a pooled background loop counts
 * seconds into nowTime and posts label updates to the UI thread. Saving chains three asynchronous
 * calls: the Qiniu file upload, UploadFileService registration, then setUserinfo, after which the
 * listener gets the new URL and duration and the dialog closes. When opened with an existing URL
 * it starts in the finished state and plays that URL until a new clip is recorded.
 */
package com.dortelio.melover.home.ui.widget;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.base.BaseDialog;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.home.entity.QiniuToken;
import com.dortelio.melover.home.service.QiniuService;
import com.dortelio.melover.personal.entity.UpLoadBean;
import com.dortelio.melover.personal.model.QiniuUploadParams;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.upload.UploadFileService;
import com.dortelio.melover.utils.FastClickUtil;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.MediaPlayerAudioUtils;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/**
 * 录音对话框
 *
 */
public class RecordingVoiceDialog extends BaseDialog {


    @BindView(R.id.animate_bg_view)
    AnimateBgView animateBgView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.play_icon)
    ImageView playIcon;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.hint_text)
    TextView hintText;

    /**
     * 音频录制路径
     */
    private static final String voicePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".mp3";

    /**
     * Created anew by each startRecording; it stays null until the first recording, which is why
     * recycle checks it before stopping.
     */
    private MP3Recorder mRecorder;
    /**
     * 当前状态
     */
    private int nowStatus = STATUS_NONE;
    /**
     * STATUS_NONE means a clip is finished and can be played, re-recorded or saved; STATUS_READY
     * is the idle state before any recording.
     */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_RECORDING = 1;
    private static final int STATUS_PLAYING = 2;
    private static final int STATUS_READY = 3;


    /**
     * 音频录制时长
     */
    private int nowTime = 0;

    /**
     * 录制最大时长 60秒
     */
    private final static int MAX_TIME = 60;
    /**
     * 录制最小时长 5秒
     */
    private final static int MIN_TIME = 5;

    /**
     * Packs the existing clip's URL and its duration in seconds as arguments, read back in
     * getBundle; an empty url opens the dialog ready to record. Not cancelable, so back and
     * outside taps don't dismiss it and it closes only through recycle.
     */
    public static RecordingVoiceDialog getInstance(String url, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("time", time);

        RecordingVoiceDialog recordingVoiceDialog = new RecordingVoiceDialog();
        recordingVoiceDialog.setCancelable(false);
        recordingVoiceDialog.setArguments(bundle);
        return recordingVoiceDialog;
    }

    /**
     * URL of a previously saved clip; a non-empty value marks the dialog as opened for an existing
     * recording.
     */
    private String oldUrl;

    @Override
    public void getBundle(Bundle extras) {
        super.getBundle(extras);
        this.oldUrl = extras.getString("url", "");
        String time = extras.getString("time", "0");
        // An empty string gives 0 and "12" gives 12; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        this.nowTime = StringUtil.isEmpty(time) ? 0 : Integer.parseInt(time);

        // isOld makes playVoice stream oldUrl and makes upVoice close without uploading, until
        // endRecording clears it after a new clip.
        if (oldUrl != null && oldUrl.length() > 0) {
            isOld = true;
        }
    }

    /**
     * 更新录音的监听器
     */
    private OnReplaceListener listener;

    public RecordingVoiceDialog setListener(OnReplaceListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No old clip: start in READY showing "00:00 | 60". Old clip: show the finished state with the
     * duration from the arguments, e.g. "12秒".
     */
    @Override
    public void initView() {
        if (oldUrl == null || oldUrl.length() == 0) {
            setStatus(STATUS_READY);
        } else {
            setStatus(nowStatus);
        }
    }

    /**
     * The only place that writes nowStatus and repaints the views for it; it returns without
     * changing anything when the dialog is no longer attached, so late player or timer callbacks
     * are ignored.
     */
    private void setStatus(int status) {

        if (!LifeCycleUtil.isAttach(this)) return;

        nowStatus = status;
        switch (nowStatus) {
            // Finished clip: show its length and the re-record (left) and save (right) controls,
            // and stop the animation.
            case STATUS_NONE:
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音完成");
                hintText.setTextColor(0XFF999999);
                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.recording_voice_icon2);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end();
                break;
            // Idle: hide the left and right controls so nothing can be saved or discarded before a
            // clip exists.
            case STATUS_READY:
                timeTv.setText("00:00 | " + MAX_TIME);
                hintText.setText("点击录制");
                hintText.setTextColor(0XFF999999);
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.recording_voice_icon4);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end();
                break;
            // The label resets to zero here and is then rewritten each second by the loop in
            // startRecording.
            case STATUS_RECORDING:
                timeTv.setText("00:00 | " + MAX_TIME);
                hintText.setText("语音录制中...");
                hintText.setTextColor(0XFFF7B500);
                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                playIcon.setImageResource(R.drawable.recording_voice_icon6);
                animateBgView.start(STATUS_NONE);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            // Playback keeps the left and right controls, so the clip can be discarded or saved
            // while it plays.
            case STATUS_PLAYING:
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音试听");
                hintText.setTextColor(0XFF999999);
                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.recording_voice_icon5);
                animateBgView.start(STATUS_NONE);
                animateBgView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getAnimation() {
        return R.style.SelectHeadPicDialogAnimation;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_recording_voice;
    }

    /**
     * Stretches the window to full width at the bottom of the screen, as tall as its content.
     */
    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        return layoutParams;
    }

    /**
     * True while the shown clip is the one passed in as oldUrl rather than a fresh local
     * recording.
     */
    private boolean isOld = false;

    @OnClick({R.id.iv_close, R.id.play_icon, R.id.left_icon, R.id.left_text, R.id.right_icon, R.id.right_text})
    public void onViewClicked(View view) {
        // Clicks that FastClickUtil.isFastClick(300) rejects are dropped before any state change.
        if (FastClickUtil.isFastClick(300)) return;
        switch (view.getId()) {
            case R.id.iv_close:
                recycle();
                break;
            // The central icon moves READY to RECORDING to NONE, then NONE and PLAYING alternate;
            // setStatus runs before startRecording so the recording label is already shown.
            case R.id.play_icon:
                switch (nowStatus) {
                    case STATUS_READY:
                        setStatus(STATUS_RECORDING);
                        startRecording();
                        break;
                    case STATUS_RECORDING:
                        // Under MIN_TIME endRecording only shows a toast and recording continues,
                        // so the state stays RECORDING.
                        endRecording();
                        break;
                    case STATUS_PLAYING:
                        stopVoice();
                        setStatus(STATUS_NONE);
                        break;
                    case STATUS_NONE:
                        playVoice();
                        setStatus(STATUS_PLAYING);
                        break;
                }
                break;
            // Re-record: stop playback and go back to READY; the next recording uses the same
            // voicePath again.
            case R.id.left_icon:
            case R.id.left_text:
                stopVoice();
                setStatus(STATUS_READY);
                break;
            // Save: upVoice checks the length and decides between closing and uploading.
            case R.id.right_icon:
            case R.id.right_text:
                upVoice();
                break;
        }
    }

    /**
     * Called before every new playback and from recycle, so at most one clip plays through the
     * shared MediaPlayerAudioUtils instance.
     */
    private void stopVoice() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    /**
     * Stops any current playback first; the completion callback returns the dialog to the finished
     * state with the play icon.
     */
    private void playVoice() {
        stopVoice();
        if (isOld && oldUrl != null) {
            MediaPlayerAudioUtils.getInstance().play(oldUrl, m -> setStatus(STATUS_NONE));
        } else {
            MediaPlayerAudioUtils.getInstance().play(new File(voicePath), m -> setStatus(STATUS_NONE));
        }
    }

    /**
     * Rejects clips shorter than MIN_TIME, e.g. 3 s, with a toast; an unchanged old clip is
     * already saved, so the dialog just closes; otherwise the local file, if FileUtil finds it,
     * goes to uploadAudio.
     */
    private void upVoice() {
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        if (isOld) {
            recycle();
            return;
        }
        File file = null;
        if (!StringUtil.isEmpty(voicePath)) {
            file = FileUtil.getFileByPath(voicePath);
        }
        if (file != null) {
            uploadAudio(file);
        }
    }

    /**
     * Created on the first successful Qiniu upload and reused for later saves from this dialog.
     */
    private UploadFileService uploadFileService;

    /**
     * Shows a loading dialog that each failure branch and the final success hide; on failure the
     * sheet stays open so the user can save again.
     */
    private void uploadAudio(File file) {
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在保存录音...");
        QiniuService.getInstance().qiniuUpload(file, "upload", "image", "head", new QiniuService.IQiniuUploadRes() {

            @Override
            public void onFailure(ResponseInfo info) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter("语音上传失败");
            }

            @Override
            public void onSuccess(QiniuToken qiniuToken, ResponseInfo info, JSONObject jsonObject, List<QiniuUploadParams> qiniuUploadResult) {
                uploadAudioSuccess(qiniuUploadResult);
            }
        });
    }

    /**
     * Second and third steps of saving: register the uploaded file as audio, then store its URL
     * and nowTime with UserService. Only after both succeed is the listener told and the dialog
     * closed; any failure just hides the loader and shows the server message.
     */
    private void uploadAudioSuccess(List<QiniuUploadParams> qiniuUploadResult) {
        if (uploadFileService == null) uploadFileService = new UploadFileService();
        uploadFileService.uploadFile("audio", "N", qiniuUploadResult, new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean result) {
                String url = result.url;
                UserService.getInstance().setUserinfo(url, String.valueOf(nowTime), new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (listener != null) {
                            listener.OnReplace(url, String.valueOf(nowTime));
                        }
                        ToastUtil.showShortToastCenter("保存成功");
                        LoadDialog.hideLoadDialog();
                        recycle();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        LoadDialog.hideLoadDialog();
                        ToastUtil.showShortToastCenter(msg);
                    }
                });

            }

            @Override
            public void onFail(int errorCode, String msg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * True from startRecording until endRecording, recycle or a failed start; it blocks a second
     * concurrent recording and ends the tick loop.
     */
    private volatile boolean isRun = false;

    /**
     * Identifies the current recording, so a tick loop of an earlier recording stops counting.
     */
    private volatile int recordingId = 0;

    /**
     * 开始录制
     */
    private void startRecording() {
        // A recording already in progress makes a repeated start do nothing.
        if (isRun) return;
        isRun = true;
        nowTime = 0;
        // Each start takes a new id, which the loop below compares on every tick.
        final int id = ++recordingId;
        File file = new File(voicePath);
        // Only the parent folders are ensured here; the file itself is written by the recorder.
        if (!file.exists()) {
            // mkdirs creates any missing directory levels. Its result is only logged.
            Log.d("23333333333333333", "startRecording: " + file.getParentFile().mkdirs());
            file = new File(voicePath);
        }

        mRecorder = new MP3Recorder(file);

        try {
            mRecorder.start();

            // Runs on ThreadManager's long pool: sleep one second, recheck the guards, count.
            // nowTime is incremented on this thread and read on the UI thread.
            ThreadManager.getLongPool().execute(() -> {
                while (isRun && id == recordingId && LifeCycleUtil.isAttach(this)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isRun && id == recordingId && LifeCycleUtil.isAttach(this)) {
                        nowTime++;
                    } else {
                        return;// 停止了 直接 停掉循环 不要了 。
                    }
                    // The 60th tick ends the recording on the UI thread; since 60 is above
                    // MIN_TIME, endRecording always accepts it there.
                    if (nowTime == (MAX_TIME)) {
                        ThreadManager.runOnUiThread(() -> endRecording());
                        return;
                    }
                    ThreadManager.runOnUiThread(() -> {
                        if (isRun && LifeCycleUtil.isAttach(this)) {
                            if (timeTv != null) {
                                // Two-digit seconds with the fixed limit, e.g. 7 gives "00:07 |
                                // 60" and 42 gives "00:42 | 60".
                                String ss = "00:" + (nowTime > 9 ? String.valueOf(nowTime) : "0" + nowTime) + " | " + (MAX_TIME);
                                timeTv.setText(ss);
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            // MP3Recorder.start failed: release the guard and return to READY so the user can tap
            // again.
            e.printStackTrace();
            isRun = false;
            setStatus(STATUS_READY);
        }
    }

    /**
     * 结束录制
     */
    private void endRecording() {
        // Too short, e.g. stopped at 3 s: warn and leave the recorder and the loop running.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        try {
            // The new local clip replaces any old URL for playback and saving; clearing isRun
            // makes the loop exit at its next check.
            isOld = false;
            isRun = false;
            mRecorder.stop();
            setStatus(STATUS_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回收组件
     */
    private void recycle() {
        // Tears everything down before hiding: animation, counting loop, recorder if one was ever
        // created, and playback. Called by the close icon, by upVoice for an unchanged old clip
        // and after a successful save.
        if (animateBgView != null) animateBgView.end();
        isRun = false;
        if (mRecorder != null) {
            mRecorder.stop();
        }
        stopVoice();
        hideDialog();
    }

    /**
     * Receives the saved clip's remote URL and its length in seconds as a string.
     */
    public interface OnReplaceListener {
        void OnReplace(String url, String time);
    }
}
