package com.dortelio.melover.utils;

import com.dortelio.melover.chat.bean.LocationInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON that messages carry in their description. A custom message's description is
 * {"UserAction": <action>, "ActionParam": "<text>"}; a location message's is its LocationInfoBean.
 */
public class JsonParse {

    private static final Gson gson = new Gson();

    /**
     * The message's UserAction, -1 when the description is not JSON or has none.
     */
    public static int getUserAction(String desc) {
        JSONObject json = toJson(desc);
        return json == null ? -1 : json.optInt("UserAction", -1);
    }

    /**
     * The message's ActionParam text, "" when the description is not JSON or has none.
     */
    public static String jsonParseActionText(String desc) {
        JSONObject json = toJson(desc);
        return json == null ? "" : json.optString("ActionParam", "");
    }

    /**
     * Null when the description is not a location.
     */
    public static LocationInfoBean getLocationMessageInfo(String desc) {
        JSONObject json = toJson(desc);
        if (json == null || !(json.has("lat") || json.has("lng") || json.has("poi"))) {
            return null;
        }
        try {
            return gson.fromJson(desc, LocationInfoBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String beanToJSONString(Object bean) {
        return gson.toJson(bean);
    }

    private static JSONObject toJson(String desc) {
        if (StringUtil.isEmpty(desc)) {
            return null;
        }
        try {
            return new JSONObject(desc);
        } catch (JSONException e) {
            return null;
        }
    }
}
