/*
 * Holds the database name and version constants, plus an alter-table migration that adds an
 * INTEGER timestamp column to the OtherUserModel table.
 */
package com.dortelio.melover.db;

import com.dortelio.melover.chat.model.OtherUserModel;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MiChatDatabase {
    public static final String NAME = "michatdatabase_db";

    public static final int VERSION = 3;

    public static class Migration2OtherUserModel extends AlterTableMigration<OtherUserModel> {
        public Migration2OtherUserModel(Class<OtherUserModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // The added column holds the seconds value that OtherUserInfoDB.saveOtherUserInfo
            // writes into timestamp.
            addColumn(SQLiteType.INTEGER, "timestamp");
        }
    }
}
