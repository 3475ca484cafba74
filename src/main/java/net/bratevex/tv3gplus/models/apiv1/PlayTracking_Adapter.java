/*
 * Maps PlayTracking objects to and from the backtick-quoted play_tracking table for the DBFlow
 * ORM. The write paths turn the model's nine nullable getters into ContentValues entries or
 * positional statement bindings. Both use the fixed column order id, subscriber_id_id,
 * media_id_id, playback_duration, status, created_at, updated_at, started_at, stopped_at. The read
 * path copies cursor columns back through the setters. Row identity rests on id alone, which
 * getPrimaryConditionClause turns into the WHERE clause used by exists; column metadata and name
 * lookup come from PlayTracking_Table, so both files must list the same columns.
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

/**
 * Holds no state of its own; each override works only from its arguments and the
 * PlayTracking_Table constants.
 */
public final class PlayTracking_Adapter extends ModelAdapter<PlayTracking> {


  /**
   * Only the database definition is passed on to ModelAdapter; the holder argument is not read
   * here.
   */
  public PlayTracking_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PlayTracking> getModelClass() {
    return PlayTracking.class;
  }

  @Override
  public final String getTableName() {
    // The backticks let the name be spliced straight into SQL text.
    return "`play_tracking`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // PlayTracking_Table builds a new array on each call, in the same order as the insert column
    // list.
    return PlayTracking_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PlayTracking model) {
        // Each field becomes one ContentValues key, and a null getter result writes an explicit
        // NULL through putNull rather than omitting the key, so an update built from these values
        // clears that column instead of keeping its old value.
        if (model.getId() != null) {
          values.put(PlayTracking_Table.id.getCursorKey(), model.getId());
        } else {
          values.putNull(PlayTracking_Table.id.getCursorKey());
        }
        if (model.getSubscriber_id() != null) {
          // The model's subscriber and media ids go into subscriber_id_id and media_id_id, which
          // the creation query declares as foreign keys.
          values.put(PlayTracking_Table.subscriber_id_id.getCursorKey(), model.getSubscriber_id());
        } else {
          values.putNull(PlayTracking_Table.subscriber_id_id.getCursorKey());
        }
        if (model.getMedia_id() != null) {
          values.put(PlayTracking_Table.media_id_id.getCursorKey(), model.getMedia_id());
        } else {
          values.putNull(PlayTracking_Table.media_id_id.getCursorKey());
        }
        if (model.getPlayback_duration() != null) {
          values.put(PlayTracking_Table.playback_duration.getCursorKey(), model.getPlayback_duration());
        } else {
          values.putNull(PlayTracking_Table.playback_duration.getCursorKey());
        }
        if (model.getStatus() != null) {
          values.put(PlayTracking_Table.status.getCursorKey(), model.getStatus());
        } else {
          values.putNull(PlayTracking_Table.status.getCursorKey());
        }
        if (model.getCreated_at() != null) {
          values.put(PlayTracking_Table.created_at.getCursorKey(), model.getCreated_at());
        } else {
          values.putNull(PlayTracking_Table.created_at.getCursorKey());
        }
        if (model.getUpdated_at() != null) {
          values.put(PlayTracking_Table.updated_at.getCursorKey(), model.getUpdated_at());
        } else {
          values.putNull(PlayTracking_Table.updated_at.getCursorKey());
        }
        if (model.getStarted_at() != null) {
          values.put(PlayTracking_Table.started_at.getCursorKey(), model.getStarted_at());
        } else {
          values.putNull(PlayTracking_Table.started_at.getCursorKey());
        }
        if (model.getStopped_at() != null) {
          values.put(PlayTracking_Table.stopped_at.getCursorKey(), model.getStopped_at());
        } else {
          values.putNull(PlayTracking_Table.stopped_at.getCursorKey());
        }
  }

