package com.dortelio.melover.new_message_db;

import android.util.Log;

/**
 * The say-hi list: the conversations of peers whose greetings wait apart from the conversation
 * list (NewChatMessage puts a message here instead, for a woman, when it is marked MsgOper 1). A
 * peer leaves the list as soon as a message of that conversation goes to the conversation list.
 * Its table has the form of ConversionDB's.
 */
public class SayHiDB {
    public static String TAG = "SayHiDB";

    public static final String TABLE_NAME = "sayhi_conversion";

    public synchronized static void insertEx(ConversionBean conversionBean) {
        ConversionDB.insertEx(TABLE_NAME, conversionBean);
    }

    public synchronized static long getUnReadCount(String userId) {
        return ConversionDB.getUnReadCount(TABLE_NAME, userId);
    }

    public synchronized static void deleteOneRecordByUserId(String userId) {
        try {
            DBManager.getDb().delete(TABLE_NAME, ConversionDB.KEY_USER_ID + "=?", new String[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "deleteOneRecordByUserId error userId = " + userId);
        }
    }
}
