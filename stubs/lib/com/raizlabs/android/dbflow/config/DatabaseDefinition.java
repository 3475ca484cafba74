// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One database: its name, version, tables (model adapters) and migrations.
 */
public class DatabaseDefinition {

    private final String name;
    private final int version;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    /** Migrations by the version they bring the database to, in ascending order. */
    private final TreeMap<Integer, List<Migration>> migrations = new TreeMap<>();
    private SQLiteOpenHelper openHelper;
    private volatile DatabaseWrapper database;

    public DatabaseDefinition(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public void addModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    public void addMigration(int version, Migration migration) {
        migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
    }

    public String getDatabaseName() {
        return name;
    }

    public int getDatabaseVersion() {
        return version;
    }

    /**
     * @return the adapter of this model class, or null when the class has no table here.
     */
    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public DatabaseWrapper getWritableDatabase() {
        DatabaseWrapper current = database;
        if (current == null) {
            throw new IllegalStateException("Database " + name + " is not open; call FlowManager.init(Context) first");
        }
        return current;
    }

    /**
     * Opens the database now, creating or upgrading it as needed.
     */
    void open(Context context) {
        openHelper = new OpenHelper(context);
        database = new DatabaseWrapper(openHelper.getWritableDatabase());
    }

    void close() {
        database = null;
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    private class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, name, null, version);
        }

        /**
         * A new database gets every table in its current form, so no migration runs.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // DBFlow also runs the migrations up to the current version on a new database; this
            // runs none.
            for (ModelAdapter<?> modelAdapter : modelAdapters.values()) {
                db.execSQL(modelAdapter.getCreationQuery());
            }
        }

        /**
         * Runs the migrations for versions above oldVersion up to newVersion, lowest first.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Unlike DBFlow, no table creation runs here; a table added later needs a migration
            // that creates it.
            DatabaseWrapper wrapper = new DatabaseWrapper(db);
            for (List<Migration> versionMigrations
                    : migrations.subMap(oldVersion, false, newVersion, true).values()) {
                for (Migration migration : versionMigrations) {
                    migration.onPreMigrate();
                    migration.migrate(wrapper);
                    migration.onPostMigrate();
                }
            }
        }
    }
}
