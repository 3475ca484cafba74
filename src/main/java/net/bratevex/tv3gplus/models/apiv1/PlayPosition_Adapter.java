/*
 * Maps PlayPosition objects to and from the play_position SQLite table for DBFlow. It supplies the
 * table's SQL text, copies the eight scalar fields into ContentValues or into the placeholders of
 * a compiled statement, and fills a model back from a cursor row. Column metadata comes from
 * PlayPosition_Table. Every binding method follows the column order of the INSERT text, so the two
 * must change together. Existence checks and row matching rely on the id column alone, through
 * getPrimaryConditionClause.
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

public final class PlayPosition_Adapter extends ModelAdapter<PlayPosition> {
  /**
   * The holder argument is not used; only the database definition is passed to the base adapter.
   */
  public PlayPosition_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PlayPosition> getModelClass() {
    return PlayPosition.class;
  }

  @Override
  public final String getTableName() {
    return "`play_position`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return PlayPosition_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PlayPosition model) {
    // A null field is put as an explicit null rather than left out, so all eight columns always
    // appear in the values.
    if (model.getId() != null) {
      values.put(PlayPosition_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(PlayPosition_Table.id.getCursorKey());
    }
    // The model field subscriber_id is keyed under the column name subscriber_id_id, and media_id
    // follows the same pattern below.
    if (model.getSubscriber_id() != null) {
      values.put(PlayPosition_Table.subscriber_id_id.getCursorKey(), model.getSubscriber_id());
    } else {
      values.putNull(PlayPosition_Table.subscriber_id_id.getCursorKey());
    }
    if (model.getMedia_id() != null) {
      values.put(PlayPosition_Table.media_id_id.getCursorKey(), model.getMedia_id());
    } else {
      values.putNull(PlayPosition_Table.media_id_id.getCursorKey());
    }
    if (model.getTrack_length() != null) {
      values.put(PlayPosition_Table.track_length.getCursorKey(), model.getTrack_length());
    } else {
      values.putNull(PlayPosition_Table.track_length.getCursorKey());
    }
    if (model.getPosition() != null) {
      values.put(PlayPosition_Table.position.getCursorKey(), model.getPosition());
    } else {
      values.putNull(PlayPosition_Table.position.getCursorKey());
    }
    if (model.getStatus() != null) {
      values.put(PlayPosition_Table.status.getCursorKey(), model.getStatus());
    } else {
      values.putNull(PlayPosition_Table.status.getCursorKey());
    }
    if (model.getCreated_at() != null) {
      values.put(PlayPosition_Table.created_at.getCursorKey(), model.getCreated_at());
    } else {
      values.putNull(PlayPosition_Table.created_at.getCursorKey());
    }
    if (model.getUpdated_at() != null) {
      values.put(PlayPosition_Table.updated_at.getCursorKey(), model.getUpdated_at());
    } else {
      values.putNull(PlayPosition_Table.updated_at.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, PlayPosition model) {
    // Reuses the insert binding unchanged, so these content values also include id.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PlayPosition model,
      int start) {
    // Placeholders are filled at start + 1 through start + 8, in the column order of
    // getInsertStatementQuery, and the Integer ids are widened to long for bindLong; with start 0,
    // id goes to parameter 1 and updated_at to parameter 8.
    if (model.getId() != null) {
      statement.bindLong(start + 1, model.getId());
 } else {
      statement.bindNull(start + 1);
    }
    if (model.getSubscriber_id() != null) {
      statement.bindLong(start + 2, model.getSubscriber_id());
 } else {
      statement.bindNull(start + 2);
    }
    if (model.getMedia_id() != null) {
      statement.bindLong(start + 3, model.getMedia_id());
 } else {
      statement.bindNull(start + 3);
    }
    if (model.getTrack_length() != null) {
      statement.bindLong(start + 4, model.getTrack_length());
 } else {
      statement.bindNull(start + 4);
    }
    if (model.getPosition() != null) {
      statement.bindLong(start + 5, model.getPosition());
 } else {
      statement.bindNull(start + 5);
    }
    if (model.getStatus() != null) {
      // status is the only field bound as a string.
      statement.bindString(start + 6, model.getStatus());
 } else {
      statement.bindNull(start + 6);
    }
    if (model.getCreated_at() != null) {
      statement.bindLong(start + 7, model.getCreated_at());
 } else {
      statement.bindNull(start + 7);
    }
    if (model.getUpdated_at() != null) {
      statement.bindLong(start + 8, model.getUpdated_at());
 } else {
      statement.bindNull(start + 8);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PlayPosition model) {
    // Offset 0 makes the eight values fill parameters 1 to 8 of the insert text.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `play_position`(`id`,`subscriber_id_id`,`media_id_id`,`track_length`,`position`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery, so both insert paths write identical columns in
    // identical order.
    return "INSERT INTO `play_position`(`id`,`subscriber_id_id`,`media_id_id`,`track_length`,`position`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The foreign-key target tables are looked up through FlowManager each time this text is
    // built, so DBFlow must know the Subscriber and Content models. IF NOT EXISTS leaves an
    // existing table and its columns untouched.
    return "CREATE TABLE IF NOT EXISTS `play_position`(`id` INTEGER,`subscriber_id_id` INTEGER,`media_id_id` INTEGER,`track_length` INTEGER,`position` INTEGER,`status` TEXT,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subscriber_id_id`) REFERENCES "+ FlowManager.getTableName(Subscriber.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`media_id_id`) REFERENCES "+ FlowManager.getTableName(Content.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, PlayPosition model) {
    // getColumnIndex returns -1 when the cursor lacks the column. That case and a SQL NULL both
    // set the field to null, overwriting any earlier value in the model.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      // The two id columns are read with getInt and the other numeric columns with getLong,
      // matching the field types.
      model.setId(cursor.getInt(indexid));
    } else {
      model.setId(null);
    }
    int indexsubscriber_id_id = cursor.getColumnIndex("subscriber_id_id");
    if(indexsubscriber_id_id != -1 && !cursor.isNull(indexsubscriber_id_id)) {
      model.setSubscriber_id(cursor.getInt(indexsubscriber_id_id));
    } else {
      model.setSubscriber_id(null);
    }
    int indexmedia_id_id = cursor.getColumnIndex("media_id_id");
    if(indexmedia_id_id != -1 && !cursor.isNull(indexmedia_id_id)) {
      model.setMedia_id(cursor.getInt(indexmedia_id_id));
    } else {
      model.setMedia_id(null);
    }
    int indextrack_length = cursor.getColumnIndex("track_length");
    if(indextrack_length != -1 && !cursor.isNull(indextrack_length)) {
      model.setTrack_length(cursor.getLong(indextrack_length));
    } else {
      model.setTrack_length(null);
    }
    int indexposition = cursor.getColumnIndex("position");
    if(indexposition != -1 && !cursor.isNull(indexposition)) {
      model.setPosition(cursor.getLong(indexposition));
    } else {
      model.setPosition(null);
    }
    int indexstatus = cursor.getColumnIndex("status");
    if(indexstatus != -1 && !cursor.isNull(indexstatus)) {
      model.setStatus(cursor.getString(indexstatus));
    } else {
      model.setStatus(null);
    }
    int indexcreated_at = cursor.getColumnIndex("created_at");
    if(indexcreated_at != -1 && !cursor.isNull(indexcreated_at)) {
      model.setCreated_at(cursor.getLong(indexcreated_at));
    } else {
      model.setCreated_at(null);
    }
    int indexupdated_at = cursor.getColumnIndex("updated_at");
    if(indexupdated_at != -1 && !cursor.isNull(indexupdated_at)) {
      model.setUpdated_at(cursor.getLong(indexupdated_at));
    } else {
      model.setUpdated_at(null);
    }
  }

  @Override
  public final boolean exists(PlayPosition model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id; any count above zero means the row exists.
    return new Select(Method.count()).from(PlayPosition.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PlayPosition model) {
    // Only id takes part, so two models with the same id address the same row whatever their other
    // fields hold.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PlayPosition_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final PlayPosition newInstance() {
    // Gives the empty instance that a cursor row is loaded into.
    return new PlayPosition();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Throws IllegalArgumentException for any name PlayPosition_Table does not know.
    return PlayPosition_Table.getProperty(name);
  }
}
