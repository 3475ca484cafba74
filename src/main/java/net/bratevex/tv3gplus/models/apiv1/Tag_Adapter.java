/*
 * Maps Tag objects to and from the SQLite table `tag` for DBFlow's ModelAdapter machinery. Writes
 * take one of two paths. One is ContentValues keyed by Tag_Table's column properties. The other is
 * a prepared INSERT whose five placeholders are bound in the order id, name, description,
 * created_at, updated_at. Reads copy cursor columns back into a supplied Tag. Existence checks key
 * on the id column alone, through getPrimaryConditionClause. The column order in the INSERT text,
 * the CREATE text and the bind positions must stay aligned, or values land in the wrong columns.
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

public final class Tag_Adapter extends ModelAdapter<Tag> {

  public Tag_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Tag> getModelClass() {
    return Tag.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can be placed straight into SQL, matching the table named in the
    // INSERT and CREATE statements below.
    return "`tag`";
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to Tag_Table, which throws IllegalArgumentException for any name other than the
    // five columns.
    return Tag_Table.getProperty(name);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Tag_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Tag model) {
    // Every column is written, with putNull for a null field, so the ContentValues always carries
    // all five keys rather than omitting the null ones.
    if(model.getId() != null) {
      contentValues.put(Tag_Table.id.getCursorKey(), model.getId());
    } else {
      contentValues.putNull(Tag_Table.id.getCursorKey());
    }

    if(model.getName() != null) {
      contentValues.put(Tag_Table.name.getCursorKey(), model.getName());
    } else {
      contentValues.putNull(Tag_Table.name.getCursorKey());
    }

    if(model.getDescription() != null) {
      contentValues.put(Tag_Table.description.getCursorKey(), model.getDescription());
    } else {
      contentValues.putNull(Tag_Table.description.getCursorKey());
    }

    if(model.getCreated_at() != null) {
      contentValues.put(Tag_Table.created_at.getCursorKey(), model.getCreated_at());
    } else {
      contentValues.putNull(Tag_Table.created_at.getCursorKey());
    }

    if(model.getUpdated_at() != null) {
      contentValues.put(Tag_Table.updated_at.getCursorKey(), model.getUpdated_at());
    } else {
      contentValues.putNull(Tag_Table.updated_at.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Tag model) {
    // The same five columns, id included, are used here as for inserts.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Tag model, int start) {
    if(model.getId() != null) {
      // The Integer id is widened to long for bindLong, while name and description go through
      // bindString.
      statement.bindLong(1 + start, model.getId());
    } else {
      statement.bindNull(1 + start);
    }

    if(model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindNull(2 + start);
    }

    if(model.getDescription() != null) {
      statement.bindString(3 + start, model.getDescription());
    } else {
      statement.bindNull(3 + start);
    }

    if(model.getCreated_at() != null) {
      statement.bindLong(4 + start, model.getCreated_at());
    } else {
      statement.bindNull(4 + start);
    }

    if(model.getUpdated_at() != null) {
      statement.bindLong(5 + start, model.getUpdated_at());
    } else {
      statement.bindNull(5 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Tag model) {
    // Binds from placeholder 1, the layout the compiled statement query expects.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `tag`(`id`,`name`,`description`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query: a plain INSERT with no conflict clause, so inserting an id
    // already present violates the primary key.
    return "INSERT INTO `tag`(`id`,`name`,`description`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Timestamps are INTEGER columns, read back with getLong. IF NOT EXISTS leaves an existing
    // table as it is.
    return "CREATE TABLE IF NOT EXISTS `tag`(`id` INTEGER,`name` TEXT,`description` TEXT,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Tag refModel) {
    // Columns are found by name, so the cursor need not contain every column. A missing column
    // (index -1) or an SQL NULL sets the field to null instead of throwing. Every field is
    // assigned, so no earlier value survives in refModel.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      refModel.setId(cursor.getInt(index_id));
    } else {
      refModel.setId((Integer)null);
    }

    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      refModel.setName(cursor.getString(index_name));
    } else {
      refModel.setName((String)null);
    }

    int index_description = cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      refModel.setDescription(cursor.getString(index_description));
    } else {
      refModel.setDescription((String)null);
    }

    int index_created_at = cursor.getColumnIndex("created_at");
    // Read with getLong to fit the Long timestamp field.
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
  public final boolean exists(Tag model, DatabaseWrapper wrapper) {
    // Runs SELECT COUNT(*) with the id condition, so the answer depends only on id and not on the
    // other columns.
    return new Select(Method.count()).from(Tag.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Tag model) {
    // A single condition, id equal to the model's id, identifies the row.
    ConditionGroup clause = ConditionGroup.clause();
		clause.and(Tag_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Tag newInstance() {
    // Supplies the empty Tag that loadFromCursor can fill.
    return new Tag();
  }

}
