/*
 * Caches other users' profile JSON in the OtherUserModel table, keyed by userid, and reads it back
 * either as parsed objects or as single fields. saveOtherUserInfo writes rows, and
 * queryOtherUserInfo is the shared lookup for most readers. On a cache miss that lookup starts a
 * network request through UserService but still returns null straight away. Readers parse the
 * stored json string with Gson or JSONObject. Most methods catch exceptions and fall back to null,
 * an empty string, false or no action.
 */
package com.dortelio.melover.db;

import android.util.Log;

import com.google.gson.Gson;
import com.dortelio.melover.chat.model.OtherUserModel;
import com.dortelio.melover.chat.model.OtherUserModel_Table;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.home.params.OtherUserInfoEx;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.StringUtil;
import com.mm.framework.klog.KLog;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherUserInfoDB {
    private static String TAG = OtherUserInfoDB.class.getSimpleName();

    /**
     * Stores the JSON exactly as given, with a timestamp in whole seconds (for example, 12345678
     * ms becomes 12345). DBFlow's save() inserts the model or updates the row that matches its
     * primary key. Any failure is only logged.
     */
    public static void saveOtherUserInfo(String userid, String info) {
        try {
            OtherUserModel dbOpt = new OtherUserModel();
            dbOpt.userid = userid;
            dbOpt.json = info;
            dbOpt.timestamp = System.currentTimeMillis() / 1000;
            dbOpt.save();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "saveOtherUserInfo error");
        }
    }

    /**
     * Returns the cached row, or null for an empty id, a miss or an error. A miss also calls
     * updataUserInfo and does not wait for its callback, so the first lookup of an unknown user
     * still returns null.
     */
    public static OtherUserModel queryOtherUserInfo(String userid) {
        try {
            if (StringUtil.isEmpty(userid)) {
                return null;
            }
            OtherUserModel dbOpt = (OtherUserModel) new Select().from(OtherUserModel.class).where(OtherUserModel_Table.userid.eq(userid)).querySingle();
            if (dbOpt == null) {
                updataUserInfo(userid);
            }
            return dbOpt;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "queryOtherUserInfo error");
        }
        return null;
    }

    /**
     * Asks for friendly data but for no photo, trend, honor or gift headers, and sends the request
     * through a new UserService. Nothing here acts on success, and a failure is only logged
     * together with the user id.
     */
    public static void updataUserInfo(String userId) {
        OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
        reqParam.userid = userId;
        reqParam.getfriendly = "Y";
        reqParam.getphotoheader = "N";
        reqParam.gettrendheader = "N";
        reqParam.gethonorheader = "N";
        reqParam.getgiftheader = "N";
        UserService mUserService = new UserService();
        mUserService.getUserinfo(reqParam, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam otherUserInfoReqParam) {
            }

            @Override
            public void onFail(int i, String s) {
                KLog.d(s + " userId = " + userId);
            }
        });
    }

    /**
     * Reads the row directly, without the fetch-on-miss that queryOtherUserInfo performs, and maps
     * the whole JSON onto OtherUserInfoReqParam. Returns null for an empty id, a miss or a parse
     * error.
     */
    public static OtherUserInfoReqParam getOtherUserInfo(String userid) {
        if (StringUtil.isEmpty(userid)) {
            return null;
        }
        try {
            if (StringUtil.isEmpty(userid)) {
                return null;
            }
            OtherUserModel info = (OtherUserModel) new Select().from(OtherUserModel.class).where(OtherUserModel_Table.userid.eq(userid)).querySingle();
            if (info != null) {
                return new Gson().fromJson(info.json, OtherUserInfoReqParam.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads through queryOtherUserInfo, so a miss starts a fetch. getString throws when nickname,
     * headpho or is_msg_top is absent; the catch then yields null rather than a partly filled
     * object.
     */
    public static OtherUserInfoEx getOtherUserInfoEx(String userid) {
        if (StringUtil.isEmpty(userid)) {
            return null;
        }
        try {
            OtherUserModel dbOpt = queryOtherUserInfo(userid);
            if (dbOpt != null) {
                JSONObject json = new JSONObject(dbOpt.json);
                OtherUserInfoEx otherUserInfoEx = new OtherUserInfoEx();
                otherUserInfoEx.nickname = json.getString("nickname");
                otherUserInfoEx.headpho = json.getString("headpho");
                otherUserInfoEx.istop = json.getString("is_msg_top");
                return otherUserInfoEx;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the Gson-parsed nickname, or an empty string for an empty id, a miss or an error.
     */
    public static String getOtherInfoNickname(String userid) {
        if (StringUtil.isEmpty(userid)) {
            return "";
        }
        try {
            OtherUserModel info = queryOtherUserInfo(userid);
            if (info != null) {
                OtherUserInfoReqParam userInfoReqParam = new Gson().fromJson(info.json, OtherUserInfoReqParam.class);
                return userInfoReqParam.nickname;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Rewrites the stored JSON with a new isfollow value: parse it, change that one field,
     * reserialise it with JsonParse and update the same row. On a miss nothing is written, apart
     * from the fetch that the lookup starts.
     */
    public static void updateOtherUserInfoReqParamIsfollow(String userid, String isfollow) {
        if (StringUtil.isEmpty(userid)) {
            return;
        }
        try {
            OtherUserModel info = queryOtherUserInfo(userid);
            if (info != null) {
                OtherUserInfoReqParam userInfoReqParam = new Gson().fromJson(info.json, OtherUserInfoReqParam.class);
                Log.i(TAG, "before data = " + userInfoReqParam.toString());
                userInfoReqParam.isfollow = isfollow;
                info.userid = userid;
                info.json = JsonParse.beanToJSONString(userInfoReqParam);
                Log.i(TAG, "after data = " + userInfoReqParam.toString());
                info.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an exact "Y" in isfollow counts as following. Any other value, a miss, or any exception
     * from parsing or from a null field returns false.
     */
    public static boolean isFollowFriend(String userid) {
        try {
            OtherUserModel info = queryOtherUserInfo(userid);
            if (info != null) {
                OtherUserInfoReqParam userInfoReqParam = new Gson().fromJson(info.json, OtherUserInfoReqParam.class);
                if (userInfoReqParam.isfollow.equals("Y")) {
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
