// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: what the annotation
// processor generates for each model (as <Model>_Table): its table's SQL and the copying between a
// model and a row. save and update write through it to the model's database.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<TModel> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    public abstract String getCreationQuery();

    public abstract void bindToContentValues(ContentValues values, TModel model);

    public abstract void loadFromCursor(Cursor cursor, TModel model);

    public abstract TModel newInstance();

    public abstract SQLOperator getPrimaryConditionClause(TModel model);

    public DatabaseWrapper getDatabase() {
        return databaseDefinition.getWritableDatabase();
    }

    /**
     * Updates the row with the model's primary key, or inserts one when there is none.
     */
    public boolean save(TModel model) {
        if (update(model)) {
            return true;
        }
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        return getDatabase().insertWithOnConflict(getTableName(), null, values, SQLiteDatabase.CONFLICT_NONE) != -1;
    }

    /**
     * Writes the model over the row with its primary key. False when there is no such row.
     */
    public boolean update(TModel model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<String> arguments = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, arguments);
        return getDatabase().updateWithOnConflict(getTableName(), values, where.toString(),
                arguments.toArray(new String[0]), SQLiteDatabase.CONFLICT_NONE) > 0;
    }
}
