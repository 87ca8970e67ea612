/*
 * Builds the full endpoint URLs of the soul-pairing module by joining HttpApi.BASE_URL, the module
 * path and a script name. SoulService reads them through the singleton.
 */
package com.dortelio.melover.soul.api;

import com.dortelio.melover.common.api.HttpApi;

/**
 * soul module url
 */
public class SoulApi {
    private static SoulApi soulApi;
    /**
     * Shared path prefix of every endpoint returned by this class.
     */
    private static String MODULE = "/ghost_pair";

    private SoulApi() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static SoulApi getInstance() {
        if (soulApi == null) {
            soulApi = new SoulApi();
        }
        return soulApi;
    }

    public String getGirlCheck() {
        return HttpApi.BASE_URL + MODULE + "/girl_check.php";
    }

    public String getGhostImgList() {
        return HttpApi.BASE_URL + MODULE + "/ghost_img_list.php";
    }

    public String getGhostChoice() {return HttpApi.BASE_URL + MODULE + "/ghost_choice.php";}
}
