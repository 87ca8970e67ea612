package com.dortelio.melover.common.http;

import android.os.Handler;
import android.os.Looper;

import com.dortelio.melover.common.http.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs on OkHttp: post() starts a builder (url, addParams), build() makes the call and
 * execute runs it in the background, handing the answer to its StringCallback on the main thread.
 * An answer that is not HTTP 2xx, a failed connection or an unusable URL reach onError.
 */
public class MichatOkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final AtomicLong requestIds = new AtomicLong();

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();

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

        public PostFormBuilder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public RequestCall build() {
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

        public void execute(StringCallback callback) {
            HttpUrl httpUrl = builder.url == null ? null : HttpUrl.parse(builder.url);
            if (httpUrl == null) {
                deliver(() -> callback.onError(null, new IOException("Bad request URL: " + builder.url), id));
                return;
            }
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> param : builder.params.entrySet()) {
                body.add(param.getKey(), param.getValue());
            }
            Request.Builder request = new Request.Builder().url(httpUrl).post(body.build());
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("Request failed, response code " + response.code());
                        }
                        String text = response.body().string();
                        deliver(() -> callback.onResponse(text, id));
                    } catch (IOException e) {
                        deliver(() -> callback.onError(call, e, id));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    private static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
