/*
 * Posts a page number, together with common parameters, to the call-records endpoint and parses
 * the string reply into FateCallListBean. It then reports to the ReqCallback: onSuccess when the
 * bean says it succeeded, and onFail otherwise. One shared instance is created lazily.
 */
package com.dortelio.melover.fate_call;

import android.util.Log;

import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.common.http.callback.StringCallback;

import okhttp3.Call;

public class RecordsService extends BaseHttpService {
    private static RecordsService service;

    private RecordsService() {
    }

    /**
     * The instance is created on the first call, and every later call returns it.
     */
    public static RecordsService getInstance() {
        //判断单例对象是否为空
        if (service == null) {
            service = new RecordsService();
        }
        return service;
    }


    public void getVideoRecords(int page, ReqCallback<FateCallListBean> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                FateCallApi.getInstance().getCallRecords())
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // A transport error is reported as errno -1 with the exception's message.
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("RecordsService", "onResponse: " + response);
                        // The try also wraps the callback's own calls, so an exception thrown
                        // inside onSuccess or onFail is caught and passed to onFail with -1.
                        try {
                            FateCallListBean resultBean = gson.fromJson(response, FateCallListBean.class);
                            if (callback != null) {
                                if (resultBean.isSuccess()) {
                                    callback.onSuccess(resultBean);
                                } else {
                                    // A parsed reply that is not a success passes its own errno
                                    // and content on to the caller.
                                    callback.onFail(resultBean.getErrno(), resultBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });

    }
}
