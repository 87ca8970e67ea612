package com.dortelio.melover.common.api;

/**
 * Addresses of the app's backend. BASE_URL is a setting, not a fixed address: it starts from the
 * system property "melover.base_url" and setBaseUrl changes it (the backend's replacement points
 * it at itself). The nested holders keep the paths of the backend's scripts: a request joins them
 * with BASE_URL when it is made, and the answers kept on the device are stored under them.
 */
public class HttpApi {
    public static final String BASE_URL_PROPERTY = "melover.base_url";

    public static String BASE_URL;
    public static String USER_INTRODUCTION;
    public static String USER_POLICY;
    public static String USE_SDK;
    public static String CUSTOM_URL;

    static {
        setBaseUrl(System.getProperty(BASE_URL_PROPERTY, ""));
    }

    /**
     * Points the app at the backend under baseUrl, with the pages it serves.
     */
    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
        USER_INTRODUCTION = baseUrl + "/page/user_introduction.html";
        USER_POLICY = baseUrl + "/page/user_policy.html";
        USE_SDK = baseUrl + "/page/use_sdk.html";
        CUSTOM_URL = baseUrl + "/page/custom.html";
    }

    public static class Setting {
        public static final String GET_SYS_PARAM = "/setting/get_sys_param.php";
    }

    public static class Gift {
        public static final String GET_GIFTS_LIST_BYMODE = "/gift/get_gifts_list_bymode.php";
    }

    public static class User {
        public static final String GET_USERINFO_BYSELF = "/user/get_userinfo_byself.php";
    }
}
