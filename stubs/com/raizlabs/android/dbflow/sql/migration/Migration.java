// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: one step of a
// database upgrade. DatabaseDefinition runs onPreMigrate, migrate and onPostMigrate, in that
// order, inside the upgrade's transaction.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
