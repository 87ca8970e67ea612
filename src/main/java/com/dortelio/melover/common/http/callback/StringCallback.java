package com.dortelio.melover.common.http.callback;

import okhttp3.Call;

/**
 * Receives the answer of a request made with MichatOkHttpUtils, on the main thread: its body as
 * text, or the error that stopped it. id is the request's number.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, long id);

    public abstract void onResponse(String response, long id);
}
