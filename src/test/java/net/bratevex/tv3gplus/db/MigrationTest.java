package net.bratevex.tv3gplus.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.Content_Table;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening a version-1 database adds content.primary_language and flags a catalog refresh; a
 * fresh install runs no migration.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * Column names come from the name field of each table_info row, read through the database
     * FlowManager currently has open.
     */
    private static List<String> contentColumns() {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase()
                .rawQuery("PRAGMA table_info(`content`)", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return columns;
    }

    @Test
    public void upgradeFromVersion1AddsPrimaryLanguageAndFlagsRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        // Version 1 had the content table of today without primary_language.
        String version1Content = FlowManager.getModelAdapter(Content.class).getCreationQuery()
                .replace(",`primary_language` TEXT", "");
        // Deleting the file first means the next open creates a new file rather than reusing one
        // left by FlowManager.
        app.deleteDatabase(AppDatabase.NAME);
        // The file is opened with the plain Android API, so no migration can run while the old
        // schema is written.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppDatabase.NAME), null);
        old.execSQL(version1Content);
        old.execSQL("INSERT INTO `content`(`id`, `title`) VALUES (1, 'Kept')");
        // The stored user version 1 is the version the upgrade is expected to start from when
        // FlowManager opens the file.
        old.setVersion(1);
        old.close();
        // The setting is cleared first, so a true read after init can only come from the
        // migration.
        Utils.setSettingIsContentRefreshRequired(app, false);

        FlowManager.init(app);

        assertTrue(contentColumns().contains("primary_language"));
        assertTrue(Utils.getSettingIsContentRefreshRequired(app));
        // Saving a value for primary_language checks that the added column is writable, not just
        // listed.
        new Content().setId(2).setTitle("New").setPrimary_language("fr").save();
        // Ordering by id puts the old row (id 1) first and the new one (id 2) second.
        List<Content> rows = SQLite.select().from(Content.class).orderBy(Content_Table.id, true).queryList();
        assertEquals(2, rows.size());
        assertEquals("Kept", rows.get(0).getTitle());
        assertEquals("fr", rows.get(1).getPrimary_language());
    }

    @Test
    public void freshInstallRunsNoMigration() {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase(AppDatabase.NAME);
        Utils.setSettingIsContentRefreshRequired(app, false);

        FlowManager.init(app);

        // False here means no migration ran, since the setting was reset before init.
        assertFalse(Utils.getSettingIsContentRefreshRequired(app));
        assertTrue(contentColumns().contains("primary_language"));
    }
}
