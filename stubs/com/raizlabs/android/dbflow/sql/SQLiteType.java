// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the SQLite column
// types a migration can add.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    REAL,
    TEXT,
    BLOB
}
