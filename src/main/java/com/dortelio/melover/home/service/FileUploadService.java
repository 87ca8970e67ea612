package com.dortelio.melover.home.service;

import com.dortelio.melover.chat.bean.UploadFileBean;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Uploads a file to the backend's store; the answer says where it now lives.
 */
public class FileUploadService extends BaseHttpService {

    /**
     * Uploads file, locked ("Y") when isLock; the list holds the one upload's answer.
     */
    public void uploadFile(File file, boolean isLock, ReqCallback<List<UploadFileBean>> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Upload.FILE_UPLOAD)
                        .addParams("islock", isLock ? "Y" : "N")
                        .addFile("file", file),
                callback, (response, answer) -> Collections.singletonList(gson.fromJson(response, UploadFileBean.class)));
    }
}
