/*
 * Builds the fate call list URL by appending a fixed path to HttpApi.BASE_URL, through one lazily
 * created instance.
 */
package com.dortelio.melover.fate_call;

import com.dortelio.melover.common.api.HttpApi;

public class FateCallApi {

    private static FateCallApi pushApi;

    private FateCallApi() {

    }

    public static FateCallApi getInstance() {
        if (pushApi == null) {
            pushApi = new FateCallApi();
        }
        return pushApi;
    }

    /**
     * 获取命运通话记录
     */
    public String getCallRecords() {
        return HttpApi.BASE_URL + "/call/get_fate_call_list.php";
    }

}
