package com.dortelio.melover.utils;

import android.content.Context;

import com.dortelio.melover.common.base.PaseJsonData;

/**
 * What the answer to giving a gift asks of the user.
 */
public class SendGiftUtil {

    /**
     * type 1: data is a page to open; type 2: data is why the gift was refused, a page to open
     * (where to pay, say) when it is a link, else a message to show.
     */
    public void analysisGiftData(Context context, String data, int type) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        if (type == 1 || data.startsWith("http://") || data.startsWith("https://") || data.startsWith("in://")) {
            PaseJsonData.parseWebViewTag(data, context);
        } else {
            ToastUtil.showShortToastCenter(context, data);
        }
    }
}
