/*
 * Maps User objects to and from the `user` SQLite table for DBFlow. ContentValues and positional
 * statement binding write the seven columns, and loadFromCursor reads them back. User_Table
 * supplies the column properties and name lookup. Rows are identified by `id` alone, and the
 * `user_profile` table refers to this `id` through its `user_id_id` foreign key.
 */
package net.bratevex.tv3gplus.models.apiv1;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class User_Adapter extends ModelAdapter<User> {
  public User_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final String getTableName() {
    return "`user`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return User_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      User model) {
    // Every column is put even when null, through putNull, so an update built from these values
    // sets null fields to NULL. `password` is written exactly as the model holds it, with no
    // change in this method.
    if (model.getId() != null) {
      values.put(User_Table.id.getCursorKey(),
          model.getId());
    } else {
      values.putNull(User_Table.id.getCursorKey());
    }
    if (model.getUsername() != null) {
      values.put(User_Table.username.getCursorKey(),
          model.getUsername());
    } else {
      values.putNull(User_Table.username.getCursorKey());
    }
    if (model.getEmail() != null) {
      values.put(User_Table.email.getCursorKey(),
          model.getEmail());
    } else {
      values.putNull(User_Table.email.getCursorKey());
    }
    if (model.getStatus() != null) {
      values.put(User_Table.status.getCursorKey(),
          model.getStatus());
    } else {
      values.putNull(User_Table.status.getCursorKey());
    }
    if (model.getCreated_at() != null) {
      values.put(User_Table.created_at.getCursorKey(),
          model.getCreated_at());
    } else {
      values.putNull(User_Table.created_at.getCursorKey());
    }
    if (model.getUpdated_at() != null) {
      values.put(User_Table.updated_at.getCursorKey(),
          model.getUpdated_at());
    } else {
      values.putNull(User_Table.updated_at.getCursorKey());
    }
    if (model.getPassword() != null) {
      values.put(User_Table.password.getCursorKey(),
          model.getPassword());
    } else {
      values.putNull(User_Table.password.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      User model) {
    // Updates use the same seven entries as inserts, `id` included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      User model, int start) {
    // Placeholders are 1-based plus start. With start 0, `id` is parameter 1 and `password` is 7,
    // and the order must match getInsertStatementQuery.
    int startIndex = start;
    if (model.getId() != null) {
      // A null id binds NULL. Since `id` is the single INTEGER primary key, SQLite then picks the
      // row id on insert.
      statement.bindLong(1 + startIndex, model.getId().longValue());
    } else {
      statement.bindNull(1 + startIndex);
    }
    if (model.getUsername() != null) {
      statement.bindString(2 + startIndex, model.getUsername());
    } else {
      statement.bindNull(2 + startIndex);
    }
    if (model.getEmail() != null) {
      statement.bindString(3 + startIndex, model.getEmail());
    } else {
      statement.bindNull(3 + startIndex);
    }
    if (model.getStatus() != null) {
      // `status` holds an Integer and is bound as a long into its INTEGER column.
      statement.bindLong(4 + startIndex, model.getStatus());
    } else {
      statement.bindNull(4 + startIndex);
    }
    if (model.getCreated_at() != null) {
      statement.bindLong(5 + startIndex, model.getCreated_at());
    } else {
      statement.bindNull(5 + startIndex);
    }
    if (model.getUpdated_at() != null) {
      statement.bindLong(6 + startIndex, model.getUpdated_at());
    } else {
      statement.bindNull(6 + startIndex);
    }
    if (model.getPassword() != null) {
      statement.bindString(7 + startIndex, model.getPassword());
    } else {
      statement.bindNull(7 + startIndex);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      User model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order here fixes the bind indices used above; changing it needs matching changes
    // in both bind methods and loadFromCursor.
    return "INSERT INTO `user`(`id`,`username`,`email`,`status`,`created_at`,`updated_at`,`password`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `user`(`id`,`username`,`email`,`status`,`created_at`,`updated_at`,`password`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // There are no foreign keys or NOT NULL constraints, so any field may be NULL. The PRIMARY KEY
    // on `id` is the only constraint.
    return "CREATE TABLE IF NOT EXISTS `user`(`id` INTEGER,`username` TEXT,`email` TEXT,`status` INTEGER,`created_at` INTEGER,`updated_at` INTEGER,`password` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, User model) {
    // A column missing from the cursor (index -1) or holding NULL sets the field to null. A
    // partial projection therefore clears every field it did not select.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(null);
    }
    int index_username = cursor.getColumnIndex("username");
    if (index_username != -1 && !cursor.isNull(index_username)) {
      model.setUsername(cursor.getString(index_username));
    } else {
      model.setUsername(null);
    }
    int index_email = cursor.getColumnIndex("email");
    if (index_email != -1 && !cursor.isNull(index_email)) {
      model.setEmail(cursor.getString(index_email));
    } else {
      model.setEmail(null);
    }
    int index_status = cursor.getColumnIndex("status");
    if (index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(cursor.getInt(index_status));
    } else {
      model.setStatus(null);
    }
    int index_created_at = cursor.getColumnIndex("created_at");
    if (index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.setCreated_at(cursor.getLong(index_created_at));
    } else {
      model.setCreated_at(null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if (index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.setUpdated_at(cursor.getLong(index_updated_at));
    } else {
      model.setUpdated_at(null);
    }
    int index_password = cursor.getColumnIndex("password");
    if (index_password != -1 && !cursor.isNull(index_password)) {
      model.setPassword(cursor.getString(index_password));
    } else {
      model.setPassword(null);
    }
  }

  @Override
  public final boolean exists(User model, DatabaseWrapper wrapper) {
    // Existence depends only on the primary key: one or more rows with the model's `id` makes this
    // true.
    return new Select(Method.count()).from(User.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(User model) {
    ConditionGroup clause = ConditionGroup.clause();
    // `id` is the only primary key column, so this single condition identifies the row.
    clause.and(User_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final User newInstance() {
    return new User();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Unknown column names throw IllegalArgumentException from User_Table.
    return User_Table.getProperty(columnName);
  }
}
