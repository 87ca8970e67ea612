// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: "column = value",
// made by Property.eq.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final T value;

    public static <T> Operator<T> op(String columnName, T value) {
        return new Operator<>(columnName, value);
    }

    private Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    /**
     * Binds the value as a ? argument, where DBFlow writes it escaped into the SQL text.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> arguments) {
        if (value == null) {
            query.append('`').append(columnName).append("` IS NULL");
        } else {
            query.append('`').append(columnName).append("` = ?");
            arguments.add(String.valueOf(value));
        }
    }
}
