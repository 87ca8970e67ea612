package com.dortelio.melover.common.base;

import android.os.Build;

import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.common.http.callback.StringCallback;
import com.dortelio.melover.login.entity.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

import okhttp3.Call;

/**
 * Base of the services that talk to the app's backend: the Gson that parses the answers, the parts
 * every request carries and the one way an answer reaches a service's callback.
 */
public class BaseHttpService {

    protected Gson gson = new Gson();

    /**
     * Sets the request's URL and adds what every request carries: the signed-in user's id and
     * password (as the X-API-USERID and X-API-PASSWORD headers, like the app's own web pages) and
     * the app's user agent.
     */
    public MichatOkHttpUtils.PostFormBuilder addCommonParams(MichatOkHttpUtils.PostFormBuilder builder, String url) {
        return builder.url(url)
                .addHeader("X-API-USERID", UserSession.getUserid())
                .addHeader("X-API-PASSWORD", UserSession.getPassword())
                .addHeader("User-Agent", getUserAgent());
    }

    /**
     * The user agent of the app's requests and web pages.
     */
    public static String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") MeLover";
    }

    /**
     * Runs the request and hands its answer to the callback, which may be null (what read keeps is
     * kept all the same): a network error as -1 with its message; an answer whose errno is not 0 as
     * that errno and its content; a success as what read makes of the answer's text and common
     * part; a parse failure as -1.
     */
    protected <T> void post(MichatOkHttpUtils.PostFormBuilder builder, ReqCallback<T> callback,
                            BiFunction<String, BaseResultBean, T> read) {
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                T result;
                try {
                    BaseResultBean answer = gson.fromJson(response, BaseResultBean.class);
                    if (!answer.isSuccess()) {
                        if (callback != null) {
                            callback.onFail(answer.getErrno(), answer.getContent());
                        }
                        return;
                    }
                    result = read.apply(response, answer);
                } catch (RuntimeException e) {
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * The "data" part of an answer, parsed as type.
     */
    protected <T> T data(String response, Type type) {
        return gson.fromJson(new JsonParser().parse(response).getAsJsonObject().get("data"), type);
    }
}
