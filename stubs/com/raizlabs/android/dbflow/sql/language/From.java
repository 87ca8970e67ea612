// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the table part of
// a Select.
package com.raizlabs.android.dbflow.sql.language;

public class From<TModel> {

    private final Class<TModel> table;

    From(Class<TModel> table) {
        this.table = table;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(table, conditions);
    }
}
