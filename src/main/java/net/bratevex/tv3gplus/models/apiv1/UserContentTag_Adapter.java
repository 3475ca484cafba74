/*
 * Maps UserContentTag objects to and from the `user_content_tag` SQLite table for DBFlow. It
 * supplies the table's creation SQL, binds the seven fields into ContentValues or a prepared
 * insert statement, and reads them back from a Cursor. Every binding and reading method walks the
 * columns in the same order: id, user_id_id, tag_id_id, start_date, end_date, created_at,
 * updated_at. That is also the order of the insert query's placeholders and of
 * UserContentTag_Table.getAllColumnProperties. Rows are identified by id alone, and both the
 * existence check and the primary-key clause use it.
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

public final class UserContentTag_Adapter extends ModelAdapter<UserContentTag> {
  /**
   * The holder argument is not used; only the database definition is passed to the superclass.
   */
  public UserContentTag_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserContentTag> getModelClass() {
    return UserContentTag.class;
  }

  @Override
  public final String getTableName() {
    return "`user_content_tag`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return UserContentTag_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserContentTag model) {
    // A null field is written as an explicit NULL rather than left out, so the ContentValues
    // always carries all seven keys.
    if (model.getId() != null) {
      values.put(UserContentTag_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(UserContentTag_Table.id.getCursorKey());
    }
    if (model.getUser_id() != null) {
      values.put(UserContentTag_Table.user_id_id.getCursorKey(), model.getUser_id());
    } else {
      values.putNull(UserContentTag_Table.user_id_id.getCursorKey());
    }
    if (model.getTag_id() != null) {
      values.put(UserContentTag_Table.tag_id_id.getCursorKey(), model.getTag_id());
    } else {
      values.putNull(UserContentTag_Table.tag_id_id.getCursorKey());
    }
    if (model.getStart_date() != null) {
      values.put(UserContentTag_Table.start_date.getCursorKey(), model.getStart_date());
    } else {
      values.putNull(UserContentTag_Table.start_date.getCursorKey());
    }
    if (model.getEnd_date() != null) {
      values.put(UserContentTag_Table.end_date.getCursorKey(), model.getEnd_date());
    } else {
      values.putNull(UserContentTag_Table.end_date.getCursorKey());
    }
    if (model.getCreated_at() != null) {
      values.put(UserContentTag_Table.created_at.getCursorKey(), model.getCreated_at());
    } else {
      values.putNull(UserContentTag_Table.created_at.getCursorKey());
    }
    if (model.getUpdated_at() != null) {
      values.put(UserContentTag_Table.updated_at.getCursorKey(), model.getUpdated_at());
    } else {
      values.putNull(UserContentTag_Table.updated_at.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserContentTag model) {
    // Update values are built exactly like insert values, with id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserContentTag model,
      int start) {
    // Statement parameters are 1-based and shifted by start. With start 0, id goes to parameter 1
    // and updated_at to 7; with start 7, they go to 8 through 14. The Integer and Long getters are
    // unboxed and bound as longs.
    if (model.getId() != null) {
      statement.bindLong(1 + start, model.getId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getUser_id() != null) {
      statement.bindLong(2 + start, model.getUser_id());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getTag_id() != null) {
      statement.bindLong(3 + start, model.getTag_id());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getStart_date() != null) {
      statement.bindLong(4 + start, model.getStart_date());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getEnd_date() != null) {
      statement.bindLong(5 + start, model.getEnd_date());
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
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserContentTag model) {
    // A start offset of 0 lines the seven bindings up with the seven placeholders of the insert
    // query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order here must match the parameter numbers used in bindToInsertStatement.
    return "INSERT INTO `user_content_tag`(`id`,`user_id_id`,`tag_id_id`,`start_date`,`end_date`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `user_content_tag`(`id`,`user_id_id`,`tag_id_id`,`start_date`,`end_date`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // All columns are nullable INTEGERs. The two foreign keys point at the id column of whatever
    // table names FlowManager reports for User and Tag, and changes to or deletions of those rows
    // do not cascade into this table.
    return "CREATE TABLE IF NOT EXISTS `user_content_tag`(`id` INTEGER,`user_id_id` INTEGER,`tag_id_id` INTEGER,`start_date` INTEGER,`end_date` INTEGER,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`user_id_id`) REFERENCES "
      + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`tag_id_id`) REFERENCES "
      + FlowManager.getTableName(Tag.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UserContentTag model) {
    // A column absent from the cursor (index -1) or holding SQL NULL sets the field to null
    // instead of reading 0. A query that selects only some columns therefore still loads, with the
    // other fields left null.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.setId(cursor.getInt(indexid));
    } else {
      model.setId(null);
    }
    int indexuser_id_id = cursor.getColumnIndex("user_id_id");
    if(indexuser_id_id != -1 && !cursor.isNull(indexuser_id_id)) {
      model.setUser_id(cursor.getInt(indexuser_id_id));
    } else {
      model.setUser_id(null);
    }
    int indextag_id_id = cursor.getColumnIndex("tag_id_id");
    if(indextag_id_id != -1 && !cursor.isNull(indextag_id_id)) {
      model.setTag_id(cursor.getInt(indextag_id_id));
    } else {
      model.setTag_id(null);
    }
    int indexstart_date = cursor.getColumnIndex("start_date");
    if(indexstart_date != -1 && !cursor.isNull(indexstart_date)) {
      // Id columns are read with getInt and date columns with getLong, matching the Integer and
      // Long field types.
      model.setStart_date(cursor.getLong(indexstart_date));
    } else {
      model.setStart_date(null);
    }
    int indexend_date = cursor.getColumnIndex("end_date");
    if(indexend_date != -1 && !cursor.isNull(indexend_date)) {
      model.setEnd_date(cursor.getLong(indexend_date));
    } else {
      model.setEnd_date(null);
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
  public final boolean exists(UserContentTag model, DatabaseWrapper wrapper) {
    // Runs a count query filtered by the model's id and reports true for any count above zero.
    return new Select(Method.count()).from(UserContentTag.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UserContentTag model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id forms the key; the other six columns play no part in matching a row.
    clause.and(UserContentTag_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final UserContentTag newInstance() {
    return new UserContentTag();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to the table class, which throws IllegalArgumentException for an unknown column
    // name.
    return UserContentTag_Table.getProperty(name);
  }
}
