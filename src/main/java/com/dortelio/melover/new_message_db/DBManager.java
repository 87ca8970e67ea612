package com.dortelio.melover.new_message_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat's message database: one table per conversation (ChatMessageDB, created on first
 * insert), the conversation list (ConversionDB) and the say-hi list (SayHiDB). The application
 * calls init once; db is opened from helper on first use.
 */
public class DBManager {
    public static final String DB_NAME = "michat_message.db";
    private static final int DB_VERSION = 1;

    public static SQLiteOpenHelper helper;
    public static SQLiteDatabase db;

    public static void init(Context context) {
        helper = new DatabaseHelper(context);
        db = null;
    }

    static SQLiteDatabase getDb() {
        if (db == null) {
            db = helper.getWritableDatabase();
        }
        return db;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(ConversionDB.getCreationSql(ConversionDB.TABLE_NAME));
            db.execSQL(ConversionDB.getCreationSql(SayHiDB.TABLE_NAME));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
