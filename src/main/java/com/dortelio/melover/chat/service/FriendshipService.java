package com.dortelio.melover.chat.service;

import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.home.entity.RandSendUserBean;

/**
 * The user's ties to other users: following, memo names and greeting many users at once.
 */
public class FriendshipService extends BaseHttpService {

    public void followUser(String userid, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Friend.FOLLOW_USER)
                        .addParams("userid", userid),
                callback, (response, answer) -> answer.getContent());
    }

    public void cancelFollowUser(String userid, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Friend.CANCEL_FOLLOW_USER)
                        .addParams("userid", userid),
                callback, (response, answer) -> answer.getContent());
    }

    /**
     * Sets the name the user sees for userid; an empty name removes it. The answer's data, handed
     * on, is the name now shown for that user.
     */
    public void setUserMemoName(String userid, String memoName, ReqCallback<String> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Friend.SET_USER_MEMO_NAME)
                        .addParams("userid", userid)
                        .addParams("memoname", memoName),
                callback, (response, answer) -> data(response, String.class));
    }

    /**
     * The next batch of users to greet at once, with the suggested greetings.
     */
    public void getRandSendUserList(ReqCallback<RandSendUserBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Friend.GET_RAND_SEND_USER_LIST),
                callback, (response, answer) -> gson.fromJson(response, RandSendUserBean.class));
    }

    /**
     * Asks the backend to let the user greet the batch; the greetings themselves go out through
     * QuickSendServer.
     */
    public void randSendUser(ReqCallback<BaseResultBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Friend.RAND_SEND_USER),
                callback, (response, answer) -> answer);
    }
}
