/*
 * Tests the OkHttp helper against an HttpServer on the loopback address. The server records each
 * request's headers and body and replies with the test-adjustable status and reply fields. The
 * tests cover form and multipart posts with BaseHttpService's common parameters, errors for an
 * HTTP 500 and a bad URL, and how BaseHttpService turns errno and content into an Answer.
 * ProbeService is called through BackendCalls.call for that last part.
 */
package com.dortelio.melover.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.http.callback.StringCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class MichatOkHttpUtilsTest {

    private HttpServer server;
    private String url;
    /**
     * These fields are volatile because the server thread writes them and the test thread reads
     * them.
     */
    private volatile String seenHeaders;
    private volatile String seenBody;
    /**
     * Tests change status and reply before a request to shape the next answer.
     */
    private volatile int status = 200;
    private volatile String reply = "{\"errno\":0,\"content\":\"done\"}";

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The three headers are joined into one string for a single comparison; an absent
            // header appears as "null".
            seenHeaders = "userid=" + exchange.getRequestHeaders().getFirst("X-API-USERID")
                    + " password=" + exchange.getRequestHeaders().getFirst("X-API-PASSWORD")
                    + " agent=" + exchange.getRequestHeaders().getFirst("User-Agent");
            seenBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The server's "/" context answers any path, so /x.php only serves to make a complete URL.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/x.php";
        // User 10002's headers are expected as userid 10002 and password pw10002.
        BackendCalls.signIn("10002");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void commonParamsAndFormParamsAreSentAndTheAnswerArrivesOnTheMainThread() throws IOException {
        // Single-element arrays let the anonymous callbacks hand results back to the test.
        String[] received = new String[1];
        Thread[] thread = new Thread[1];
        new BaseHttpService().addCommonParams(MichatOkHttpUtils.post(), url)
                .addParams("page", "2")
                .addParams("skipped", null)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                received[0] = "error " + e;
            }

            @Override
            public void onResponse(String response, long id) {
                received[0] = response;
                thread[0] = Thread.currentThread();
            }
        });
        BackendCalls.awaitMain(() -> received[0] != null);
        assertEquals(reply, received[0]);
        // The answer is delivered on the main looper's thread, not on the network thread.
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertEquals("userid=10002 password=pw10002 agent=" + BaseHttpService.getUserAgent(), seenHeaders);
        // The common parameters travel as headers, since the form body holds only page.
        assertEquals("page=2", seenBody);

        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        // Cleared so the next wait blocks until the second answer arrives.
        received[0] = null;
        new BaseHttpService().addCommonParams(MichatOkHttpUtils.post(), url)
                .addParams("islock", "Y")
                .addFile("file", picture)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                received[0] = "error " + e;
            }

            @Override
            public void onResponse(String response, long id) {
                received[0] = response;
            }
        });
        BackendCalls.awaitMain(() -> received[0] != null);
        // With a file attached the post becomes multipart, with islock as its own part of length
        // 1.
        assertTrue(seenBody.contains("name=\"islock\"\r\nContent-Length: 1\r\n\r\nY"));
        assertTrue(seenBody.contains("filename=\"" + picture.getName() + "\""));
        assertTrue(seenBody.contains("JPEGDATA"));
    }

    @Test
    public void failedAnswersAndBadUrlsReachOnError() {
        status = 500;
        // A 500 status goes to onError with a message containing the code.
        assertTrue(errorOf(url).contains("500"));

        HttpApi.setBaseUrl("");
        // With the base URL set to an empty string the address is rejected before sending, and
        // onError gets "Bad request URL".
        assertTrue(errorOf(HttpApi.BASE_URL + HttpApi.User.GET_USERINFO).contains("Bad request URL"));
    }

    @Test
    public void aServiceGetsTheErrnoAndContentOfAFailedAnswerOrMinusOne() {
        // A nonzero errno makes the answer unsuccessful, carrying that errno and the content as
        // its message.
        reply = "{\"errno\":505,\"content\":\"too short\"}";
        BackendCalls.Answer<String> answer = BackendCalls.call(callback -> new ProbeService().probe(url, callback));
        assertFalse(answer.success);
        assertEquals(505, answer.errno);
        assertEquals("too short", answer.msg);

        // A body that is not JSON yields errno -1.
        reply = "<html>not json</html>";
        answer = BackendCalls.call(callback -> new ProbeService().probe(url, callback));
        assertEquals(-1, answer.errno);

        reply = "{\"errno\":0,\"content\":\"fine\"}";
        answer = BackendCalls.call(callback -> new ProbeService().probe(url, callback));
        // On errno 0 the mapper's result, the content, becomes data and no message is set.
        assertEquals("fine", answer.data);
        assertNull(answer.msg);
    }

    /**
     * Posts with no parameters and returns the error message; a successful answer yields "answered
     * ..." so the caller's assertion fails showing the reply.
     */
    private String errorOf(String requestUrl) {
        String[] error = new String[1];
        MichatOkHttpUtils.post().url(requestUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                error[0] = e.getMessage();
            }

            @Override
            public void onResponse(String response, long id) {
                error[0] = "answered " + response;
            }
        });
        BackendCalls.awaitMain(() -> error[0] != null);
        return error[0];
    }

    /** A service of the usual pattern, posting to the test's own server. */
    static class ProbeService extends BaseHttpService {
        void probe(String url, com.dortelio.melover.common.callback.ReqCallback<String> callback) {
            post(addCommonParams(MichatOkHttpUtils.post(), url), callback, (response, answer) -> answer.getContent());
        }
    }
}