  @Override
  public final void bindToContentValues(ContentValues values, PlayTracking model) {
    // Updates reuse the insert mapping, so both write all nine columns, id included.
    this.bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PlayTracking model,
                                    int start) {
        // Placeholder positions are 1-based and shifted by start: with start 0, id binds at 1,
        // status at 5 and stopped_at at 9, matching the order in getInsertStatementQuery. Moving a
        // branch here without changing that query would put values into the wrong columns.
        if (model.getId() != null) {
          statement.bindLong(1 + start, model.getId());
        } else {
          statement.bindNull(1 + start);
        }
        if (model.getSubscriber_id() != null) {
          statement.bindLong(2 + start, model.getSubscriber_id());
        } else {
          statement.bindNull(2 + start);
        }
        if (model.getMedia_id() != null) {
          statement.bindLong(3 + start, model.getMedia_id());
        } else {
          statement.bindNull(3 + start);
        }
        if (model.getPlayback_duration() != null) {
          statement.bindLong(4 + start, model.getPlayback_duration());
        } else {
          statement.bindNull(4 + start);
        }
        if (model.getStatus() != null) {
          // status is the only text column and is bound with bindString; every other column goes
          // through bindLong.
          statement.bindString(5 + start, model.getStatus());
        } else {
          statement.bindNull(5 + start);
        }
        if (model.getCreated_at() != null) {
          statement.bindLong(6 + start, model.getCreated_at());
        } else {
          statement.bindNull(6 + start);
        }
        if (model.getUpdated_at() != null) {
          statement.bindLong(7 + start, model.getUpdated_at());
        } else {
          statement.bindNull(7 + start);
        }
        if (model.getStarted_at() != null) {
          statement.bindLong(8 + start, model.getStarted_at());
        } else {
          statement.bindNull(8 + start);
        }
        if (model.getStopped_at() != null) {
          statement.bindLong(9 + start, model.getStopped_at());
        } else {
          statement.bindNull(9 + start);
        }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PlayTracking model) {
    // A zero offset makes the nine values fill placeholders 1 through 9 of the insert.
    this.bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
      // The placeholder count and column order must match the indices in bindToInsertStatement.
      // Because id is in the column list, an insert writes the caller's id, or NULL when it is
      // unset.
      return "INSERT INTO `play_tracking`(`id`,`subscriber_id_id`,`media_id_id`,`playback_duration`,`status`,`created_at`,`updated_at`,`started_at`,`stopped_at`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

  @Override
  public final String getCompiledStatementQuery() {
    // This is the same text as getInsertStatementQuery, so plain and compiled inserts bind the
    // same way.
    return "INSERT INTO `play_tracking`(`id`,`subscriber_id_id`,`media_id_id`,`playback_duration`,`status`,`created_at`,`updated_at`,`started_at`,`stopped_at`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already there, so changing a column
        // here does not alter an existing table. The foreign-key targets are looked up through
        // FlowManager for Subscriber and Content at call time; both reference their id column,
        // with NO ACTION on update and delete.
        return "CREATE TABLE IF NOT EXISTS `play_tracking`(`id` INTEGER,`subscriber_id_id` INTEGER,`media_id_id` INTEGER,`playback_duration` INTEGER,`status` TEXT,`created_at` INTEGER,`updated_at` INTEGER,`started_at` INTEGER,`stopped_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subscriber_id_id`) REFERENCES " + FlowManager.getTableName(Subscriber.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`media_id_id`) REFERENCES " + FlowManager.getTableName(Content.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

  @Override
  public final void loadFromCursor(Cursor cursor, PlayTracking model) {
        // getColumnIndex gives -1 when the cursor's projection lacks the column. That case and a
        // SQL NULL both set the field to null, so a partial projection clears the fields it did
        // not select instead of keeping their earlier values.
        int indexid = cursor.getColumnIndex("id");
        if (indexid != -1 && !cursor.isNull(indexid)) {
          // id and the two foreign-key columns are read with getInt into Integer fields, while
          // duration and the four timestamps below use getLong.
          model.setId(cursor.getInt(indexid));
        } else {
          model.setId(null);
        }

        int indexsubscriber_id_id = cursor.getColumnIndex("subscriber_id_id");
        if (indexsubscriber_id_id != -1 && !cursor.isNull(indexsubscriber_id_id)) {
          model.setSubscriber_id(cursor.getInt(indexsubscriber_id_id));
        } else {
          model.setSubscriber_id(null);
        }

        int indexmedia_id_id = cursor.getColumnIndex("media_id_id");
        if (indexmedia_id_id != -1 && !cursor.isNull(indexmedia_id_id)) {
          model.setMedia_id(cursor.getInt(indexmedia_id_id));
        } else {
          model.setMedia_id(null);
        }

        int indexplayback_duration = cursor.getColumnIndex("playback_duration");
        if (indexplayback_duration != -1 && !cursor.isNull(indexplayback_duration)) {
          model.setPlayback_duration(cursor.getLong(indexplayback_duration));
        } else {
          model.setPlayback_duration(null);
        }

        int indexstatus = cursor.getColumnIndex("status");
        if (indexstatus != -1 && !cursor.isNull(indexstatus)) {
          // status is the only column read with getString.
          model.setStatus(cursor.getString(indexstatus));
        } else {
          model.setStatus(null);
        }

        int indexcreated_at = cursor.getColumnIndex("created_at");
        if (indexcreated_at != -1 && !cursor.isNull(indexcreated_at)) {
          model.setCreated_at(cursor.getLong(indexcreated_at));
        } else {
          model.setCreated_at(null);
        }

        int indexupdated_at = cursor.getColumnIndex("updated_at");
        if (indexupdated_at != -1 && !cursor.isNull(indexupdated_at)) {
          model.setUpdated_at(cursor.getLong(indexupdated_at));
        } else {
          model.setUpdated_at(null);
        }

        int indexstarted_at = cursor.getColumnIndex("started_at");
        if (indexstarted_at != -1 && !cursor.isNull(indexstarted_at)) {
          model.setStarted_at(cursor.getLong(indexstarted_at));
        } else {
          model.setStarted_at(null);
        }

        int indexstopped_at = cursor.getColumnIndex("stopped_at");
        if (indexstopped_at != -1 && !cursor.isNull(indexstopped_at)) {
          model.setStopped_at(cursor.getLong(indexstopped_at));
        } else {
          model.setStopped_at(null);
        }
  }

  @Override
  public final boolean exists(PlayTracking model, DatabaseWrapper wrapper) {
    // Counts the rows that match the id condition and reports true when the count is above zero; a
    // model with id 7 exists when at least one row has id = 7.
    return new Select(Method.count()).from(PlayTracking.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PlayTracking model) {
    // Only id takes part, so two models with the same id count as the same row whatever their
    // other fields hold.
    ConditionGroup clause = ConditionGroup.clause();
        clause.and(PlayTracking_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final PlayTracking newInstance() {
    // Returns a blank model with every field unset; loadFromCursor fills such an instance in
    // place.
    return new PlayTracking();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // The lookup goes through PlayTracking_Table.getProperty, which throws
    // IllegalArgumentException for an unknown column.
    return PlayTracking_Table.getProperty(name);
  }



}
