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
 * Maps Cast rows to the `cast` table. The column order in bindToInsertStatement, the insert
 * queries and getAllColumnProperties must match, since values are bound by position.
 */
public final class Cast_Adapter extends ModelAdapter<Cast> {

  /**
   * The holder argument is accepted but not used; only the database definition reaches the
   * superclass.
   */
  public Cast_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Cast> getModelClass() {
    return Cast.class;
  }

  @Override
  public final String getTableName() {
    // Backticks are needed because "cast" is an SQL keyword; unquoted, the CREATE and INSERT
    // statements would not parse.
    return "`cast`";
  }

  /**
   * Use the {@link DatabaseStatement} to bind the value to an insert statement
   *
   * @param sqLiteStatement The compiled statement
   * @param cast The object we're binding to the statement
   */
   @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      Cast cast, int start) {
    // Positions 1 to 9 follow the column list of getInsertStatementQuery, shifted by start. With
    // start 0, id binds to 1 and create_date to 9. Every null field is bound as SQL NULL so that
    // no slot keeps a stale value from an earlier row.
    if (cast.getId() != null) {
      sqLiteStatement.bindLong(1 + start, cast.getId());
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    if (cast.getTitle() != null) {
      sqLiteStatement.bindString(2 + start, cast.getTitle());
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    if (cast.getDescription() != null) {
      sqLiteStatement.bindString(3 + start, cast.getDescription());
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    if (cast.getCaster_name() != null) {
      sqLiteStatement.bindString(4 + start, cast.getCaster_name());
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    if (cast.getStatus() != null) {
      sqLiteStatement.bindString(5 + start, cast.getStatus());
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
    if (cast.getEvent_id() != null) {
      sqLiteStatement.bindLong(6 + start, cast.getEvent_id());
    } else {
      sqLiteStatement.bindNull(6 + start);
    }
    if (cast.getMedia_id() != null) {
      sqLiteStatement.bindLong(7 + start, cast.getMedia_id());
    } else {
      sqLiteStatement.bindNull(7 + start);
    }
    if (cast.getRecord_enabled() != null) {
      sqLiteStatement.bindLong(8 + start, cast.getRecord_enabled());
    } else {
      sqLiteStatement.bindNull(8 + start);
    }
    if (cast.getCreate_date() != null) {
      sqLiteStatement.bindString(9 + start, cast.getCreate_date());
    } else {
      sqLiteStatement.bindNull(9 + start);
    }
  }

  /**
   * Use the {@link ContentValues} to store and bind values to an insert query.
   *
   * @param contentValues The values that are bound to.
   * @param cast The object we're binding to the query
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, Cast cast) {
    // Keys come from Cast_Table so they stay in step with the column names in the table. Null
    // fields are written with putNull, which makes an update clear the column rather than leave it
    // unchanged.
    if (cast.getId() != null) {
      contentValues.put(Cast_Table.id.getCursorKey(), cast.getId());
    } else {
      contentValues.putNull(Cast_Table.id.getCursorKey()); 
    }
    if (cast.getTitle() != null) {
      contentValues.put(Cast_Table.title.getCursorKey(), cast.getTitle());
    } else {
      contentValues.putNull(Cast_Table.title.getCursorKey()); 
    }
    if (cast.getDescription() != null) {
      contentValues.put(Cast_Table.description.getCursorKey(), cast.getDescription());
    } else {
      contentValues.putNull(Cast_Table.description.getCursorKey()); 
    }
    if (cast.getCaster_name() != null) {
      contentValues.put(Cast_Table.caster_name.getCursorKey(), cast.getCaster_name());
    } else {
      contentValues.putNull(Cast_Table.caster_name.getCursorKey()); 
    }
    if (cast.getStatus() != null) {
      contentValues.put(Cast_Table.status.getCursorKey(), cast.getStatus());
    } else {
      contentValues.putNull(Cast_Table.status.getCursorKey()); 
    }
    if (cast.getEvent_id() != null) {
      // The model field event_id is stored in the column event_id_id, and media_id is stored in
      // media_id_id. Only these two fields have names that differ from their columns.
      contentValues.put(Cast_Table.event_id_id.getCursorKey(), cast.getEvent_id());
    } else {
      contentValues.putNull(Cast_Table.event_id_id.getCursorKey()); 
    }
    if (cast.getMedia_id() != null) {
      contentValues.put(Cast_Table.media_id_id.getCursorKey(), cast.getMedia_id());
    } else {
      contentValues.putNull(Cast_Table.media_id_id.getCursorKey()); 
    }
    if (cast.getRecord_enabled() != null) {
      contentValues.put(Cast_Table.record_enabled.getCursorKey(), cast.getRecord_enabled());
    } else {
      contentValues.putNull(Cast_Table.record_enabled.getCursorKey()); 
    }
    if (cast.getCreate_date() != null) {
      contentValues.put(Cast_Table.create_date.getCursorKey(), cast.getCreate_date());
    } else {
      contentValues.putNull(Cast_Table.create_date.getCursorKey()); 
    }
  }

  /**
   * Use the {@link DatabaseStatement} to bind the values to an insert statement
   *
   * @param sqLiteStatement The compiled statement
   * @param cast The object we're binding to the statement
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      Cast cast) {
    // Binding always starts at offset 0, so the nine values fill positions 1 to 9.
    bindToInsertStatement(sqLiteStatement, cast, 0);
  }

  /**
   * Use the {@link ContentValues} to store values into an update query.
   *
   * @param contentValues The values that are bound to.
   * @param cast The object we're binding to the query
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, Cast cast) {
    // Updates write the same nine columns as inserts, including the id.
    bindToInsertValues(contentValues, cast);
  }

  @Override
  public final String getInsertStatementQuery() {
    // This must stay the same as getCompiledStatementQuery and keep the same column order as the
    // binding methods.
    return "INSERT INTO `cast`(`id`,`title`,`description`,`caster_name`,`status`,`event_id_id`,`media_id_id`,`record_enabled`,`create_date`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `cast`(`id`,`title`,`description`,`caster_name`,`status`,`event_id_id`,`media_id_id`,`record_enabled`,`create_date`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The foreign keys use NO ACTION, so deleting an Event or Content row leaves Cast rows
    // pointing at ids that are gone. Referenced table names are looked up at run time rather than
    // written in.
    return "CREATE TABLE IF NOT EXISTS `cast`(`id` INTEGER,`title` TEXT,`description` TEXT,`caster_name` TEXT,`status` TEXT,`event_id_id` INTEGER,`media_id_id` INTEGER,`record_enabled` INTEGER,`create_date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id_id`) REFERENCES " + FlowManager.getTableName(Event.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`media_id_id`) REFERENCES " + FlowManager.getTableName(Content.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Loads the columns of the {@link Cursor} into the specified {@link Cast}.
   * Columns that are missing or null are set to null.
   *
   * @param cursor      The cursor to load from
   * @param cast The object to load values into
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Cast cast) {
    // Columns are found by name, so a projection that leaves a column out sets that field to null
    // instead of throwing. Integer columns are read with getInt, which keeps values within the
    // 32-bit range.
    int index_id  = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      cast.setId(cursor.getInt(index_id));
    } else {
      cast.setId(null);
    }
    int index_title  = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      cast.setTitle(cursor.getString(index_title));
    } else {
      cast.setTitle(null);
    }
    int index_description  = cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      cast.setDescription(cursor.getString(index_description));
    } else {
      cast.setDescription(null);
    }
    int index_caster_name  = cursor.getColumnIndex("caster_name");
    if(index_caster_name != -1 && !cursor.isNull(index_caster_name)) {
      cast.setCaster_name(cursor.getString(index_caster_name));
    } else {
      cast.setCaster_name(null);
    }
    int index_status  = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      cast.setStatus(cursor.getString(index_status));
    } else {
      cast.setStatus(null);
    }
    int index_event_id_id  = cursor.getColumnIndex("event_id_id");
    if(index_event_id_id != -1 && !cursor.isNull(index_event_id_id)) {
      cast.setEvent_id(cursor.getInt(index_event_id_id));
    } else {
      cast.setEvent_id(null);
    }
    int index_media_id_id  = cursor.getColumnIndex("media_id_id");
    if(index_media_id_id != -1 && !cursor.isNull(index_media_id_id)) {
      cast.setMedia_id(cursor.getInt(index_media_id_id));
    } else {
      cast.setMedia_id(null);
    }
    int index_record_enabled  = cursor.getColumnIndex("record_enabled");
    if(index_record_enabled != -1 && !cursor.isNull(index_record_enabled)) {
      cast.setRecord_enabled(cursor.getInt(index_record_enabled));
    } else {
      cast.setRecord_enabled(null);
    }
    int index_create_date  = cursor.getColumnIndex("create_date");
    if(index_create_date != -1 && !cursor.isNull(index_create_date)) {
      cast.setCreate_date(cursor.getString(index_create_date));
    } else {
      cast.setCreate_date(null);
    }
  }

  /**
   * Returns whether a row with the primary key of the specified {@link Cast} exists.
   *
   * @param cast the {@link Cast} to look up
   * @param wrapper the database to query
   * @return true if at least one matching row exists
   */
  @Override
  public final boolean exists(Cast cast, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key. If the id is null, the condition compares against NULL
    // and the result depends on how eq handles null.
    return new Select(Method.count()).from(Cast.class).where(getPrimaryConditionClause(cast)).count(wrapper) > 0;
  }

  /**
   * Returns the primary key conditions of the specified {@link Cast}.
   *
   * @param cast the {@link Cast}
   * @return {@link ConditionGroup} of the primary key conditions of a {@link Cast}
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Cast cast) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is id alone, so two Cast objects with the same id refer to the same row.
    clause.and(Cast_Table.id.eq(cast.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties(){
    return Cast_Table.getAllColumnProperties();
  }

  @Override
  public final BaseProperty getProperty(String columnName){
    return Cast_Table.getProperty(columnName);
  }

  @Override
  public final Cast newInstance(){
    return new Cast();
  }

}
