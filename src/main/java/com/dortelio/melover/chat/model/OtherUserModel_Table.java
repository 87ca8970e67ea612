/*
 * Maps OtherUserModel to its SQLite table for DBFlow. The three Property constants name the
 * columns for queries, and getCreationQuery builds the table. bindToContentValues writes a model's
 * fields into a row, loadFromCursor reads them back, and getPrimaryConditionClause lets DBFlow
 * find a model's row by its userid.
 */
package com.dortelio.melover.chat.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * The table of OtherUserModel, written in the form DBFlow's annotation processor generates it (the
 * processor does not run in this build): userid is the primary key.
 */
public final class OtherUserModel_Table extends ModelAdapter<OtherUserModel> {

    public static final Property<String> userid = new Property<String>(OtherUserModel.class, "userid");

    public static final Property<String> json = new Property<String>(OtherUserModel.class, "json");

    public static final Property<Long> timestamp = new Property<Long>(OtherUserModel.class, "timestamp");

    public OtherUserModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<OtherUserModel> getModelClass() {
        return OtherUserModel.class;
    }

    @Override
    public final String getTableName() {
        return "`OtherUserModel`";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this safe to run against a database that already has the table.
        // Because userid is the primary key, there is at most one row per peer.
        return "CREATE TABLE IF NOT EXISTS `OtherUserModel`(`userid` TEXT, `json` TEXT, `timestamp` INTEGER, PRIMARY KEY(`userid`))";
    }

    @Override
    public final void bindToContentValues(ContentValues values, OtherUserModel model) {
        // These keys must name the same three columns as the creation query.
        values.put("`userid`", model.userid);
        values.put("`json`", model.json);
        values.put("`timestamp`", model.timestamp);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, OtherUserModel model) {
        // Each column is looked up by name, so a cursor that selects only some of the columns
        // still loads. A missing or NULL column sets its field to null, or to 0 for timestamp,
        // which overwrites any value the model already had.
        int index_userid = cursor.getColumnIndex("userid");
        if (index_userid != -1 && !cursor.isNull(index_userid)) {
            model.userid = cursor.getString(index_userid);
        } else {
            model.userid = null;
        }
        int index_json = cursor.getColumnIndex("json");
        if (index_json != -1 && !cursor.isNull(index_json)) {
            model.json = cursor.getString(index_json);
        } else {
            model.json = null;
        }
        int index_timestamp = cursor.getColumnIndex("timestamp");
        if (index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
            model.timestamp = cursor.getLong(index_timestamp);
        } else {
            model.timestamp = 0;
        }
    }

    @Override
    public final OtherUserModel newInstance() {
        return new OtherUserModel();
    }

    @Override
    public final SQLOperator getPrimaryConditionClause(OtherUserModel model) {
        // Only userid takes part, so json and timestamp play no part in matching a row.
        return userid.eq(model.userid);
    }
}
