package com.dortelio.melover.common.api;

/**
 * Setting URLs kept per backend host: each getter joins the host it is given with a script name,
 * e.g. host + "/setting/get_hot_heart_info.php". The same URL serves as the key the answer is kept
 * under.
 */
public class SettingApi {
    private static SettingApi settingApi;

    private SettingApi() {
    }

    public static SettingApi getInstance() {
        if (settingApi == null) {
            settingApi = new SettingApi();
        }
        return settingApi;
    }

    public String GET_HOT_HEART_INFO(String host) {
        return host + "/setting/get_hot_heart_info.php";
    }
}
