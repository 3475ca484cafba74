// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Finds the app's databases and tables. init must be called before any other method.
 */
public final class FlowManager {

    private static final String DATABASE_HOLDER_CLASS =
            "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static volatile DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    /**
     * Loads the app's GeneratedDatabaseHolder and opens each of its databases, which creates or
     * upgrades them. A later call closes the databases opened before and starts over with the new
     * context.
     */
    public static synchronized void init(Context context) {
        if (databaseHolder != null) {
            for (DatabaseDefinition database : databaseHolder.getDatabaseDefinitions()) {
                database.close();
            }
            databaseHolder = null;
        }
        DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName(DATABASE_HOLDER_CLASS)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DATABASE_HOLDER_CLASS, e);
        }
        // Set before opening: creating the tables looks up table names through FlowManager.
        databaseHolder = holder;
        for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
            database.open(context);
        }
    }

    /**
     * @return the table name of this model class, in backticks.
     */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapter(table);
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = getDatabaseHolder().getDatabaseForTable(table);
        if (database == null) {
            // DBFlow throws its own InvalidDBConfiguration here; this stub throws
            // IllegalArgumentException instead, as getDatabase does.
            throw new IllegalArgumentException("No table is registered for " + table.getName());
        }
        return database;
    }

    public static DatabaseDefinition getDatabase(String name) {
        DatabaseDefinition database = getDatabaseHolder().getDatabase(name);
        if (database == null) {
            throw new IllegalArgumentException("No database is registered with the name " + name);
        }
        return database;
    }

    private static DatabaseHolder getDatabaseHolder() {
        DatabaseHolder holder = databaseHolder;
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return holder;
    }
}
