/*
 * Binds ContentRequest objects to the content_request SQLite table for DBFlow. It builds the
 * CREATE TABLE text, copies the seven scalar fields into ContentValues or a prepared INSERT
 * statement, and fills a model back from a Cursor. The subscriber_id field is stored in column
 * subscriber_id_id, which has a foreign key to the Subscriber table. Column keys come from
 * ContentRequest_Table, and the placeholder positions used in bindToInsertStatement must follow
 * the column order of the INSERT text. Existence checks and the primary condition use id alone.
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

public final class ContentRequest_Adapter extends ModelAdapter<ContentRequest> {
  public ContentRequest_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContentRequest> getModelClass() {
    return ContentRequest.class;
  }

  @Override
  public final String getTableName() {
    return "`content_request`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContentRequest_Table.getAllColumnProperties();
  }

  /**
   * A null field is written with putNull rather than skipped, so all seven keys are always present
   * and a null field becomes SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ContentRequest model) {
    if (model.getId() != null) {
      values.put(ContentRequest_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(ContentRequest_Table.id.getCursorKey());
    }

    // The subscriber_id getter feeds column subscriber_id_id, the foreign key column.
    if (model.getSubscriber_id() != null) {
      values.put(ContentRequest_Table.subscriber_id_id.getCursorKey(), model.getSubscriber_id());
    } else {
      values.putNull(ContentRequest_Table.subscriber_id_id.getCursorKey());
    }

    if (model.getRequest() != null) {
      values.put(ContentRequest_Table.request.getCursorKey(), model.getRequest());
    } else {
      values.putNull(ContentRequest_Table.request.getCursorKey());
    }

    if (model.getBe_notified() != null) {
      values.put(ContentRequest_Table.be_notified.getCursorKey(), model.getBe_notified());
    } else {
      values.putNull(ContentRequest_Table.be_notified.getCursorKey());
    }

    if (model.getStatus() != null) {
      values.put(ContentRequest_Table.status.getCursorKey(), model.getStatus());
    } else {
      values.putNull(ContentRequest_Table.status.getCursorKey());
    }

    if (model.getCreated_at() != null) {
      values.put(ContentRequest_Table.created_at.getCursorKey(), model.getCreated_at());
    } else {
      values.putNull(ContentRequest_Table.created_at.getCursorKey());
    }

    if (model.getUpdated_at() != null) {
      values.put(ContentRequest_Table.updated_at.getCursorKey(), model.getUpdated_at());
    } else {
      values.putNull(ContentRequest_Table.updated_at.getCursorKey());
    }

  }

  /**
   * Update values are the same as insert values, id included.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ContentRequest model) {
    bindToInsertValues(values, model);
  }

  /**
   * Positions are 1-based and shifted by start. With start 0, status goes to index 5, the fifth
   * placeholder, which the INSERT lists as `status`. Reordering a block without also reordering
   * the query puts values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContentRequest model,
      int start) {
    if (model.getId() != null) {
      // Integer and Long fields go through bindLong, and text fields go through bindString.
      statement.bindLong(1  + start, model.getId());
    } else {
      statement.bindNull(1  + start);
    }

    if (model.getSubscriber_id() != null) {
      statement.bindLong(2  + start, model.getSubscriber_id());
    } else {
      statement.bindNull(2  + start);
    }

    if (model.getRequest() != null) {
      statement.bindString(3  + start, model.getRequest());
    } else {
      statement.bindNull(3  + start);
    }

    if (model.getBe_notified() != null) {
      statement.bindLong(4  + start, model.getBe_notified());
    } else {
      statement.bindNull(4  + start);
    }

    if (model.getStatus() != null) {
      statement.bindString(5  + start, model.getStatus());
    } else {
      statement.bindNull(5  + start);
    }

    if (model.getCreated_at() != null) {
      statement.bindLong(6  + start, model.getCreated_at());
    } else {
      statement.bindNull(6  + start);
    }

    if (model.getUpdated_at() != null) {
      statement.bindLong(7  + start, model.getUpdated_at());
    } else {
      statement.bindNull(7  + start);
    }

  }

  /**
   * Uses start 0, so the seven values fill placeholders 1 through 7.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ContentRequest model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `content_request`(`id`,`subscriber_id_id`,`request`,`be_notified`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * Same text as the insert query, so the compiled statement binds with the same positions.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `content_request`(`id`,`subscriber_id_id`,`request`,`be_notified`,`status`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is taken from Subscriber at runtime through FlowManager. NO ACTION
    // on update and delete means changes to a Subscriber row are not carried into this table.
    return "CREATE TABLE IF NOT EXISTS `content_request`(`id` INTEGER,`subscriber_id_id` INTEGER,`request` TEXT,`be_notified` INTEGER,`status` TEXT,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subscriber_id_id`) REFERENCES "
        + FlowManager.getTableName(Subscriber.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Columns are found by name. getColumnIndex gives -1 when the cursor lacks a column, and a
   * missing column or SQL NULL both set the field to null rather than leaving its old value.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ContentRequest model) {
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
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
    int indexrequest = cursor.getColumnIndex("request");
    if (indexrequest != -1 && !cursor.isNull(indexrequest)) {
      model.setRequest(cursor.getString(indexrequest));
    } else {
      model.setRequest(null);
    }
    int indexbe_notified = cursor.getColumnIndex("be_notified");
    if (indexbe_notified != -1 && !cursor.isNull(indexbe_notified)) {
      model.setBe_notified(cursor.getInt(indexbe_notified));
    } else {
      model.setBe_notified(null);
    }
    int indexstatus = cursor.getColumnIndex("status");
    if (indexstatus != -1 && !cursor.isNull(indexstatus)) {
      model.setStatus(cursor.getString(indexstatus));
    } else {
      model.setStatus(null);
    }
    int indexcreated_at = cursor.getColumnIndex("created_at");
    // The timestamps are read with getLong, so values beyond the int range survive.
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
  }

  /**
   * Counts the rows whose id equals the model's id and reports true for any count above zero.
   */
  @Override
  public final boolean exists(ContentRequest model, DatabaseWrapper wrapper) {
    return new Select(Method.count())
    .from(ContentRequest.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ContentRequest model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id forms the primary condition, so exists and any use of this clause target the row
    // with that id.
    clause.and(ContentRequest_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ContentRequest newInstance() {
    return new ContentRequest();
  }

  /**
   * Delegates to ContentRequest_Table, which throws IllegalArgumentException for an unknown name.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return ContentRequest_Table.getProperty(name);
  }
}
