/*
 * Implements DBFlow's Migration callbacks with empty bodies, so running it before, during or after
 * a migration changes nothing in the database.
 */
package com.dortelio.melover.db;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DataMigration implements Migration {

    @Override
    public void onPreMigrate() {

    }

    @Override
    public void onPostMigrate() {

    }

    @Override
    public void migrate(DatabaseWrapper database) {

    }
}
