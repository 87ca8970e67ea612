/*
 * Robolectric tests for a video player activity against an HttpServer on the loopback address. The
 * server serves a five-byte body for /v/clip.mp4 and counts those fetches, and answers 404 for any
 * other path. The player first points its VideoView at a cache path built from FileUtil.VIDEO_PATH
 * and the file name. The tests fire the shadow's error and completion listeners by hand to drive
 * the download, the replay and the closing.
 */
package com.dortelio.melover.common.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.utils.FileUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import butterknife.internal.BoundClicks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayer2Test {

    @Before
    public void allowBoundClicks() {
        BoundClicks.allow();
    }

    private HttpServer server;
    private String host;
    /**
     * Counts only successful clip fetches, so a test can prove the video was downloaded exactly
     * once.
     */
    private final AtomicInteger downloads = new AtomicInteger();

    /** A video host on the loopback address: /v/clip.mp4 is a video, anything else is missing. */
    @Before
    public void startHost() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "video".getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/v/clip.mp4");
            if (found) {
                downloads.incrementAndGet();
            }
            // A length of -1 sends no body for the 404, while a 200 declares the five bytes of
            // "video".
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(body);
                }
            }
        });
        server.start();
        // The address is built from the actually bound host and port, since the port is only known
        // after binding.
        host = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopHost() {
        // A delay of 0 closes the server at once, freeing the port between tests.
        server.stop(0);
    }

    private VideoPlayer2 open(String url) {
        Intent intent = new Intent(MiChatApplication.getContext(), VideoPlayer2.class)
                .putExtra("url", url).putExtra("cover", host + "/cover.jpg");
        return Robolectric.buildActivity(VideoPlayer2.class, intent).setup().get();
    }

    @Test
    public void playsFromTheCacheDownloadingTheVideoOnceAndReplaysWhenFinished() {
        File cached = new File(FileUtil.VIDEO_PATH + "clip.mp4");
        // Deletes any copy left by an earlier run, so the first play has nothing to read.
        cached.delete();
        VideoPlayer2 player = open(host + "/v/clip.mp4");
        ShadowVideoView video = shadowOf(player.mVideoView);
        // The view is given the cache path before the file exists, which is why the first error is
        // expected.
        assertEquals(cached.getPath(), video.getVideoURIString());
        assertEquals(View.VISIBLE, player.coverImage.getVisibility());

        // Nothing is cached yet: the error starts the download, whose file is then played.
        video.getOnErrorListener().onError(null, 1, 0);
        // The path equalling the cache file means the download finished and the file was handed
        // back to the view.
        awaitMain(() -> cached.getPath().equals(video.getVideoPath()));
        assertTrue(cached.exists());

        // Completion shows the start button, and clicking it hides the button and resumes
        // playback.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, player.ivStart.getVisibility());
        player.ivStart.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, player.ivStart.getVisibility());
        assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());

        // A further error drops the cached file, which may be broken, and, its one download spent,
        // closes the screen.
        video.getOnErrorListener().onError(null, 1, 0);
        assertFalse(cached.exists());
        // The second error deleted the file without fetching again.
        assertEquals(1, downloads.get());
        assertTrue(player.isFinishing());
    }

    @Test
    public void aFailedDownloadToastsAndClosesAndBackCloses() {
        VideoPlayer2 player = open(host + "/v/missing.mp4");
        // This error starts a download of a missing path, which ends with the net_error toast and
        // the screen finishing.
        shadowOf(player.mVideoView).getOnErrorListener().onError(null, 1, 0);
        awaitMain(player::isFinishing);
        assertEquals(player.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());

        VideoPlayer2 other = open(host + "/v/missing.mp4");
        // A second screen shows the top back button closes it without any error.
        other.ibTopback.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(other.isFinishing());
    }
}
