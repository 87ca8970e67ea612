// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a column of a
// model's table, as the generated <Model>_Table classes declare them.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {

    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return Operator.op(columnName, value);
    }
}
