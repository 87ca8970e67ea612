package com.dortelio.melover.home.service;

import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.BaseHttpService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.http.MichatOkHttpUtils;
import com.dortelio.melover.home.entity.ColdBean;
import com.dortelio.melover.home.params.UserlistReqParam;

/**
 * The home screens' lists: the users to meet and the user's cold palace.
 */
public class HomeService extends BaseHttpService {

    /**
     * One page (from 1) of a tab's users ("recomm", "new", "online"); the answer is a new
     * UserlistReqParam holding the page in dataList.
     */
    public void getUserList(UserlistReqParam param, ReqCallback<UserlistReqParam> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Home.GET_USER_LIST)
                        .addParams("tab", param.tab)
                        .addParams("page", String.valueOf(param.page))
                        .addParams("lasttime", String.valueOf(param.lasttime))
                        .addParams("latitude", param.latitude)
                        .addParams("longitude", param.longitude),
                callback, (response, answer) -> data(response, UserlistReqParam.class));
    }

    public void getcold(ReqCallback<ColdBean> callback) {
        post(addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + HttpApi.Home.GET_COLD_PALACE_LIST),
                callback, (response, answer) -> gson.fromJson(response, ColdBean.class));
    }
}
