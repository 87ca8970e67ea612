/*
 * Reads and writes the conversation table through DBManager's shared database, matching rows on
 * user_id, the primary key, so each peer has at most one row. Writes go update-first, and an
 * update that touches no row is followed by an insert; this is how insertEx and updateDraft create
 * a row for a new peer. The public methods are synchronized on the class and use the conversation
 * table, while the package-level insertEx and getUnReadCount take a table name, so the same code
 * serves any table built by getCreationSql.
 */
package com.dortelio.melover.new_message_db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

/**
 * The conversation list: one row per peer (user_id), holding that conversation's last message and
 * its unread count. msg_ext2 holds the draft typed to that peer; a new message leaves it as it is.
 * SayHiDB keeps its list in a table of the same form. Errors are logged and swallowed, like
 * ChatMessageDB's.
 */
public class ConversionDB {
    public static String TAG = "ConversionDB";

    public static final String TABLE_NAME = "conversion";

    public static String KEY_ID = "_id";
    public static String KEY_MSG_TYPE = "msg_type";
    public static String KEY_MSG_ID = "msg_id";
    public static String KEY_RAND = "rand";
    public static String KEY_USER_ID = "user_id";
    public static String KEY_USER_NICKNAME = "user_nickname";
    public static String KEY_MSG_SEQ = "msg_seq";
    public static String KEY_MSG_TIMESTAMP = "msg_timestamp";
    public static String KEY_MSG_SUMMARY = "msg_summary";
    public static String KEY_MSG_DESRC = "msg_desrc";
    public static String KEY_UN_READ_NUM = "un_read_num";
    public static String KEY_MSG_EXT1 = "msg_ext1";
    public static String KEY_MSG_EXT2 = "msg_ext2";
    public static String KEY_MSG_EXT3 = "msg_ext3";

    /**
     * Builds the schema for any table of this form; IF NOT EXISTS lets it run against a database
     * that already has the table. Because user_id is the primary key, an insert for a peer already
     * present is rejected, which is why the writers try an update first.
     */
    static String getCreationSql(String tableName) {
        return "CREATE TABLE IF NOT EXISTS " + tableName
                + " (" + KEY_ID + " INTEGER DEFAULT 0, "
                + KEY_MSG_TYPE + " VARCHAR, "
                + KEY_MSG_ID + " VARCHAR, "
                + KEY_RAND + " INTEGER, "
                + KEY_USER_ID + " VARCHAR PRIMARY KEY, "
                + KEY_USER_NICKNAME + " TEXT, "
                + KEY_MSG_SEQ + " INTEGER, "
                + KEY_MSG_TIMESTAMP + " INTEGER, "
                + KEY_MSG_SUMMARY + " TEXT, "
                + KEY_MSG_DESRC + " TEXT, "
                + KEY_UN_READ_NUM + " INTEGER DEFAULT 0, "
                + KEY_MSG_EXT1 + " INTEGER DEFAULT 0, "
                + KEY_MSG_EXT2 + " TEXT, "
                + KEY_MSG_EXT3 + " TEXT);";
    }

    /**
     * Writes the conversation's last message: updates the peer's row, or adds one.
     */
    public synchronized static void insertEx(ConversionBean conversionBean) {
        insertEx(TABLE_NAME, conversionBean);
    }

    /**
     * The peer's unread count, or 0 when there is no conversation with the peer.
     */
    public synchronized static long getUnReadCount(String userId) {
        return getUnReadCount(TABLE_NAME, userId);
    }

    /**
     * Sets the peer's unread count to 0; with no row for the peer, the update matches nothing and
     * no row is created.
     */
    public synchronized static void updataConversonHasRead(String userId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_UN_READ_NUM, 0);
            DBManager.getDb().update(TABLE_NAME, contentValues, KEY_USER_ID + "=?", new String[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updataConversonHasRead error userId = " + userId);
        }
    }

    /**
     * The draft typed to the peer, or "" when there is none.
     */
    public synchronized static String getDraft(String userId) {
        String draft = "";
        try (Cursor cursor = DBManager.getDb().query(TABLE_NAME, new String[]{KEY_MSG_EXT2}, KEY_USER_ID + "=?",
                new String[]{userId}, null, null, null)) {
            // Both a missing row and a NULL column leave the default "", and errors return it too,
            // so callers never get null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                draft = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getDraft error userId = " + userId);
        }
        return draft;
    }

    /**
     * Keeps the draft on the peer's conversation; a draft typed before the first message starts
     * the conversation's row.
     */
    public synchronized static void updateDraft(String userId, String draft) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_MSG_EXT2, draft);
            int rows = DBManager.getDb().update(TABLE_NAME, contentValues, KEY_USER_ID + "=?", new String[]{userId});
            // Clearing a draft for a peer with no row does nothing. A non-empty draft with no row
            // inserts a row holding only user_id and the draft, its other columns taking their
            // defaults or NULL. E.g. updateDraft("7", "hi") with no row: the update returns 0, the
            // draft is not empty, so the insert runs.
            if (rows == 0 && !draft.isEmpty()) {
                contentValues.put(KEY_USER_ID, userId);
                DBManager.getDb().insert(TABLE_NAME, null, contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateDraft error userId = " + userId);
        }
    }

    static void insertEx(String tableName, ConversionBean conversionBean) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_ID, conversionBean.get_id());
            contentValues.put(KEY_MSG_TYPE, conversionBean.getMsg_type());
            contentValues.put(KEY_MSG_ID, conversionBean.getMsg_id());
            contentValues.put(KEY_RAND, conversionBean.getRand());
            contentValues.put(KEY_USER_ID, conversionBean.getUser_id());
            contentValues.put(KEY_USER_NICKNAME, conversionBean.getUser_nickname());
            contentValues.put(KEY_MSG_SEQ, conversionBean.getMsg_seq());
            contentValues.put(KEY_MSG_TIMESTAMP, conversionBean.getMsg_timestamp());
            contentValues.put(KEY_MSG_SUMMARY, conversionBean.getMsg_summary());
            contentValues.put(KEY_MSG_DESRC, conversionBean.getMsg_desrc());
            contentValues.put(KEY_UN_READ_NUM, conversionBean.getUn_read_num());
            contentValues.put(KEY_MSG_EXT1, conversionBean.getMsg_ext1());
            // KEY_MSG_EXT2 is left out of the values, so an update keeps the peer's draft and a
            // fresh insert leaves it NULL.
            contentValues.put(KEY_MSG_EXT3, conversionBean.getMsg_ext3());
            // rows counts the rows matched: 1 for a known peer, 0 for a new one, which sends the
            // same values to insert.
            int rows = DBManager.getDb().update(tableName, contentValues, KEY_USER_ID + "=?",
                    new String[]{conversionBean.getUser_id()});
            if (rows == 0) {
                DBManager.getDb().insert(tableName, null, contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "insertEx error table = " + tableName + " userId = " + conversionBean.getUser_id());
        }
    }

    static long getUnReadCount(String tableName, String userId) {
        long count = 0;
        try (Cursor cursor = DBManager.getDb().query(tableName, new String[]{KEY_UN_READ_NUM}, KEY_USER_ID + "=?",
                new String[]{userId}, null, null, null)) {
            // user_id is the key, so there is at most one row; with none the count stays 0, and
            // any error also returns 0.
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getUnReadCount error table = " + tableName + " userId = " + userId);
        }
        return count;
    }
}
