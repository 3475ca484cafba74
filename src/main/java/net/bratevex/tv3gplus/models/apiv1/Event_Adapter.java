/*
 * Maps Event objects to and from the event table for DBFlow. It binds model fields into
 * ContentValues or prepared-statement slots, supplies the insert and CREATE TABLE SQL, fills a
 * model from a cursor row, and builds the id condition used for existence checks.
 * getInsertStatementQuery, bindToInsertStatement and Event_Table.getAllColumnProperties share one
 * column order, so adding or moving a column means changing all of them together. Only the
 * thirteen scalar columns are handled here.
 */
package net.bratevex.tv3gplus.models.apiv1;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Event_Adapter extends ModelAdapter<Event> {
    public Event_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Event> getModelClass() {
        return Event.class;
    }

    @Override
    public final String getTableName() {
        // Returned already wrapped in backticks, matching the quoting in the SQL strings below.
        return "`event`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Delegates so the column list is defined once, in Event_Table.
        return Event_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Event model) {
        // A null id becomes SQL NULL. Because id is declared INTEGER with PRIMARY KEY, inserting
        // NULL there lets SQLite choose the key value.
        if (model.getId() != null) {
            contentValues.put(Event_Table.id.getCursorKey(), model.getId());
        } else {
            contentValues.putNull(Event_Table.id.getCursorKey());
        }
        if (model.getTitle() != null) {
            contentValues.put(Event_Table.title.getCursorKey(), model.getTitle());
        } else {
            contentValues.putNull(Event_Table.title.getCursorKey());
        }
        if (model.getDescription() != null) {
            contentValues.put(Event_Table.description.getCursorKey(), model.getDescription());
        } else {
            contentValues.putNull(Event_Table.description.getCursorKey());
        }
        if (model.getPicture() != null) {
            contentValues.put(Event_Table.picture.getCursorKey(), model.getPicture());
        } else {
            contentValues.putNull(Event_Table.picture.getCursorKey());
        }
        if (model.getCreate_date() != null) {
            contentValues.put(Event_Table.create_date.getCursorKey(), model.getCreate_date());
        } else {
            contentValues.putNull(Event_Table.create_date.getCursorKey());
        }
        if (model.getStart_date() != null) {
            contentValues.put(Event_Table.start_date.getCursorKey(), model.getStart_date());
        } else {
            contentValues.putNull(Event_Table.start_date.getCursorKey());
        }
        if (model.getDuration() != null) {
            contentValues.put(Event_Table.duration.getCursorKey(), model.getDuration());
        } else {
            contentValues.putNull(Event_Table.duration.getCursorKey());
        }
        if (model.getOrganizer_name() != null) {
            contentValues.put(Event_Table.organizer_name.getCursorKey(), model.getOrganizer_name());
        } else {
            contentValues.putNull(Event_Table.organizer_name.getCursorKey());
        }
        if (model.getOrganizer_contact() != null) {
            contentValues.put(Event_Table.organizer_contact.getCursorKey(), model.getOrganizer_contact());
        } else {
            contentValues.putNull(Event_Table.organizer_contact.getCursorKey());
        }
        if (model.getMax_concurrent_casts() != null) {
            contentValues.put(Event_Table.max_concurrent_casts.getCursorKey(), model.getMax_concurrent_casts());
        } else {
            contentValues.putNull(Event_Table.max_concurrent_casts.getCursorKey());
        }
        if (model.getMax_casts() != null) {
            contentValues.put(Event_Table.max_casts.getCursorKey(), model.getMax_casts());
        } else {
            contentValues.putNull(Event_Table.max_casts.getCursorKey());
        }
        if (model.getMax_cast_duration() != null) {
            contentValues.put(Event_Table.max_cast_duration.getCursorKey(), model.getMax_cast_duration());
        } else {
            contentValues.putNull(Event_Table.max_cast_duration.getCursorKey());
        }
        // The model field media_group_id feeds the column media_group_id_id, the foreign key to
        // ContentGroup.
        if (model.getMedia_group_id() != null) {
            contentValues.put(Event_Table.media_group_id_id.getCursorKey(), model.getMedia_group_id());
        } else {
            contentValues.putNull(Event_Table.media_group_id_id.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Event model) {
        // Update values and insert values are the same set of thirteen columns, id included.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Event model, int start) {
        if (model.getId() != null) {
            // Integer fields are widened to long for bindLong, strings use bindString and nulls
            // use bindNull. Each of the thirteen slots is bound on every call, so no value is left
            // over from an earlier model.
            databaseStatement.bindLong(1 + start, model.getId());
        } else {
            databaseStatement.bindNull(1 + start);
        }
        if (model.getTitle() != null) {
            databaseStatement.bindString(2 + start, model.getTitle());
        } else {
            databaseStatement.bindNull(2 + start);
        }
        if (model.getDescription() != null) {
            databaseStatement.bindString(3 + start, model.getDescription());
        } else {
            databaseStatement.bindNull(3 + start);
        }
        if (model.getPicture() != null) {
            databaseStatement.bindString(4 + start, model.getPicture());
        } else {
            databaseStatement.bindNull(4 + start);
        }
        if (model.getCreate_date() != null) {
            databaseStatement.bindString(5 + start, model.getCreate_date());
        } else {
            databaseStatement.bindNull(5 + start);
        }
        if (model.getStart_date() != null) {
            databaseStatement.bindString(6 + start, model.getStart_date());
        } else {
            databaseStatement.bindNull(6 + start);
        }
        if (model.getDuration() != null) {
            databaseStatement.bindLong(7 + start, model.getDuration());
        } else {
            databaseStatement.bindNull(7 + start);
        }
        if (model.getOrganizer_name() != null) {
            databaseStatement.bindString(8 + start, model.getOrganizer_name());
        } else {
            databaseStatement.bindNull(8 + start);
        }
        if (model.getOrganizer_contact() != null) {
            databaseStatement.bindString(9 + start, model.getOrganizer_contact());
        } else {
            databaseStatement.bindNull(9 + start);
        }
        if (model.getMax_concurrent_casts() != null) {
            databaseStatement.bindLong(10 + start, model.getMax_concurrent_casts());
        } else {
            databaseStatement.bindNull(10 + start);
        }
        if (model.getMax_casts() != null) {
            databaseStatement.bindLong(11 + start, model.getMax_casts());
        } else {
            databaseStatement.bindNull(11 + start);
        }
        if (model.getMax_cast_duration() != null) {
            databaseStatement.bindLong(12 + start, model.getMax_cast_duration());
        } else {
            databaseStatement.bindNull(12 + start);
        }
        if (model.getMedia_group_id() != null) {
            databaseStatement.bindLong(13 + start, model.getMedia_group_id());
        } else {
            databaseStatement.bindNull(13 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Event model) {
        // Binds from slot 1, the layout the plain insert statement expects.
        bindToInsertStatement(databaseStatement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Thirteen placeholders, one per listed column. The bind methods fill them by position,
        // not by name, so this list and bindToInsertStatement must keep the same order.
        return "INSERT INTO `event`(`id`,`title`,`description`,`picture`,`create_date`,`start_date`,`duration`,`organizer_name`,`organizer_contact`,`max_concurrent_casts`,`max_casts`,`max_cast_duration`,`media_group_id_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same SQL as getInsertStatementQuery, so the compiled-statement path and the plain insert
        // path bind identically.
        return "INSERT INTO `event`(`id`,`title`,`description`,`picture`,`create_date`,`start_date`,`duration`,`organizer_name`,`organizer_contact`,`max_concurrent_casts`,`max_casts`,`max_cast_duration`,`media_group_id_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is the primary key. media_group_id_id refers to the id column of whatever table
        // FlowManager reports for ContentGroup, looked up when this string is built. NO ACTION
        // means changing or deleting that group row does not cascade into events. IF NOT EXISTS
        // makes a second call leave an existing table as it is.
        return "CREATE TABLE IF NOT EXISTS `event`(`id` INTEGER,`title` TEXT,`description` TEXT,`picture` TEXT,`create_date` TEXT,`start_date` TEXT,`duration` INTEGER,`organizer_name` TEXT,`organizer_contact` TEXT,`max_concurrent_casts` INTEGER,`max_casts` INTEGER,`max_cast_duration` INTEGER,`media_group_id_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`media_group_id_id`) REFERENCES " + FlowManager.getTableName(ContentGroup.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Event model) {
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex != -1 && !cursor.isNull(idIndex)) {
            // Integer columns come back through getInt and are boxed into the model's Integer
            // fields.
            model.setId(cursor.getInt(idIndex));
        } else {
            model.setId(null);
        }
        int titleIndex = cursor.getColumnIndex("title");
        if (titleIndex != -1 && !cursor.isNull(titleIndex)) {
            model.setTitle(cursor.getString(titleIndex));
        } else {
            model.setTitle(null);
        }
        int descriptionIndex = cursor.getColumnIndex("description");
        if (descriptionIndex != -1 && !cursor.isNull(descriptionIndex)) {
            model.setDescription(cursor.getString(descriptionIndex));
        } else {
            model.setDescription(null);
        }
        int pictureIndex = cursor.getColumnIndex("picture");
        if (pictureIndex != -1 && !cursor.isNull(pictureIndex)) {
            model.setPicture(cursor.getString(pictureIndex));
        } else {
            model.setPicture(null);
        }
        int createDateIndex = cursor.getColumnIndex("create_date");
        if (createDateIndex != -1 && !cursor.isNull(createDateIndex)) {
            model.setCreate_date(cursor.getString(createDateIndex));
        } else {
            model.setCreate_date(null);
        }
        int startDateIndex = cursor.getColumnIndex("start_date");
        if (startDateIndex != -1 && !cursor.isNull(startDateIndex)) {
            model.setStart_date(cursor.getString(startDateIndex));
        } else {
            model.setStart_date(null);
        }
        int durationIndex = cursor.getColumnIndex("duration");
        if (durationIndex != -1 && !cursor.isNull(durationIndex)) {
            model.setDuration(cursor.getInt(durationIndex));
        } else {
            model.setDuration(null);
        }
        int organizerNameIndex = cursor.getColumnIndex("organizer_name");
        if (organizerNameIndex != -1 && !cursor.isNull(organizerNameIndex)) {
            model.setOrganizer_name(cursor.getString(organizerNameIndex));
        } else {
            model.setOrganizer_name(null);
        }
        int organizerContactIndex = cursor.getColumnIndex("organizer_contact");
        if (organizerContactIndex != -1 && !cursor.isNull(organizerContactIndex)) {
            model.setOrganizer_contact(cursor.getString(organizerContactIndex));
        } else {
            model.setOrganizer_contact(null);
        }
        int maxConcurrentCastsIndex = cursor.getColumnIndex("max_concurrent_casts");
        if (maxConcurrentCastsIndex != -1 && !cursor.isNull(maxConcurrentCastsIndex)) {
            model.setMax_concurrent_casts(cursor.getInt(maxConcurrentCastsIndex));
        } else {
            model.setMax_concurrent_casts(null);
        }
        int maxCastsIndex = cursor.getColumnIndex("max_casts");
        if (maxCastsIndex != -1 && !cursor.isNull(maxCastsIndex)) {
            model.setMax_casts(cursor.getInt(maxCastsIndex));
        } else {
            model.setMax_casts(null);
        }
        int maxCastDurationIndex = cursor.getColumnIndex("max_cast_duration");
        if (maxCastDurationIndex != -1 && !cursor.isNull(maxCastDurationIndex)) {
            model.setMax_cast_duration(cursor.getInt(maxCastDurationIndex));
        } else {
            model.setMax_cast_duration(null);
        }
        int mediaGroupIdIndex = cursor.getColumnIndex("media_group_id_id");
        if (mediaGroupIdIndex != -1 && !cursor.isNull(mediaGroupIdIndex)) {
            model.setMedia_group_id(cursor.getInt(mediaGroupIdIndex));
        } else {
            model.setMedia_group_id(null);
        }
    }

    @Override
    public final boolean exists(Event model, DatabaseWrapper wrapper) {
        // Runs SELECT COUNT(*) FROM the event table WHERE id equals the model's id on the given
        // wrapper. Any count above zero means a row with that id is stored.
        return new Select(Method.count(new IProperty[0])).from(Event.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Event model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Event_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final Event newInstance() {
        // Supplies an empty Event for the library to fill, for example through loadFromCursor.
        return new Event();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Delegates to Event_Table, so an unknown name throws IllegalArgumentException there.
        return Event_Table.getProperty(name);
    }
}
