/*
 * Maps UserContentGroup objects to the SQLite table `user_content_group` for DBFlow's
 * ModelAdapter. Writes go either through ContentValues keyed by UserContentGroup_Table properties
 * or through a seven-placeholder INSERT. That INSERT is bound in the order id, user_id_id,
 * content_group_id_id, start_date, end_date, created_at, updated_at. Reads fill a supplied model
 * from a cursor by column name. The model's user_id and content_group_id fields are stored under
 * the columns user_id_id and content_group_id_id. Only those ids are persisted, never the linked
 * User or ContentGroup objects, and rows are identified by id alone.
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

public final class UserContentGroup_Adapter extends ModelAdapter<UserContentGroup> {

  public UserContentGroup_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserContentGroup> getModelClass() {
    return UserContentGroup.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can be placed straight into SQL, matching the INSERT and CREATE text
    // below.
    return "`user_content_group`";
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to UserContentGroup_Table, which throws IllegalArgumentException for any name
    // outside the seven columns.
    return UserContentGroup_Table.getProperty(name);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return UserContentGroup_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, UserContentGroup model) {
    // Each of the seven keys is always present; a null field is written with putNull rather than
    // left out.
    if(model.getId() != null) {
      contentValues.put(UserContentGroup_Table.id.getCursorKey(), model.getId());
    } else {
      contentValues.putNull(UserContentGroup_Table.id.getCursorKey());
    }

    if(model.getUser_id() != null) {
      // The user_id field goes under the user_id_id column key, the name used in all the SQL
      // below; the key name user_id matches no column.
      contentValues.put(UserContentGroup_Table.user_id_id.getCursorKey(), model.getUser_id());
    } else {
      contentValues.putNull(UserContentGroup_Table.user_id_id.getCursorKey());
    }

    if(model.getContent_group_id() != null) {
      contentValues.put(UserContentGroup_Table.content_group_id_id.getCursorKey(), model.getContent_group_id());
    } else {
      contentValues.putNull(UserContentGroup_Table.content_group_id_id.getCursorKey());
    }

    if(model.getStart_date() != null) {
      contentValues.put(UserContentGroup_Table.start_date.getCursorKey(), model.getStart_date());
    } else {
      contentValues.putNull(UserContentGroup_Table.start_date.getCursorKey());
    }

    if(model.getEnd_date() != null) {
      contentValues.put(UserContentGroup_Table.end_date.getCursorKey(), model.getEnd_date());
    } else {
      contentValues.putNull(UserContentGroup_Table.end_date.getCursorKey());
    }

    if(model.getCreated_at() != null) {
      contentValues.put(UserContentGroup_Table.created_at.getCursorKey(), model.getCreated_at());
    } else {
      contentValues.putNull(UserContentGroup_Table.created_at.getCursorKey());
    }

    if(model.getUpdated_at() != null) {
      contentValues.put(UserContentGroup_Table.updated_at.getCursorKey(), model.getUpdated_at());
    } else {
      contentValues.putNull(UserContentGroup_Table.updated_at.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, UserContentGroup model) {
    // Uses the same seven columns, id included, as inserts.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserContentGroup model, int start) {
    if(model.getId() != null) {
      statement.bindLong(1 + start, model.getId());
    } else {
      statement.bindNull(1 + start);
    }

    if(model.getUser_id() != null) {
      // The Integer foreign-key ids are widened to long, matching their INTEGER columns.
      statement.bindLong(2 + start, model.getUser_id());
    } else {
      statement.bindNull(2 + start);
    }

    if(model.getContent_group_id() != null) {
      statement.bindLong(3 + start, model.getContent_group_id());
    } else {
      statement.bindNull(3 + start);
    }

    if(model.getStart_date() != null) {
      statement.bindLong(4 + start, model.getStart_date());
    } else {
      statement.bindNull(4 + start);
    }

    if(model.getEnd_date() != null) {
      statement.bindLong(5 + start, model.getEnd_date());
    } else {
      statement.bindNull(5 + start);
    }

    if(model.getCreated_at() != null) {
      statement.bindLong(6 + start, model.getCreated_at());
    } else {
      statement.bindNull(6 + start);
    }

    if(model.getUpdated_at() != null) {
      statement.bindLong(7 + start, model.getUpdated_at());
    } else {
      statement.bindNull(7 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserContentGroup model) {
    // Binds from placeholder 1, the layout the compiled statement query expects.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `user_content_group`(`id`,`user_id_id`,`content_group_id_id`,`start_date`,`end_date`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query: a plain INSERT with no conflict clause, so inserting an
    // existing id violates the primary key.
    return "INSERT INTO `user_content_group`(`id`,`user_id_id`,`content_group_id_id`,`start_date`,`end_date`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // FlowManager supplies the referenced table names when this runs, so they follow the tables
    // registered for User and ContentGroup. With NO ACTION, SQLite neither cascades nor nulls
    // these ids when a referenced row changes. Whether the constraint is checked at all depends on
    // foreign-key enforcement being enabled on the connection.
    return "CREATE TABLE IF NOT EXISTS `user_content_group`(`id` INTEGER,`user_id_id` INTEGER,`content_group_id_id` INTEGER,`start_date` INTEGER,`end_date` INTEGER,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`user_id_id`) REFERENCES "
        + FlowManager.getTableName(User.class)
        + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`content_group_id_id`) REFERENCES "
        + FlowManager.getTableName(ContentGroup.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UserContentGroup refModel) {
    // Columns are found by name. A missing column (index -1) or an SQL NULL sets the field to null
    // instead of throwing. Every stored field is assigned, so none keeps an earlier value.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      refModel.setId(cursor.getInt(index_id));
    } else {
      refModel.setId((Integer)null);
    }

    int index_user_id_id = cursor.getColumnIndex("user_id_id");
    if(index_user_id_id != -1 && !cursor.isNull(index_user_id_id)) {
      // Reads the user_id_id column into the user_id field. The user and contentGroup objects are
      // not touched, so a reused model keeps whatever it held there.
      refModel.setUser_id(cursor.getInt(index_user_id_id));
    } else {
      refModel.setUser_id((Integer)null);
    }

    int index_content_group_id_id = cursor.getColumnIndex("content_group_id_id");
    if(index_content_group_id_id != -1 && !cursor.isNull(index_content_group_id_id)) {
      refModel.setContent_group_id(cursor.getInt(index_content_group_id_id));
    } else {
      refModel.setContent_group_id((Integer)null);
    }

    int index_start_date = cursor.getColumnIndex("start_date");
    if(index_start_date != -1 && !cursor.isNull(index_start_date)) {
      // The dates and timestamps are read with getLong into their Long fields.
      refModel.setStart_date(cursor.getLong(index_start_date));
    } else {
      refModel.setStart_date((Long)null);
    }

    int index_end_date = cursor.getColumnIndex("end_date");
    if(index_end_date != -1 && !cursor.isNull(index_end_date)) {
      refModel.setEnd_date(cursor.getLong(index_end_date));
    } else {
      refModel.setEnd_date((Long)null);
    }

    int index_created_at = cursor.getColumnIndex("created_at");
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      refModel.setCreated_at(cursor.getLong(index_created_at));
    } else {
      refModel.setCreated_at((Long)null);
    }

    int index_updated_at = cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      refModel.setUpdated_at(cursor.getLong(index_updated_at));
    } else {
      refModel.setUpdated_at((Long)null);
    }

  }

  @Override
  public final boolean exists(UserContentGroup model, DatabaseWrapper wrapper) {
    // Runs SELECT COUNT(*) with the id condition, so the result depends only on id.
    return new Select(Method.count()).from(UserContentGroup.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UserContentGroup model) {
    // A single condition, id equal to the model's id, identifies the row.
    ConditionGroup clause = ConditionGroup.clause();
		clause.and(UserContentGroup_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final UserContentGroup newInstance() {
    // Supplies the empty model that loadFromCursor can fill.
    return new UserContentGroup();
  }

}
