package com.dortelio.melover.upload;

import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.callback.UploadVoiceCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.personal.entity.DemandPhoBean;
import com.dortelio.melover.personal.entity.PicTranslateBean;
import com.dortelio.melover.personal.entity.UpLoadBean;
import com.dortelio.melover.personal.model.QiniuUploadParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Files the user sends: a photo asked for in a chat, and files already in the file store that
 * become the user's (audio, voice messages).
 */
public class UploadFileService extends BaseHttpService {

    /**
     * Uploads the photo another user asked for; the answer holds its address.
     */
    public void askPhotoFile(File file, ReqCallback<DemandPhoBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Upload.ASK_PHOTO)
                        .addFile("file", file),
                callback, (response, answer) -> data(response, DemandPhoBean.class));
    }

    /**
     * Registers files uploaded to the file store (by their keys) as the user's files of a type
     * ("audio", ...), locked "Y" or not "N"; the answer holds the first one's address.
     */
    public void uploadFile(String type, String islock, List<QiniuUploadParams> uploads, ReqCallback<UpLoadBean> callback) {
        List<String> keys = new ArrayList<>();
        for (QiniuUploadParams upload : uploads) {
            keys.add(upload.key);
        }
        post(register(type, islock, keys), callback, (response, answer) -> data(response, UpLoadBean.class));
    }

    /**
     * Like uploadFile, for a voice message's uploaded file: the outcome goes to the callback with
     * the message it belongs to.
     */
    public void uploadVoiceFile(String type, String islock, List<PicTranslateBean> uploads, MessageVoiceBean voiceBean,
                                UploadVoiceCallback<UpLoadBean> callback) {
        List<String> urls = new ArrayList<>();
        for (PicTranslateBean upload : uploads) {
            urls.add(upload.img_url);
        }
        post(register(type, islock, urls), new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean data) {
                callback.onSuccess(data, voiceBean);
            }

            @Override
            public void onFail(int errno, String msg) {
                callback.onFail(errno, msg, voiceBean);
            }
        }, (response, answer) -> data(response, UpLoadBean.class));
    }

    private MichatOkHttpUtils.PostFormBuilder register(String type, String islock, List<String> files) {
        return addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Upload.UPLOAD_FILE)
                .addParams("type", type)
                .addParams("islock", islock)
                .addParams("files", gson.toJson(files));
    }
}
