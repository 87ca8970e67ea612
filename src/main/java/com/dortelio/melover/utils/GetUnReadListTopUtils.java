package com.dortelio.melover.utils;

import android.database.Cursor;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.bean.UnReadUserTopListBean;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.message_center.v4.event.RefreshUnReadEvent;
import com.dortelio.melover.new_message_db.ConversionDB;
import com.dortelio.melover.new_message_db.DBManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The users with unread messages, for the strip over a chat: taken from the conversation list,
 * latest first, into MiChatApplication.unReadUserList (and its first TOP_NUM into
 * unReadUserTopListBeanList), then RefreshUnReadEvent (message_center.v4) tells the chat.
 */
public class GetUnReadListTopUtils {

    private static final int TOP_NUM = 3;

    private static GetUnReadListTopUtils instance;

    public static synchronized GetUnReadListTopUtils getInstance() {
        if (instance == null) {
            instance = new GetUnReadListTopUtils();
        }
        return instance;
    }

    /**
     * Takes the list anew, leaving out userId (the chat about to open, whose messages are read
     * there); callback, when there is one, gets the list.
     */
    public void getUnReadTop(String userId, ReqCallback<List<UnReadUserTopListBean>> callback) {
        List<UnReadUserTopListBean> list = new ArrayList<>();
        if (DBManager.db == null) {
            DBManager.db = DBManager.helper.getWritableDatabase();
        }
        try (Cursor cursor = DBManager.db.query(ConversionDB.TABLE_NAME,
                new String[]{ConversionDB.KEY_USER_ID, ConversionDB.KEY_UN_READ_NUM},
                ConversionDB.KEY_UN_READ_NUM + " > 0 AND " + ConversionDB.KEY_USER_ID + " != ?",
                new String[]{userId == null ? "" : userId}, null, null, ConversionDB.KEY_MSG_TIMESTAMP + " DESC")) {
            while (cursor.moveToNext()) {
                UnReadUserTopListBean bean = new UnReadUserTopListBean();
                bean.setUserId(cursor.getString(0));
                bean.setUnReadNum(cursor.getInt(1));
                OtherUserInfoReqParam info = OtherUserInfoDB.getOtherUserInfo(bean.getUserId());
                if (info != null) {
                    bean.setUserHead(info.headpho);
                }
                list.add(bean);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        MiChatApplication.unReadUserList = list;
        MiChatApplication.unReadUserTopListBeanList = new ArrayList<>(list.subList(0, Math.min(TOP_NUM, list.size())));
        EventBus.getDefault().post(new RefreshUnReadEvent());
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
