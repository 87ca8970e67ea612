/*
 * Sends the soul-module HTTP requests and turns each JSON reply into a bean for a ReqCallback.
 * Each method posts to a SoulApi URL with the common parameters added by BaseHttpService and
 * parses the response with the base class's gson. It reports onSuccess when the bean says success,
 * or onFail with the server's errno and content otherwise. Network errors report code -1 with a
 * fixed message, and parse failures report -1 with the exception message. All three methods share
 * this pattern and differ only in URL, bean type and extra parameters.
 */
package com.dortelio.melover.soul.api;

import android.util.Log;

import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.common.http.callback.StringCallback;

import okhttp3.Call;

public class SoulService extends BaseHttpService {

    private static SoulService service;

    private SoulService() {
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static SoulService getInstance() {
        if (service == null) {
            service = new SoulService();
        }
        return service;
    }

    /**
     * 查看女生是否有灵魂匹配的男生
     */
    public void girlCheck(ReqCallback<GirlCheckBean> callback) {
        // Posts to the girl-check endpoint with only the common parameters.
        addCommonParams(MichatOkHttpUtils.post(), SoulApi.getInstance().getGirlCheck())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // With a null callback the outcome is dropped.
                if (callback != null)
                    callback.onFail(-1, "网络出错啦");
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333333333", "girlCheck: " + response);
                try {
                    if (callback != null) {
                        // Parsing runs only when a callback exists, so the catch below always has
                        // one. Gson returns null for an empty body, so bean.isSuccess() then
                        // throws and the catch reports -1 with the exception message.
                        GirlCheckBean bean = gson.fromJson(response, GirlCheckBean.class);
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            // Server-side refusal: the body's errno and content are passed through
                            // unchanged as the failure code and message.
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 获取所有标签信息
     */
    public void getGhostImgList(ReqCallback<LabelInfoBean> callback) {
        // Same flow as girlCheck, but it posts to the image-list endpoint and parses into
        // LabelInfoBean.
        addCommonParams(MichatOkHttpUtils.post(), SoulApi.getInstance().getGhostImgList())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null)
                    callback.onFail(-1, "网络出错啦");
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333333333", "getGhostImgList: " + response);
                try {
                    if (callback != null) {
                        // As in girlCheck, a body that does not parse ends in the catch with code
                        // -1.
                        LabelInfoBean bean = gson.fromJson(response, LabelInfoBean.class);
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Adds the given id as the "id" form parameter on top of the common ones, then reports the
     * parsed GhostChoiceBean.
     */
    public void girlGhostChoice(String id, ReqCallback<GhostChoiceBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SoulApi.getInstance().getGhostChoice())
                .addParams("id", id)
                .build().execute(new StringCallback() {
            // Inside these callback methods, id is the HTTP callback's long request id, which
            // hides the method's String id argument.
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null)
                    callback.onFail(-1, "网络出错啦");
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333333333", "ghostChoice: " + response);
                try {
                    if (callback != null) {
                        GhostChoiceBean bean = gson.fromJson(response, GhostChoiceBean.class);
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            // The server's own error code and message reach the caller unchanged.
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }

            }
        });
    }
}
