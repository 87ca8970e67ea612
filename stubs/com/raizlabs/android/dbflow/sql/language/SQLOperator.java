// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: one condition of a
// WHERE clause. It writes its SQL with ? placeholders and hands its values on as arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<String> arguments);
}
