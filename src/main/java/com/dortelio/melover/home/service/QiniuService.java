package com.dortelio.melover.home.service;

import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.home.entity.QiniuToken;
import com.dortelio.melover.personal.model.QiniuUploadParams;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Uploads to the file store (Qiniu): the backend hands out an upload token with the key and the
 * upload host, then the Qiniu SDK puts the file there. The SDK's own upload logs are not kept or
 * sent.
 */
public class QiniuService extends BaseHttpService {

    private static QiniuService service;

    private QiniuService() {
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
    }

    /**
     * Created lazily on first call; creation is not synchronized.
     */
    public static QiniuService getInstance() {
        if (service == null) {
            service = new QiniuService();
        }
        return service;
    }

    public interface IQiniuUploadRes {
        void onFailure(ResponseInfo info);

        void onSuccess(QiniuToken qiniuToken, ResponseInfo info, JSONObject jsonObject, List<QiniuUploadParams> qiniuUploadResult);
    }

    /**
     * Uploads file: action, type and dir tell the backend what the token is for (e.g. "upload",
     * "image", "head"). A refused token reaches onFailure as an invalid token.
     */
    public void qiniuUpload(File file, String action, String type, String dir, IQiniuUploadRes res) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Upload.GET_QINIU_TOKEN)
                        .addParams("action", action)
                        .addParams("type", type)
                        .addParams("dir", dir),
                new ReqCallback<QiniuToken>() {
                    @Override
                    public void onSuccess(QiniuToken token) {
                        upload(file, token, res);
                    }

                    @Override
                    public void onFail(int errno, String msg) {
                        res.onFailure(ResponseInfo.invalidToken(msg));
                    }
                }, (response, answer) -> data(response, QiniuToken.class));
    }

    private void upload(File file, QiniuToken token, IQiniuUploadRes res) {
        Configuration configuration = new Configuration.Builder()
                .zone(new FixedZone(new String[]{token.uphost}))
                .useHttps(false)
                .build();
        new UploadManager(configuration).put(file, token.key, token.token, (key, info, response) -> {
            if (info.isOK()) {
                QiniuUploadParams uploaded = new QiniuUploadParams();
                uploaded.key = key;
                res.onSuccess(token, info, response, Collections.singletonList(uploaded));
            } else {
                res.onFailure(info);
            }
        }, null);
    }
}
