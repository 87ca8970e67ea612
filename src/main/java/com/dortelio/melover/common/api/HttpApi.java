/*
 * A static initializer calls setBaseUrl with the system property, falling back to the empty string
 * when the property is absent. The four page fields are derived from BASE_URL and are rebuilt
 * together on each setBaseUrl call. The holder classes hold only constant paths, so callers must
 * join them with the current BASE_URL themselves.
 */
package com.dortelio.melover.common.api;

/**
 * Addresses of the app's backend. BASE_URL is a setting, not a fixed address: it starts from the
 * system property "melover.base_url" and setBaseUrl changes it (the backend's replacement points
 * it at itself). The nested holders keep the paths of the backend's scripts: a request joins them
 * with BASE_URL when it is made, and the answers kept on the device are stored under them.
 */
public class HttpApi {
    /**
     * Read only in the static block; changing the property later has no effect unless setBaseUrl
     * is called.
     */
    public static final String BASE_URL_PROPERTY = "melover.base_url";

    /**
     * Public and mutable, so read it when a request is made: setBaseUrl may have replaced it
     * since.
     */
    public static String BASE_URL;
    /**
     * These four fields are recomputed together by setBaseUrl; assigning one of them directly
     * leaves it out of step with BASE_URL.
     */
    public static String USER_INTRODUCTION;
    public static String USER_POLICY;
    public static String USE_SDK;
    public static String CUSTOM_URL;

    static {
        // Runs on first use of the class, so every field is set before any read.
        setBaseUrl(System.getProperty(BASE_URL_PROPERTY, ""));
    }

    /**
     * Points the app at the backend under baseUrl, with the pages it serves.
     */
    public static void setBaseUrl(String baseUrl) {
        // For example, setBaseUrl("X") makes USER_POLICY "X/page/user_policy.html"; a trailing
        // slash on baseUrl yields "//" in each address, because every path begins with "/".
        BASE_URL = baseUrl;
        USER_INTRODUCTION = baseUrl + "/page/user_introduction.html";
        USER_POLICY = baseUrl + "/page/user_policy.html";
        USE_SDK = baseUrl + "/page/use_sdk.html";
        CUSTOM_URL = baseUrl + "/page/custom.html";
    }

    /**
     * Each path begins with "/" and is appended to BASE_URL. As compile-time constants, these
     * values are inlined into the code that uses them.
     */
    public static class User {
        public static final String GET_USERINFO_BYSELF = "/user/get_userinfo_byself.php";
        public static final String GET_USERINFO = "/user/get_userinfo.php";
        public static final String GET_USER_SIMPLE_INFO = "/user/get_user_simple_info.php";
        public static final String SET_USERINFO = "/user/set_userinfo.php";
        public static final String GET_SELF_PHOTO_LIST = "/user/get_self_photo_list.php";
        public static final String ADD_SELF_PHOTO = "/user/add_self_photo.php";
        public static final String GET_ACCESS_LIST = "/user/get_access_list.php";
        public static final String SEARCH_USER = "/user/search_user.php";
        public static final String GET_MAN_HONORS = "/user/get_man_honors.php";
        public static final String USER_RETURN = "/user/user_return.php";
        public static final String VERIFY_CHECK = "/user/verify_check.php";
        public static final String GET_NEW_USERSIG = "/user/get_new_usersig.php";
    }

    public static class Call {
        public static final String BEFORE_CALL_CHECK = "/call/before_call_check.php";
        public static final String CHECK_CALL_ARRIVED = "/call/check_call_arrived.php";
        public static final String SEND_FATE_CALL_INVITATION = "/call/send_fate_call_invitation.php";
        public static final String SEND_FATE_CALL_RESULT = "/call/send_fate_call_result.php";
    }

    public static class Setting {
        public static final String GET_SYS_PARAM = "/setting/get_sys_param.php";
        public static final String GET_SYS_NOTICE = "/setting/get_sys_notice.php";
        public static final String GET_GHOUSE_INFO = "/setting/get_ghouse_info.php";
        public static final String UPGRADE_INFO = "/setting/upgrade_info.php";
        public static final String GET_ALL_POPUP = "/setting/get_all_popup.php";
    }

    public static class Home {
        public static final String GET_USER_LIST = "/home/get_user_list.php";
        public static final String GET_COLD_PALACE_LIST = "/home/get_cold_palace_list.php";
    }

    public static class Gift {
        public static final String GET_GIFTS_LIST_BYMODE = "/gift/get_gifts_list_bymode.php";
        public static final String GIFT_FLOAT_DATA = "/gift/gift_float_data.php";
        public static final String GIFT_SAY_HELLO = "/gift/gift_say_hello.php";
        public static final String ADD_CUSTOM_GIFT = "/gift/add_custom_gift.php";
        public static final String SEND_GIFT = "/gift/send_gift.php";
    }

    public static class Friend {
        public static final String FOLLOW_USER = "/friend/follow_user.php";
        public static final String CANCEL_FOLLOW_USER = "/friend/cancel_follow_user.php";
        public static final String SET_USER_MEMO_NAME = "/friend/set_user_memo_name.php";
        public static final String GET_RAND_SEND_USER_LIST = "/friend/get_rand_send_user_list.php";
        public static final String RAND_SEND_USER = "/friend/rand_send_user.php";
    }

    public static class Upload {
        public static final String GET_QINIU_TOKEN = "/upload/get_qiniu_token.php";
        public static final String UPLOAD_FILE = "/upload/upload_file.php";
        public static final String FILE_UPLOAD = "/upload/file_upload.php";
        public static final String ASK_PHOTO = "/upload/ask_photo.php";
    }
}
