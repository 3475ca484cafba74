// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the app's database definitions; the app's GeneratedDatabaseHolder fills it.
 */
public abstract class DatabaseHolder {

    private final Map<String, DatabaseDefinition> databases = new LinkedHashMap<>();

    protected void addDatabase(DatabaseDefinition database) {
        databases.put(database.getDatabaseName(), database);
    }

    /**
     * @return the database with this name, or null.
     */
    public DatabaseDefinition getDatabase(String name) {
        return databases.get(name);
    }

    /**
     * @return the database holding the table of this model class, or null.
     */
    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseDefinition database : databases.values()) {
            if (database.getModelAdapter(table) != null) {
                return database;
            }
        }
        return null;
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        return new ArrayList<>(databases.values());
    }
}
