/*
 * Keeps one shared cache of user info and uses it to tag conversation records with each peer's
 * robot status. refresh copies up to 300 records into ConversionTempBean objects and drops cached
 * entries that isNeedRefresh marks stale within a ten-minute window. It then asks UserService only
 * for user ids that are not still cached, merges the new results into the cache and hands the
 * tagged copies to the listener. A volatile flag blocks a second refresh while a request is
 * pending, and both callbacks clear it.
 */
package com.dortelio.melover.message_center.v3.data;

import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.new_message_db.ConversionBean;
import com.dortelio.melover.personal.model.UserSimpleInfo;
import com.dortelio.melover.personal.service.UserService;

import java.util.ArrayList;
import java.util.List;

public class UserSimpleInfoData {

    //刷新间隔
    private static final long tempTime = 10 * 60 * 1000;
    //最多查询个数
    private static final int maxSize = 300;

    private volatile static UserSimpleInfoData instance = null;
    /**
     * Set by refresh and cleared only inside the service callbacks, so a call made while a request
     * is pending returns at once and its listener is never called.
     */
    private volatile boolean isGetData = false;

    private List<ConversionTempBean> conversionTempBeans;
    private List<UserSimpleInfo.DataBean.UserInfoBean> data = new ArrayList<>();

    private UserSimpleInfoData() {
    }

    public interface OnResultListener {
        void OnResult(List<ConversionTempBean> resultData);
    }

    public static UserSimpleInfoData getInstance() {
        if (instance == null) {
            synchronized (UserSimpleInfoData.class) {
                if (instance == null) {
                    instance = new UserSimpleInfoData();
                }
            }
        }
        return instance;
    }

    public void refresh(List<ConversionBean> conversionBeans, OnResultListener listener) {
        if (isGetData) {
            return;
        }
        isGetData = true;
        refreshData(conversionBeans, listener);
    }

    private void refreshData(List<ConversionBean> conversionBeans, final OnResultListener listener) {
        // The order matters: getRefreshList reads conversionTempBeans, which beanToTemp replaces
        // here, so the request is built from this call's records.
        beanToTemp(conversionBeans);
        final List<String> refreshList = getRefreshList();
        UserService.getInstance().getUserSimpleInfo(refreshList, new ReqCallback<UserSimpleInfo>() {
            @Override
            public void onSuccess(UserSimpleInfo result) {
                isGetData = false;
                // Each returned user not already in data is appended; an entry already cached is
                // kept as it is, so its robot status is not replaced by the newly returned one.
                List<UserSimpleInfo.DataBean.UserInfoBean> userInfo = result.getData().getUser_info();
                List<UserSimpleInfo.DataBean.UserInfoBean> tempData = new ArrayList<>();
                for (UserSimpleInfo.DataBean.UserInfoBean userInfoBean : userInfo) {
                    boolean isRefresh = false;
                    for (UserSimpleInfo.DataBean.UserInfoBean temp : data) {
                        if (temp.getUser_id().equals(userInfoBean.getUser_id())) {
                            isRefresh = true;
                            break;
                        }
                    }
                    if (!isRefresh) {
                        tempData.add(userInfoBean);
                    }
                }
                data.addAll(tempData);
                List<ConversionTempBean> resultList = getRefreshResultList();
                if (listener != null) {
                    listener.OnResult(resultList);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                isGetData = false;
                if (listener != null) {
                    // On failure the cache is left alone and the listener gets the copies with
                    // every robot_status still "0", or an empty list if none were built.
                    if (conversionTempBeans == null) {
                        conversionTempBeans = new ArrayList<>();
                    }
                    listener.OnResult(conversionTempBeans);
                }
            }
        });
    }

    private List<ConversionTempBean> getRefreshResultList() {
        if (conversionTempBeans == null) {
            return new ArrayList<>();
        }
        // For each record, the first cached entry with the same user id supplies the status;
        // records with no match keep "0". The nested scan costs records times cache size.
        for (ConversionTempBean beans : conversionTempBeans) {
            for (UserSimpleInfo.DataBean.UserInfoBean bean : data) {
                if (beans.getUser_id().equals(bean.getUser_id())) {
                    beans.setRobot_status(bean.getRobot_status());
                    break;
                }
            }
        }
        return conversionTempBeans;
    }

    private void beanToTemp(List<ConversionBean> conversionBeans) {
        conversionTempBeans = new ArrayList<>();
        // Example: 450 records give 300 copies and 120 records give 120; records past the cap are
        // neither tagged nor requested.
        int size = Math.min(conversionBeans.size(), maxSize);
        for (int i = 0; i < size; ++i) {
            conversionTempBeans.add(new ConversionTempBean(conversionBeans.get(i)));
        }
    }

    private List<String> getRefreshList() {
        //data去除过期
        List<UserSimpleInfo.DataBean.UserInfoBean> tempData = new ArrayList<>();
        // Entries for which isNeedRefresh(tempTime) is true are dropped here, so the loop below
        // requests them again.
        for (UserSimpleInfo.DataBean.UserInfoBean bean : data) {
            if (!bean.isNeedRefresh(tempTime)) {
                tempData.add(bean);
            }
        }
        data = tempData;
        //判断更新
        List<String> refreshList = new ArrayList<>();

        // Every record whose user id is not in the pruned cache goes into the request; a user with
        // two records is listed twice.
        for (ConversionBean bean : conversionTempBeans) {
            boolean isRefresh = false;
            for (UserSimpleInfo.DataBean.UserInfoBean infoBean : data) {
                if (bean.getUser_id().equals(infoBean.getUser_id())) {
                    isRefresh = true;
                    break;
                }
            }
            if (!isRefresh) {
                refreshList.add(bean.getUser_id());
            }
        }
        return refreshList;
    }

}
