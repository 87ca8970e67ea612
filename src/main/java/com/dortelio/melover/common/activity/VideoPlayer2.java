/*
 * Sets up and runs fullscreen video playback. getIntentData derives a cache path from the last
 * segment of the remote URL, shows the cover image and registers three VideoView listeners that
 * share the playing and tryDownloadedFail flags. onPrepared starts playback, and onCompletion
 * rewinds and shows the start button. onError stops playback and deletes the cached file; the
 * first time it downloads the file and switches the player to the saved path, and a later error
 * closes the screen. onCreate must bind the views with Butter Knife before getIntentData touches
 * them.
 */
package com.dortelio.melover.common.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.utils.FileDownloader;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * Plays a video from a local cache path. On a playback error it drops the cached file and
 * downloads it once, otherwise it closes.
 */
public class VideoPlayer2 extends MichatBaseActivity {
    @BindView(R.id.videoview)
    VideoView mVideoView;
    @BindView(R.id.tvcache)
    TextView tvcache;
    @BindView(R.id.progress)
    ProgressBar Progress;
    @BindView(R.id.coverImage)
    ImageView coverImage;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.ib_topback)
    ImageView ibTopback;
    @BindView(R.id.ib_topmore)
    ImageView ibTopmore;

    private File file;
    /**
     * True while playback is active; onDestroy uses it to decide whether playback needs stopping.
     */
    private boolean playing = false;

    private String remoteUrl;
    private String coverUrl;
    private String localUrl;

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Fullscreen and no-title are requested in beforeCreate, ahead of normal creation, where
        // window features can still be changed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Despite its name, this is set on the first error, when the single download attempt starts,
     * so any later error closes the screen instead.
     */
    private boolean tryDownloadedFail = false;

    protected void getIntentData() {
        //Step 1 获取意图数据
        Intent intent = getIntent();
        remoteUrl = intent.getStringExtra("url");
        // For example, a URL ending in /clips/a1.mp4 gives VIDEO_PATH + "a1.mp4". A URL with no
        // slash is used whole, because lastIndexOf returns -1 and the substring then starts at 0.
        localUrl = FileUtil.VIDEO_PATH +
                remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1,
                        remoteUrl.length());
        coverUrl = intent.getStringExtra("cover");
        //展示封面
        GlideInstance.with(VideoPlayer2.this)
                .load(coverUrl)
                .priority(Priority.HIGH)
                .into(coverImage);
        //Step 2 获取本地视频地址
        file = new File(localUrl);
        // The player is pointed at the local path even if no file exists there yet; a missing or
        // broken file ends up in onError, which downloads it.
        mVideoView.setVideoURI(Uri.parse(localUrl));
        mVideoView.setMediaController(new MediaController(VideoPlayer2.this));
        mVideoView.requestFocus();
        // The spinner stays visible until onPrepared or onCompletion hides it.
        Progress.setVisibility(View.VISIBLE);
        //播放完毕
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                coverImage.setVisibility(View.GONE);
                Progress.setVisibility(View.GONE);
                ivStart.setVisibility(View.VISIBLE);
                // The player is rewound before stopping, so the next start begins at the
                // beginning.
                mVideoView.seekTo(0);
                stopPlay();
                playing = false;
            }
        });

        //播放出错
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                try {
                    mVideoView.seekTo(0);
                    Progress.setVisibility(View.VISIBLE);
                    stopPlay();
                    playing = false;
                    //下载完毕以后把视频播放视频切换到本地视频地址
                    if (file.exists()) {
                        // The cached file is deleted on every error, whether or not a download
                        // follows.
                        file.delete();
                    }
                    if (!tryDownloadedFail) {
                        tryDownloadedFail = true;
                        FileDownloader downloader = new FileDownloader(remoteUrl, new FileDownloader.DownloaderCallback() {
                            @Override
                            public void downloadComplete(String path) {
                                // The new path makes the player prepare again, so onPrepared
                                // starts playback once the download has finished.
                                mVideoView.setVideoPath(path);
                                mVideoView.requestFocus();
                            }

                            @Override
                            public void downloading(int progress) {

                            }

                            @Override
                            public void downloadFailed(int hosterror) {
                                //下载失败 退出播放页面
                                if (file != null && file.exists()) {
                                    file.delete();
                                }
                                tryDownloadedFail = true;
                                ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
                                finish();
                            }
                        }, true);
                        // The download is saved to the same cache path that the player first
                        // tried, so a later launch can play it from there.
                        downloader.setSavePath(localUrl);
                        downloader.downFile();
                    } else {
                        ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
                        finish();
                    }
                    // Returning true marks the error as handled, so VideoView shows no dialog of
                    // its own and does not call the completion listener.
                    return true;
                } catch (Exception e) {
                    // Any exception while handling the error is treated like a failed download:
                    // delete the cache, show a toast and close.
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
                    finish();
                    return true;
                }

            }
        });
        //播放准备就绪
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                playing = true;
                Progress.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
                mVideoView.start();
            }
        });
    }

    /**
     * Exceptions from stopPlayback are swallowed, so callers can stop the player whatever state it
     * is in.
     */
    private void stopPlay() {
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is rewound and stopped only if the playing flag says it is active.
        if (playing) {
            mVideoView.seekTo(0);
            stopPlay();
            playing = false;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The analytics page name is the class name plus a fixed suffix; onPause ends the same
        // page name, so the two calls stay paired.
        MobclickAgent.onPageStart(getClass().getSimpleName() + "动态视频播放");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName() + "动态视频播放");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife binds the view fields here, after the layout is in place; before this call
        // they are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ib_topback, R.id.ib_topmore, R.id.iv_start})
    public void onViewClicked(View view) {
        // Clicks are sorted by view id: back closes the screen, the more button does nothing, and
        // start resumes playback.
        switch (view.getId()) {
            case R.id.ib_topback:
                finish();
                break;
            case R.id.ib_topmore:

                break;
            case R.id.iv_start:
                ivStart.setVisibility(View.GONE);
                Progress.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
                // The flag is set before resuming, so onDestroy still stops playback if the screen
                // closes during replay.
                playing = true;
                mVideoView.resume();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_playwebvideo;
    }

    @Override
    protected boolean hasTitleBar() {
        // The screen has no title bar, which fits the fullscreen window set up in beforeCreate.
        return false;
    }
}
