/*
 * Declares the DBFlow database by name and schema version 2, with one migration: when a stored
 * database older than version 2 is opened, Migration2 adds a TEXT column primary_language to the
 * Content table and records that content must be refreshed.
 */
package net.bratevex.tv3gplus.db;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.utils.TGPTApplication;
import net.bratevex.tv3gplus.utils.Utils;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "AppDatabase"; //the name for our database

    public static final int VERSION = 2; //the database version

    @Migration(version = 2, database = AppDatabase.class)
    public static class Migration2 extends AlterTableMigration<Content> {

        public Migration2(Class<Content> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Existing rows get NULL in the new column; the flag set next marks that stored
            // content should be fetched again.
            addColumn(SQLiteType.TEXT, "primary_language");
            Utils.setSettingIsContentRefreshRequired(TGPTApplication.getContext(), true);
        }
    }
}
