package com.dortelio.melover.utils;

import android.widget.ImageView;

import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;

/**
 * The chat screen's background: the head photo of the person chatted with, as the profile cache
 * holds it. Without a cached photo the background stays as it is.
 */
public class ChatPersonHead {

    public static void setChatBackground(String userId, ImageView imageView) {
        OtherUserInfoReqParam info = OtherUserInfoDB.getOtherUserInfo(userId);
        if (info != null && !StringUtil.isEmpty(info.headpho)) {
            GlideInstance.with(imageView.getContext()).load(info.headpho).into(imageView);
        }
    }
}
