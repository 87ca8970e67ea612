package com.dortelio.melover.common.base;

import android.os.Build;

import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.google.gson.Gson;

/**
 * Base of the services that talk to the app's backend: the Gson that parses the answers and the
 * parts every request carries.
 */
public class BaseHttpService {

    protected Gson gson = new Gson();

    /**
     * Sets the request's URL and adds what every request carries: the app's user agent.
     */
    public MichatOkHttpUtils.PostFormBuilder addCommonParams(MichatOkHttpUtils.PostFormBuilder builder, String url) {
        return builder.url(url)
                .addHeader("User-Agent", getUserAgent());
    }

    /**
     * The user agent of the app's requests and web pages.
     */
    public static String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") MeLover";
    }
}
