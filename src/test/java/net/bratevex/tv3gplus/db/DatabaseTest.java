/*
 * Checks the local SQLite schema and the model round trip through DBFlow under Robolectric. One
 * test lists the tables found in sqlite_master; the other two save, re-save, query and delete
 * Content and PlayPosition rows and compare what comes back. Each test works on the database
 * FlowManager has open for AppDatabase.NAME. The row counts assume the tables start empty in each
 * test.
 */
package net.bratevex.tv3gplus.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Local database: the tables the application creates and the save, update, load and delete of
 * models through their adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void applicationCreatesAllSixteenTables() {
        // A TreeSet makes the comparison below independent of the order in which sqlite_master
        // returns the names.
        Set<String> tables = new TreeSet<>();
        // The filter drops SQLite's internal tables and the android_metadata table that Android
        // adds to the databases it opens, so only model tables remain; try-with-resources closes
        // the cursor.
        try (Cursor cursor = FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%'"
                        + " AND name <> 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // Exactly sixteen names are expected, so adding or renaming a model table makes this fail
        // until the list is updated.
        assertEquals(new TreeSet<>(Arrays.asList("access_token", "cast", "content", "content_group",
                "content_request", "event", "play_position", "play_tracking", "subscriber", "subscription",
                "tag", "tag_map", "user", "user_content_group", "user_content_tag", "user_profile")), tables);
    }

    @Test
    public void contentSavesUpdatesLoadsAndDeletes() {
        // The id is set by hand, so the second save below must update this row rather than insert
        // another.
        Content content = new Content().setId(7).setTitle("First").setDescription("Old text")
                .setMedia_group_id(2).setStatus("PUBLISHED").setPrimary_language("en");
        content.save();
        // Setting the description to null checks that an update writes the null over the old text
        // instead of keeping it.
        content.setTitle("Second").setDescription(null).save();

        List<Content> rows = SQLite.select().from(Content.class).queryList();
        // A single row proves that saving again with id 7 updated the row in place.
        assertEquals(1, rows.size());
        assertEquals(Integer.valueOf(7), rows.get(0).getId());
        assertEquals("Second", rows.get(0).getTitle());
        assertNull(rows.get(0).getDescription());
        assertEquals(Integer.valueOf(2), rows.get(0).getMedia_group_id());
        assertEquals("en", rows.get(0).getPrimary_language());

        content.delete();
        assertEquals(0, SQLite.select().from(Content.class).count());
    }

    @Test
    public void playPositionKeepsLongValuesAndGetsAnIdWhenSavedWithout() {
        // Both 5_000_000_000 and the millisecond created_at exceed Integer.MAX_VALUE
        // (2_147_483_647), so the columns must keep 64-bit values for them to read back unchanged.
        PlayPosition position = new PlayPosition().setId(3).setMedia_id(5).setPosition(30L)
                .setTrack_length(5_000_000_000L).setCreated_at(1_700_000_000_000L);
        position.save();
        // The update also writes a position above the int range.
        position.setPosition(4_000_000_000L).save();

        List<PlayPosition> rows = SQLite.select().from(PlayPosition.class).queryList();
        assertEquals(1, rows.size());
        assertEquals(Long.valueOf(4_000_000_000L), rows.get(0).getPosition());
        assertEquals(Long.valueOf(5_000_000_000L), rows.get(0).getTrack_length());
        assertEquals(Long.valueOf(1_700_000_000_000L), rows.get(0).getCreated_at());
        assertEquals(Integer.valueOf(5), rows.get(0).getMedia_id());

        position.delete();
        // Saved with no id; the database is expected to assign one, which the non-null check below
        // confirms.
        new PlayPosition().setMedia_id(5).setPosition(12L).save();
        rows = SQLite.select().from(PlayPosition.class).queryList();
        assertEquals(1, rows.size());
        assertNotNull(rows.get(0).getId());
        assertEquals(Long.valueOf(12L), rows.get(0).getPosition());
    }
}
