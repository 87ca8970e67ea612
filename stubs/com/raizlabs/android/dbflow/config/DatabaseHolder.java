// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the map from each
// model class to its database. The annotation processor generates one subclass per app,
// com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder, that creates every database
// definition; FlowManager.init loads it by that name.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();

    void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
    }

    DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseDefinitionMap.get(table);
    }

    void close() {
        for (DatabaseDefinition databaseDefinition : databaseDefinitionMap.values()) {
            databaseDefinition.close();
        }
    }
}
