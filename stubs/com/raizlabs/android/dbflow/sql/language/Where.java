// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a Select's
// conditions, joined with AND, run against the table's database.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class Where<TModel> {

    private final Class<TModel> table;
    private final SQLOperator[] conditions;

    Where(Class<TModel> table, SQLOperator[] conditions) {
        this.table = table;
        this.conditions = conditions;
    }

    /**
     * The first matching row, or null when none matches.
     */
    public TModel querySingle() {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        StringBuilder query = new StringBuilder("SELECT * FROM ").append(adapter.getTableName()).append(" WHERE ");
        List<String> arguments = new ArrayList<>();
        for (int i = 0; i < conditions.length; i++) {
            if (i > 0) {
                query.append(" AND ");
            }
            conditions[i].appendConditionToQuery(query, arguments);
        }
        query.append(" LIMIT 1");
        try (Cursor cursor = adapter.getDatabase().rawQuery(query.toString(), arguments.toArray(new String[0]))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            TModel model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }
}
