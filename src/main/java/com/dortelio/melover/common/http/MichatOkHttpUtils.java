/*
 * Sends form POSTs through one shared OkHttp client. PostFormBuilder collects the url, params,
 * headers and files. build() wraps the builder in a RequestCall with the next number from a shared
 * counter. execute turns the builder into a Request and queues it, and every outcome, success or
 * error, is posted to the main thread through deliver. Because the builder is read only when
 * execute runs, what it holds at that moment is what gets sent.
 */
package com.dortelio.melover.common.http;

import android.os.Handler;
import android.os.Looper;

import com.dortelio.melover.common.http.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Form POSTs on OkHttp: post() starts a builder (url, addParams, addFile), build() makes the call and
 * execute runs it in the background, handing the answer to its StringCallback on the main thread.
 * An answer that is not HTTP 2xx, a failed connection or an unusable URL reach onError. A request
 * with files goes as multipart/form-data, one without as a URL-encoded form.
 */
public class MichatOkHttpUtils {

    /**
     * One client serves every request, so all calls share its connection pool and dispatcher
     * threads. A connect waits at most 15 s and each read waits at most 30 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Numbers requests across threads without locking; incrementAndGet makes the first id 1, then
     * 2, and so on.
     */
    private static final AtomicLong requestIds = new AtomicLong();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String url;
        /**
         * LinkedHashMap keeps params in the order they were added; a repeated key replaces the
         * earlier value but keeps its first place.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * fileNames and files are parallel lists: entry i of one pairs with entry i of the other.
         * A name given twice yields two separate parts.
         */
        private final List<String> fileNames = new ArrayList<>();
        private final List<File> files = new ArrayList<>();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * A null value is not sent.
         */
        public PostFormBuilder addParams(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public PostFormBuilder addFile(String name, File file) {
            fileNames.add(name);
            files.add(file);
            return this;
        }

        public PostFormBuilder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public RequestCall build() {
            // The call keeps a reference to this builder rather than a copy, so anything added
            // after build() and before execute is still sent.
            return new RequestCall(this, requestIds.incrementAndGet());
        }
    }

    public static class RequestCall {
        private final PostFormBuilder builder;
        private final long id;

        private RequestCall(PostFormBuilder builder, long id) {
            this.builder = builder;
            this.id = id;
        }

        private RequestBody body() {
            // With no files the params go URL-encoded; a single file is enough to move every param
            // into the multipart body as well.
            if (builder.files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : builder.params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                return form.build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : builder.params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (int i = 0; i < builder.files.size(); i++) {
                File file = builder.files.get(i);
                // Each file part carries the form name given to addFile and the file's own name,
                // typed as raw bytes; the file is read when OkHttp writes the body.
                multipart.addFormDataPart(builder.fileNames.get(i), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            return multipart.build();
        }

        public void execute(StringCallback callback) {
            // A null url is caught before parsing. HttpUrl.parse answers null for text that is not
            // an http or https URL, and both cases end in onError.
            HttpUrl httpUrl = builder.url == null ? null : HttpUrl.parse(builder.url);
            if (httpUrl == null) {
                // Even this error goes through deliver, so the callback never runs inside execute
                // itself; here it receives a null Call.
                deliver(() -> callback.onError(null, new IOException("Bad request URL: " + builder.url), id));
                return;
            }
            Request.Builder request = new Request.Builder().url(httpUrl).post(body());
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            // enqueue returns at once; OkHttp runs the call on its own threads and calls one of
            // the two methods below from there.
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // isSuccessful is true only for codes 200 to 299; any other code becomes
                        // an IOException so it takes the same onError path as a failed read.
                        if (!response.isSuccessful()) {
                            throw new IOException("Request failed, response code " + response.code());
                        }
                        // The body is read here on OkHttp's thread, before posting, because
                        // Android forbids network reads on the main thread and the body is gone
                        // once the response is closed.
                        String text = response.body().string();
                        deliver(() -> callback.onResponse(text, id));
                    } catch (IOException e) {
                        deliver(() -> callback.onError(call, e, id));
                    } finally {
                        // Runs on both the success and error paths, so the connection is released
                        // either way.
                        response.close();
                    }
                }
            });
        }
    }

    private static void deliver(Runnable runnable) {
        // A new Handler on the main looper each time; runnables posted to it run in the order they
        // were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
