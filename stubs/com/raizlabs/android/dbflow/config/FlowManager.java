// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the entry point the
// application initialises with its context; it finds each model's database and adapter.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {

    private static final String DEFAULT_DATABASE_HOLDER_CLASSNAME = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    /**
     * Takes the context the databases are opened with. A second call closes the databases the
     * first one opened.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        if (databaseHolder != null) {
            databaseHolder.close();
        }
        config = flowConfig;
        try {
            databaseHolder = (DatabaseHolder) Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DEFAULT_DATABASE_HOLDER_CLASSNAME, e);
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return config.getContext();
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (databaseHolder == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        DatabaseDefinition databaseDefinition = databaseHolder.getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No database holds the table " + table.getName());
        }
        return databaseDefinition;
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    }
}
