/*
 * Plays a video file full screen, looping, with a close icon that appears on touch and hides after
 * a few seconds without touches. initView creates and configures the MediaPlayer from the
 * VIDEO_PATH intent extra. surfaceCreated attaches the player to the surface and prepares it
 * asynchronously, and onPrepared then starts playback. Because onStop and surfaceDestroyed can
 * release the player, surfaceCreated rebuilds it when the field is null. A Timer counts down the
 * icon's display time and posts to mHandler, which hides the icon.
 */
package com.dortelio.melover.chat.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.utils.DimenUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PlayVideoActivity extends MichatBaseActivity implements
        SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {


    public static final String VIDEO_PATH = "video_path";
    private SurfaceView videoSurface;
    private MediaPlayer player;
    ImageView img_close;

    Timer screenTouchTimer = null;
    /**
     * Seconds the close icon stays up after the last touch; touchTime counts down from this value.
     */
    int SHOW_TIME = 3;
    int touchTime = SHOW_TIME;

    /**
     * Timer ticks run off the main thread, so the hide is posted here and performed on the thread
     * that owns the views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                img_close.setVisibility(View.GONE);
                stopTouchTimer();
            }
        }
    };


    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before content is set, so this hook has to run
        // ahead of layout inflation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        videoSurface = (SurfaceView) findViewById(R.id.video);
        img_close = (ImageView) findViewById(R.id.img_close);
        SurfaceHolder videoHolder = videoSurface.getHolder();
        videoHolder.addCallback(this);

        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setLooping(true);
        player.setOnVideoSizeChangedListener((player, i, i1) -> {
            changedVideoSize(player);
        });
        // If setDataSource throws, the activity closes instead of showing an empty surface.
        String path = getIntent().getStringExtra(VIDEO_PATH);
        try {
            player.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Fills the screen width and scales the height to keep the video's aspect ratio. For example,
     * a 1280x720 video on a 1080-pixel-wide screen gives a ratio of 1.78 and a height of 607.
     */
    private void changedVideoSize(MediaPlayer player) {

        float videoWidth = player.getVideoWidth();
        float videoHeight = player.getVideoHeight();
        float deviccWidth = DimenUtil.getScreenWidth(MiChatApplication.getContext());

        float ratio = videoWidth / videoHeight;

        // 设置surfaceView的布局参数
        ViewGroup.LayoutParams params = videoSurface.getLayoutParams();
        //根据视频的比例计算SurfaceView的高度
        params.height = (int) (deviccWidth / ratio);
        params.width = (int) deviccWidth;
        videoSurface.setLayoutParams(params);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Frees the player while the activity is stopped; surfaceCreated builds a new one if the
        // surface is created again.
        if (player != null) {
            player.release();
            player = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTouchTimer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // The player is null after onStop or surfaceDestroyed released it; this rebuild
            // repeats the setup from initView.
            if (player == null) {
                player = new MediaPlayer();
                player.setOnPreparedListener(this);
                player.setLooping(true);
                player.setOnVideoSizeChangedListener((mp, i, i1) -> changedVideoSize(mp));
                player.setDataSource(getIntent().getStringExtra(VIDEO_PATH));
            }
            player.setDisplay(surfaceHolder);
            // setDisplay has to come first so decoded frames have a target. Preparation finishes
            // asynchronously in onPrepared, which starts playback.
            player.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e("VideoActivity", "IllegalStateException");
        } catch (NullPointerException e) {
            Log.e("VideoActivity", "NullPointerException");
        } catch (Exception e) {
            Log.e("VideoActivity", "NullPointerException");
        }


    }

    @Override public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        stopTouchTimer();
        // Only a playing player is stopped and released here; otherwise it stays alive until
        // onStop releases it.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.start();
    }

    /**
     * Any touch shows the close icon and restarts the countdown, and stopping the timer first
     * keeps only one timer running. Returning false reports the event as not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (img_close.getVisibility() == View.GONE) {
            img_close.setVisibility(View.VISIBLE);
        }
        stopTouchTimer();
        startTouchTimer();
        return false;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
        }
    }

    /**
     * The first tick comes after 100 ms, then one every second. With SHOW_TIME at 3, the count
     * reaches 0 on the third tick, about 2.1 s after the touch, and message 0 hides the icon.
     * Ticks that land before the handler cancels the timer send the message again, which only
     * repeats the hide.
     */
    public void startTouchTimer() {
        touchTime = SHOW_TIME;
        screenTouchTimer = new Timer();
        screenTouchTimer.schedule(new TimerTask() {
            public void run() {
                touchTime--;
                Log.i("PlayVideoActivity", touchTime + "");
                if (touchTime <= 0) {
                    mHandler.sendEmptyMessage(0);
                }
            }
        }, 100, 1000);
    }

    /**
     * Does nothing when no timer is running; it is called on touch, on hide, on surface teardown
     * and on destroy.
     */
    public void stopTouchTimer() {
        try {
            if (screenTouchTimer != null) {
                Log.d("TETT", "-*-*-*-*-*");
                screenTouchTimer.cancel();
                screenTouchTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
