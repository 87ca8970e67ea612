// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the start of
// new Select().from(Model.class).where(...).querySingle(), which reads every column.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(table);
    }
}
