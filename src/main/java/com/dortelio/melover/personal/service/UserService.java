package com.dortelio.melover.personal.service;

import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.chat.bean.CallStatusBean;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.common.http.callback.StringCallback;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.fate_call.SendFateCallResultBean;
import com.dortelio.melover.home.entity.ManHonorsBean;
import com.dortelio.melover.home.entity.MyPhotoBean;
import com.dortelio.melover.home.entity.SearchResultBean;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.personal.entity.VerifyCheckBean;
import com.dortelio.melover.personal.model.AccessListReqParam;
import com.dortelio.melover.personal.model.UserSimpleInfo;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * The user's requests to the backend: profiles (own and others'), photos, visitors, search,
 * feedback, the robot check, the IM signature and the checks around calls and fate calls.
 */
public class UserService extends BaseHttpService {

    private static UserService service;

    public UserService() {
    }

    /**
     * Created lazily on first call; creation is not synchronized.
     */
    public static UserService getInstance() {
        if (service == null) {
            service = new UserService();
        }
        return service;
    }

    /**
     * Another user's profile. The answer is also kept in OtherUserInfoDB, so that the screens
     * reading the cache find it.
     */
    public void getUserinfo(OtherUserInfoReqParam param, ReqCallback<OtherUserInfoReqParam> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_USERINFO)
                        .addParams("userid", param.userid)
                        .addParams("getphotoheader", param.getphotoheader)
                        .addParams("gettrendheader", param.gettrendheader)
                        .addParams("gethonorheader", param.gethonorheader)
                        .addParams("getgiftheader", param.getgiftheader)
                        .addParams("getfriendly", param.getfriendly),
                callback, (response, answer) -> {
                    String info = new JsonParser().parse(response).getAsJsonObject().get("data").toString();
                    OtherUserInfoReqParam result = gson.fromJson(info, OtherUserInfoReqParam.class);
                    OtherUserInfoDB.saveOtherUserInfo(result.userid, info);
                    return result;
                });
    }

    /**
     * Short profiles of the given users, asked for in one request.
     */
    public void getUserSimpleInfo(List<String> userids, ReqCallback<UserSimpleInfo> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_USER_SIMPLE_INFO)
                        .addParams("userids", String.join(",", userids)),
                callback, (response, answer) -> gson.fromJson(response, UserSimpleInfo.class));
    }

    /**
     * Saves the user's voice introduction: its address and its length in seconds.
     */
    public void setUserinfo(String voiceUrl, String voiceTime, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.SET_USERINFO)
                        .addParams("voiceurl", voiceUrl)
                        .addParams("voicetime", voiceTime),
                callback, (response, answer) -> answer.getContent());
    }

    public void getSelfPhototList(ReqCallback<MyPhotoBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_SELF_PHOTO_LIST),
                callback, (response, answer) -> gson.fromJson(response, MyPhotoBean.class));
    }

    /**
     * Uploads the files as the user's photos, all with the same lock ("Y" for private).
     */
    public void addSelfPhoto(String lock, List<File> files, ReqCallback<String> callback) {
        MichatOkHttpUtils.PostFormBuilder builder = addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.ADD_SELF_PHOTO)
                .addParams("islock", lock);
        for (File file : files) {
            builder.addFile("file", file);
        }
        post(builder, callback, (response, answer) -> answer.getContent());
    }

    /**
     * One page of the user's visitors; the answer is a new AccessListReqParam holding the page.
     */
    public void getAccessList(AccessListReqParam param, ReqCallback<AccessListReqParam> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_ACCESS_LIST)
                        .addParams("pagenum", String.valueOf(param.pagemum))
                        .addParams("latesttime", String.valueOf(param.latesttime)),
                callback, (response, answer) -> data(response, AccessListReqParam.class));
    }

    /**
     * One page (from 1) of the users matching the given fields; an empty field matches any user.
     */
    public void getSearchUserResult(String page, String userid, String age, String address, String married,
                                    String canxxoo, ReqCallback<SearchResultBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.SEARCH_USER)
                        .addParams("page", page)
                        .addParams("userid", userid)
                        .addParams("age", age)
                        .addParams("address", address)
                        .addParams("married", married)
                        .addParams("canxxoo", canxxoo),
                callback, (response, answer) -> gson.fromJson(response, SearchResultBean.class));
    }

    public void getManHonors(String userid, ReqCallback<ManHonorsBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_MAN_HONORS)
                        .addParams("userid", userid),
                callback, (response, answer) -> gson.fromJson(response, ManHonorsBean.class));
    }

    /**
     * Sends the user's feedback: a contact and the text.
     */
    public void UserReturn(String link, String memo, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.USER_RETURN)
                        .addParams("link", link)
                        .addParams("memo", memo),
                callback, (response, answer) -> answer.getContent());
    }

    /**
     * Checks the robot slider: where it was dropped (percent of the track) and how long it took
     * (ms). A missed check answers with a new target in its data, which reaches onSuccess too, so
     * that the screen can show it; only errors reach onFail.
     */
    public void verifyCheck(float out, long inTime, ReqCallback<VerifyCheckBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.VERIFY_CHECK)
                .addParams("out", String.valueOf(out))
                .addParams("intime", String.valueOf(inTime))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    VerifyCheckBean bean = gson.fromJson(response, VerifyCheckBean.class);
                    if (callback != null) {
                        if (bean.isSuccess() || bean.getData() != null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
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

    /**
     * A new IM signature for the user; the answer's data is the signature.
     */
    public void getNewUserSig(String userid, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.User.GET_NEW_USERSIG)
                        .addParams("userid", userid),
                callback, (response, answer) -> data(response, String.class));
    }

    /**
     * Asks the backend whether a call may start. sessionType is "pair" for a matched call, isVideo
     * "Y" or "N".
     */
    public void getBeforCallCheck(String sessionType, String userid, String touserid, String channelid, String isVideo,
                                  ReqCallback<CallStatusBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Call.BEFORE_CALL_CHECK)
                        .addParams("sessiontype", sessionType)
                        .addParams("userid", userid)
                        .addParams("touserid", touserid)
                        .addParams("channelid", channelid)
                        .addParams("isvideo", isVideo),
                callback, (response, answer) -> gson.fromJson(response, CallStatusBean.class));
    }

    /**
     * Tells the backend that the call instance reached the other side.
     */
    public void checkCallArrived(String instanceId, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Call.CHECK_CALL_ARRIVED)
                        .addParams("instance_id", instanceId),
                callback, (response, answer) -> answer.getContent());
    }

    public void sendFateCallInvitation(String userid, ReqCallback<BaseResultBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Call.SEND_FATE_CALL_INVITATION)
                        .addParams("userid", userid),
                callback, (response, answer) -> answer);
    }

    /**
     * Answers a fate call: type "1" accepts, "2" refuses. The bean decides success itself (an
     * answer asking for payment counts), so its own isSuccess is used here.
     */
    public void sendFateCallResult(String userid, String type, String logId, ReqCallback<SendFateCallResultBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Call.SEND_FATE_CALL_RESULT)
                .addParams("userid", userid)
                .addParams("type", type)
                .addParams("log_id", logId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    SendFateCallResultBean bean = gson.fromJson(response, SendFateCallResultBean.class);
                    if (callback != null) {
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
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
