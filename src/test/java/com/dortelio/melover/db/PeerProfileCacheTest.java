/*
 * Checks the cache of other users' profiles, which stores one JSON text per user id. The first
 * test rewrites the follow flag and reads it back. The second builds a version-one database file
 * by hand, with only user id and JSON columns, then reads, saves and queries through the cache so
 * that it must upgrade that file.
 */
package com.dortelio.melover.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dortelio.melover.chat.model.OtherUserModel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeerProfileCacheTest {

    @Test
    public void followFlagIsRewrittenInTheCachedProfileKeepingTheRest() {
        OtherUserInfoDB.saveOtherUserInfo("1001", "{\"userid\":\"1001\",\"nickname\":\"Ann\",\"isfollow\":\"N\"}");
        // "isfollow" set to "N" reads as not followed.
        assertFalse(OtherUserInfoDB.isFollowFriend("1001"));

        OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow("1001", "Y");
        assertTrue(OtherUserInfoDB.isFollowFriend("1001"));
        // The nickname still reads "Ann", so the flag update edits the stored JSON instead of
        // replacing it.
        assertEquals("Ann", OtherUserInfoDB.getOtherInfoNickname("1001"));
    }

    @Test
    public void aVersionOneCacheIsMigratedAndKeepsItsProfiles() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(MiChatDatabase.NAME + ".db");
        // openOrCreateDatabase needs the databases directory to exist first.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `OtherUserModel`(`userid` TEXT, `json` TEXT, PRIMARY KEY(`userid`))");
        ContentValues row = new ContentValues();
        row.put("userid", "1001");
        row.put("json", "{\"userid\":\"1001\",\"nickname\":\"Ann\",\"isfollow\":\"Y\"}");
        old.insert("OtherUserModel", null, row);
        // Version 1 makes the cache's next open take its upgrade path on this file.
        old.setVersion(1);
        old.close();

        // The row written into the old table is still found after the upgrade.
        assertEquals("Ann", OtherUserInfoDB.getOtherUserInfo("1001").nickname);
        OtherUserInfoDB.saveOtherUserInfo("1001", "{\"userid\":\"1001\",\"nickname\":\"Ann B\"}");
        OtherUserModel cached = OtherUserInfoDB.queryOtherUserInfo("1001");
        assertEquals("Ann B", OtherUserInfoDB.getOtherInfoNickname("1001"));
        // The saved row carries a timestamp the old schema had no column for.
        assertTrue(cached.timestamp > 0);
    }
}
