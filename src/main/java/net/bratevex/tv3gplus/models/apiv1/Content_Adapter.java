/*
 * Maps the Content model to the SQLite table content for the DBFlow framework by supplying the
 * table's creation SQL, its insert SQL and the code that copies 24 fields between a Content object
 * and a ContentValues, a prepared statement or a Cursor. Writes go through bindToInsertValues or
 * bindToInsertStatement, and the content-values and statement variants just delegate to them.
 * Reads go through loadFromCursor, which fills an existing instance such as one made by
 * newInstance. The positional binds must keep the same order as the column list in the insert SQL,
 * and the cursor reads must use the column names from the creation SQL. Rows are identified by id
 * alone, and both the primary clause and exists rely on that.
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
 * Provides the SQL and bindings needed to store {@link Content} in the SQLite database.
 */
public final class Content_Adapter extends ModelAdapter<Content> {

  public Content_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Only the database definition is handed to the ModelAdapter base class.
    super(databaseDefinition);
  }

  /**
   * Returns the model class that is associated with this Adapter.
   *
   * @return The table class.
   */
  @Override
  public final Class<Content> getModelClass() {
    return Content.class;
  }

  /**
   * Retrieve the table name for use with queries.
   *
   * @return The table name.
   */
  @Override
  public final String getTableName() {
    // The name is returned already wrapped in backticks, so callers can splice it straight into
    // SQL text without quoting it again.
    return "`content`";
  }

  /**
   * Return an array of every {@link IProperty} that this class contains.
   *
   * @return The column properties of this table.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    // The column properties come from the Content_Table companion class rather than being listed
    // here, so the property set and this adapter must describe the same columns.
    return Content_Table.getAllColumnProperties();
  }

  /**
   * Binds an existing model's values to the {@link ContentValues}.
   *
   * @param values The {@link ContentValues} to bind to.
   * @param model  The model to bind the values from.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Content model) {
    // Each field is written under its column's cursor key. A null getter result is stored with
    // putNull rather than skipped, so every one of the 24 keys is always present and a null value
    // is written as SQL NULL instead of the column being left out.
    if (model.getId() != null) {
      values.put(Content_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(Content_Table.id.getCursorKey());
    }
    if (model.getTitle() != null) {
      values.put(Content_Table.title.getCursorKey(), model.getTitle());
    } else {
      values.putNull(Content_Table.title.getCursorKey());
    }
    if (model.getDescription() != null) {
      values.put(Content_Table.description.getCursorKey(), model.getDescription());
    } else {
      values.putNull(Content_Table.description.getCursorKey());
    }
    if (model.getThumbnail_count() != null) {
      values.put(Content_Table.thumbnail_count.getCursorKey(), model.getThumbnail_count());
    } else {
      values.putNull(Content_Table.thumbnail_count.getCursorKey());
    }
    if (model.getThumbnail_path() != null) {
      values.put(Content_Table.thumbnail_path.getCursorKey(), model.getThumbnail_path());
    } else {
      values.putNull(Content_Table.thumbnail_path.getCursorKey());
    }
    if (model.getVariant_count() != null) {
      values.put(Content_Table.variant_count.getCursorKey(), model.getVariant_count());
    } else {
      values.putNull(Content_Table.variant_count.getCursorKey());
    }
    if (model.getView_count() != null) {
      values.put(Content_Table.view_count.getCursorKey(), model.getView_count());
    } else {
      values.putNull(Content_Table.view_count.getCursorKey());
    }
    if (model.getUpvote_count() != null) {
      values.put(Content_Table.upvote_count.getCursorKey(), model.getUpvote_count());
    } else {
      values.putNull(Content_Table.upvote_count.getCursorKey());
    }
    if (model.getDownvote_count() != null) {
      values.put(Content_Table.downvote_count.getCursorKey(), model.getDownvote_count());
    } else {
      values.putNull(Content_Table.downvote_count.getCursorKey());
    }
    if (model.getIndex() != null) {
      values.put(Content_Table.index.getCursorKey(), model.getIndex());
    } else {
      values.putNull(Content_Table.index.getCursorKey());
    }
    if (model.getSort_order() != null) {
      values.put(Content_Table.sort_order.getCursorKey(), model.getSort_order());
    } else {
      values.putNull(Content_Table.sort_order.getCursorKey());
    }
    if (model.getMedia_group_id() != null) {
      // The model's media group id is stored under the column media_group_id_id, which is the
      // foreign-key column declared in the creation query, so the property name and the column
      // name differ here.
      values.put(Content_Table.media_group_id_id.getCursorKey(), model.getMedia_group_id());
    } else {
      values.putNull(Content_Table.media_group_id_id.getCursorKey());
    }
    if (model.getPublisher() != null) {
      values.put(Content_Table.publisher.getCursorKey(), model.getPublisher());
    } else {
      values.putNull(Content_Table.publisher.getCursorKey());
    }
    if (model.getAdd_date() != null) {
      values.put(Content_Table.add_date.getCursorKey(), model.getAdd_date());
    } else {
      values.putNull(Content_Table.add_date.getCursorKey());
    }
    if (model.getPublish_date() != null) {
      values.put(Content_Table.publish_date.getCursorKey(), model.getPublish_date());
    } else {
      values.putNull(Content_Table.publish_date.getCursorKey());
    }
    if (model.getPreferred_thumbnail() != null) {
      values.put(Content_Table.preferred_thumbnail.getCursorKey(), model.getPreferred_thumbnail());
    } else {
      values.putNull(Content_Table.preferred_thumbnail.getCursorKey());
    }
    if (model.getDuration() != null) {
      values.put(Content_Table.duration.getCursorKey(), model.getDuration());
    } else {
      values.putNull(Content_Table.duration.getCursorKey());
    }
    if (model.getStatus() != null) {
      values.put(Content_Table.status.getCursorKey(), model.getStatus());
    } else {
      values.putNull(Content_Table.status.getCursorKey());
    }
    if (model.getAuthor() != null) {
      values.put(Content_Table.author.getCursorKey(), model.getAuthor());
    } else {
      values.putNull(Content_Table.author.getCursorKey());
    }
    if (model.getProducer() != null) {
      values.put(Content_Table.producer.getCursorKey(), model.getProducer());
    } else {
      values.putNull(Content_Table.producer.getCursorKey());
    }
    if (model.getDistributor() != null) {
      values.put(Content_Table.distributor.getCursorKey(), model.getDistributor());
    } else {
      values.putNull(Content_Table.distributor.getCursorKey());
    }
    if (model.getCopyright_holder() != null) {
      values.put(Content_Table.copyright_holder.getCursorKey(), model.getCopyright_holder());
    } else {
      values.putNull(Content_Table.copyright_holder.getCursorKey());
    }
    if (model.getDisplay_category() != null) {
      values.put(Content_Table.display_category.getCursorKey(), model.getDisplay_category());
    } else {
      values.putNull(Content_Table.display_category.getCursorKey());
    }
    if (model.getPrimary_language() != null) {
      values.put(Content_Table.primary_language.getCursorKey(), model.getPrimary_language());
    } else {
      // This is the last of the 24 keys, and the keys follow the same order as the columns in the
      // insert query.
      values.putNull(Content_Table.primary_language.getCursorKey());
    }
  }

  /**
   * Binds an existing model's values to the {@link ContentValues}.
   *
   * @param values The {@link ContentValues} to bind to.
   * @param model  The model to bind the values from.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Content model) {
    // Delegating means the values used for updates are the same set used for inserts, including
    // id, so a change to the column list only has to be made in bindToInsertValues.
    bindToInsertValues(values, model);
  }

  /**
   * Binds an existing model's values to the {@link DatabaseStatement}, starting from an index.
   *
   * @param sqLiteStatement The {@link DatabaseStatement} to bind to.
   * @param model           The model to bind the values from.
   * @param start           The offset added to each 1-based column index.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Content model,
      int start) {
    // Positions are 1-based and follow the column list in getInsertStatementQuery: id is 1, title
    // is 2, and so on up to primary_language at 24. With start 0, id binds at 1. With start 3, id
    // binds at 4 and primary_language at 27, which lets a caller place these binds after other
    // parameters. Adding or reordering a column means renumbering every later bind and the SQL
    // strings together.
    if (model.getId() != null) {
      // id is declared INTEGER and is the only primary key, so SQLite treats it as the rowid.
      // Binding NULL for it lets SQLite choose the value when the row is inserted.
      sqLiteStatement.bindLong(1 + start, model.getId());
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    // Text columns use bindString and numeric columns use bindLong, which matches the TEXT and
    // INTEGER types in getCreationQuery.
    if (model.getTitle() != null) {
      sqLiteStatement.bindString(2 + start, model.getTitle());
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    if (model.getDescription() != null) {
      sqLiteStatement.bindString(3 + start, model.getDescription());
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    if (model.getThumbnail_count() != null) {
      sqLiteStatement.bindLong(4 + start, model.getThumbnail_count());
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    if (model.getThumbnail_path() != null) {
      sqLiteStatement.bindString(5 + start, model.getThumbnail_path());
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
    if (model.getVariant_count() != null) {
      sqLiteStatement.bindLong(6 + start, model.getVariant_count());
    } else {
      sqLiteStatement.bindNull(6 + start);
    }
    if (model.getView_count() != null) {
      sqLiteStatement.bindLong(7 + start, model.getView_count());
    } else {
      sqLiteStatement.bindNull(7 + start);
    }
    if (model.getUpvote_count() != null) {
      sqLiteStatement.bindLong(8 + start, model.getUpvote_count());
    } else {
      sqLiteStatement.bindNull(8 + start);
    }
    if (model.getDownvote_count() != null) {
      sqLiteStatement.bindLong(9 + start, model.getDownvote_count());
    } else {
      sqLiteStatement.bindNull(9 + start);
    }
    if (model.getIndex() != null) {
      // index is a TEXT column, so it is bound as a string even though it sits between numeric
      // columns.
      sqLiteStatement.bindString(10 + start, model.getIndex());
    } else {
      sqLiteStatement.bindNull(10 + start);
    }
    if (model.getSort_order() != null) {
      sqLiteStatement.bindLong(11 + start, model.getSort_order());
    } else {
      sqLiteStatement.bindNull(11 + start);
    }
    if (model.getMedia_group_id() != null) {
      // Position 12 is media_group_id_id in the insert column list, which is the foreign key that
      // refers to the ContentGroup table.
      sqLiteStatement.bindLong(12 + start, model.getMedia_group_id());
    } else {
      sqLiteStatement.bindNull(12 + start);
    }
    if (model.getPublisher() != null) {
      sqLiteStatement.bindString(13 + start, model.getPublisher());
    } else {
      sqLiteStatement.bindNull(13 + start);
    }
    if (model.getAdd_date() != null) {
      sqLiteStatement.bindString(14 + start, model.getAdd_date());
    } else {
      sqLiteStatement.bindNull(14 + start);
    }
    if (model.getPublish_date() != null) {
      sqLiteStatement.bindString(15 + start, model.getPublish_date());
    } else {
      sqLiteStatement.bindNull(15 + start);
    }
    if (model.getPreferred_thumbnail() != null) {
      sqLiteStatement.bindString(16 + start, model.getPreferred_thumbnail());
    } else {
      sqLiteStatement.bindNull(16 + start);
    }
    if (model.getDuration() != null) {
      sqLiteStatement.bindLong(17 + start, model.getDuration());
    } else {
      sqLiteStatement.bindNull(17 + start);
    }
    if (model.getStatus() != null) {
      sqLiteStatement.bindString(18 + start, model.getStatus());
    } else {
      sqLiteStatement.bindNull(18 + start);
    }
    if (model.getAuthor() != null) {
      sqLiteStatement.bindString(19 + start, model.getAuthor());
    } else {
      sqLiteStatement.bindNull(19 + start);
    }
    if (model.getProducer() != null) {
      sqLiteStatement.bindString(20 + start, model.getProducer());
    } else {
      sqLiteStatement.bindNull(20 + start);
    }
    if (model.getDistributor() != null) {
      sqLiteStatement.bindString(21 + start, model.getDistributor());
    } else {
      sqLiteStatement.bindNull(21 + start);
    }
    if (model.getCopyright_holder() != null) {
      sqLiteStatement.bindString(22 + start, model.getCopyright_holder());
    } else {
      sqLiteStatement.bindNull(22 + start);
    }
    if (model.getDisplay_category() != null) {
      sqLiteStatement.bindString(23 + start, model.getDisplay_category());
    } else {
      sqLiteStatement.bindNull(23 + start);
    }
    if (model.getPrimary_language() != null) {
      sqLiteStatement.bindString(24 + start, model.getPrimary_language());
    } else {
      // A null in any field binds an explicit NULL so that no placeholder is left with a value
      // from an earlier use of the same statement.
      sqLiteStatement.bindNull(24 + start);
    }
  }

  /**
   * Binds an existing model's values to the {@link DatabaseStatement}.
   *
   * @param sqLiteStatement The {@link DatabaseStatement} to bind to.
   * @param model           The model to bind the values from.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Content model) {
    // Using a zero offset puts the 24 values at placeholders 1 through 24, which is exactly what
    // the insert SQL expects.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  /**
   * Returns the statement used to insert this.
   *
   * @return The {@link String} of the compiled statement used to insert.
   */
  @Override
  public final String getInsertStatementQuery() {
    // The 24 column names are backtick-quoted because index is an SQL keyword and would not parse
    // as a bare column name. The number of ? placeholders must equal the number of binds made in
    // bindToInsertStatement.
    return "INSERT INTO `content`(`id`,`title`,`description`,`thumbnail_count`,`thumbnail_path`,`variant_count`,`view_count`,`upvote_count`,`downvote_count`,`index`,`sort_order`,`media_group_id_id`,`publisher`,`add_date`,`publish_date`,`preferred_thumbnail`,`duration`,`status`,`author`,`producer`,`distributor`,`copyright_holder`,`display_category`,`primary_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returns the query used to compile the insert statement.
   *
   * @return The SQL of the compiled insert statement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // This is the same text as getInsertStatementQuery, so bindToInsertStatement fills either
    // statement correctly. If one string changes, the other must change with it.
    return "INSERT INTO `content`(`id`,`title`,`description`,`thumbnail_count`,`thumbnail_path`,`variant_count`,`view_count`,`upvote_count`,`downvote_count`,`index`,`sort_order`,`media_group_id_id`,`publisher`,`add_date`,`publish_date`,`preferred_thumbnail`,`duration`,`status`,`author`,`producer`,`distributor`,`copyright_holder`,`display_category`,`primary_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returns the creation SQL statement.
   *
   * @return The creation query for this table.
   */
  @Override
  public final String getCreationQuery() {
    // The referenced table name is looked up at runtime through FlowManager from the ContentGroup
    // class instead of being hard-coded. ON DELETE NO ACTION means that deleting a ContentGroup
    // row does not remove or change the content rows that point to it. IF NOT EXISTS makes the
    // statement a no-op when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `content`(`id` INTEGER,`title` TEXT,`description` TEXT,`thumbnail_count` INTEGER,`thumbnail_path` TEXT,`variant_count` INTEGER,`view_count` INTEGER,`upvote_count` INTEGER,`downvote_count` INTEGER,`index` TEXT,`sort_order` INTEGER,`media_group_id_id` INTEGER,`publisher` TEXT,`add_date` TEXT,`publish_date` TEXT,`preferred_thumbnail` TEXT,`duration` INTEGER,`status` TEXT,`author` TEXT,`producer` TEXT,`distributor` TEXT,`copyright_holder` TEXT,`display_category` TEXT,`primary_language` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`media_group_id_id`) REFERENCES "  + FlowManager.getTableName(ContentGroup.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Loads data from the {@link Cursor} into the {@link Content}.
   *
   * @param cursor The cursor to load from.
   * @param model  The data model that is loaded from this.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Content model) {
    // getColumnIndex returns -1 when the cursor has no column with that name. A query that selects
    // only some columns therefore leaves the missing fields null instead of throwing an error.
    int index_id = cursor.getColumnIndex("id");
    // If the column is absent or holds SQL NULL, the field is set to null. Any value the model
    // held before is overwritten, so reloading into a reused instance never keeps stale data from
    // an earlier row.
    if(index_id != -1 && !cursor.isNull(index_id)) {
      // The integer columns are read with getInt, while the write paths bind them with bindLong.
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(null);
    }

    int index_title = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      model.setTitle(cursor.getString(index_title));
    } else {
      model.setTitle(null);
    }

    int index_description = cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      model.setDescription(cursor.getString(index_description));
    } else {
      model.setDescription(null);
    }

    int index_thumbnail_count = cursor.getColumnIndex("thumbnail_count");
    if(index_thumbnail_count != -1 && !cursor.isNull(index_thumbnail_count)) {
      model.setThumbnail_count(cursor.getInt(index_thumbnail_count));
    } else {
      model.setThumbnail_count(null);
    }

    int index_thumbnail_path = cursor.getColumnIndex("thumbnail_path");
    if(index_thumbnail_path != -1 && !cursor.isNull(index_thumbnail_path)) {
      model.setThumbnail_path(cursor.getString(index_thumbnail_path));
    } else {
      model.setThumbnail_path(null);
    }

    int index_variant_count = cursor.getColumnIndex("variant_count");
    if(index_variant_count != -1 && !cursor.isNull(index_variant_count)) {
      model.setVariant_count(cursor.getInt(index_variant_count));
    } else {
      model.setVariant_count(null);
    }

    int index_view_count = cursor.getColumnIndex("view_count");
    if(index_view_count != -1 && !cursor.isNull(index_view_count)) {
      model.setView_count(cursor.getInt(index_view_count));
    } else {
      model.setView_count(null);
    }

    int index_upvote_count = cursor.getColumnIndex("upvote_count");
    if(index_upvote_count != -1 && !cursor.isNull(index_upvote_count)) {
      model.setUpvote_count(cursor.getInt(index_upvote_count));
    } else {
      model.setUpvote_count(null);
    }

    int index_downvote_count = cursor.getColumnIndex("downvote_count");
    if(index_downvote_count != -1 && !cursor.isNull(index_downvote_count)) {
      model.setDownvote_count(cursor.getInt(index_downvote_count));
    } else {
      model.setDownvote_count(null);
    }

    // The lookup uses the plain name index without backticks, because a cursor reports column
    // names without the quoting used in the SQL text.
    int index_index = cursor.getColumnIndex("index");
    if(index_index != -1 && !cursor.isNull(index_index)) {
      model.setIndex(cursor.getString(index_index));
    } else {
      model.setIndex(null);
    }

    int index_sort_order = cursor.getColumnIndex("sort_order");
    if(index_sort_order != -1 && !cursor.isNull(index_sort_order)) {
      model.setSort_order(cursor.getInt(index_sort_order));
    } else {
      model.setSort_order(null);
    }

    // The foreign-key column media_group_id_id is read back into the model's media group id, which
    // mirrors the name change made on the write path.
    int index_media_group_id_id = cursor.getColumnIndex("media_group_id_id");
    if(index_media_group_id_id != -1 && !cursor.isNull(index_media_group_id_id)) {
      model.setMedia_group_id(cursor.getInt(index_media_group_id_id));
    } else {
      model.setMedia_group_id(null);
    }

    int index_publisher = cursor.getColumnIndex("publisher");
    if(index_publisher != -1 && !cursor.isNull(index_publisher)) {
      model.setPublisher(cursor.getString(index_publisher));
    } else {
      model.setPublisher(null);
    }

    int index_add_date = cursor.getColumnIndex("add_date");
    if(index_add_date != -1 && !cursor.isNull(index_add_date)) {
      model.setAdd_date(cursor.getString(index_add_date));
    } else {
      model.setAdd_date(null);
    }

    int index_publish_date = cursor.getColumnIndex("publish_date");
    if(index_publish_date != -1 && !cursor.isNull(index_publish_date)) {
      model.setPublish_date(cursor.getString(index_publish_date));
    } else {
      model.setPublish_date(null);
    }

    int index_preferred_thumbnail = cursor.getColumnIndex("preferred_thumbnail");
    if(index_preferred_thumbnail != -1 && !cursor.isNull(index_preferred_thumbnail)) {
      model.setPreferred_thumbnail(cursor.getString(index_preferred_thumbnail));
    } else {
      model.setPreferred_thumbnail(null);
    }

    int index_duration = cursor.getColumnIndex("duration");
    if(index_duration != -1 && !cursor.isNull(index_duration)) {
      model.setDuration(cursor.getInt(index_duration));
    } else {
      model.setDuration(null);
    }

    int index_status = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(cursor.getString(index_status));
    } else {
      model.setStatus(null);
    }

    int index_author = cursor.getColumnIndex("author");
    if(index_author != -1 && !cursor.isNull(index_author)) {
      model.setAuthor(cursor.getString(index_author));
    } else {
      model.setAuthor(null);
    }

    int index_producer = cursor.getColumnIndex("producer");
    if(index_producer != -1 && !cursor.isNull(index_producer)) {
      model.setProducer(cursor.getString(index_producer));
    } else {
      model.setProducer(null);
    }

    int index_distributor = cursor.getColumnIndex("distributor");
    if(index_distributor != -1 && !cursor.isNull(index_distributor)) {
      model.setDistributor(cursor.getString(index_distributor));
    } else {
      model.setDistributor(null);
    }

    int index_copyright_holder = cursor.getColumnIndex("copyright_holder");
    if(index_copyright_holder != -1 && !cursor.isNull(index_copyright_holder)) {
      model.setCopyright_holder(cursor.getString(index_copyright_holder));
    } else {
      model.setCopyright_holder(null);
    }

    int index_display_category = cursor.getColumnIndex("display_category");
    if(index_display_category != -1 && !cursor.isNull(index_display_category)) {
      model.setDisplay_category(cursor.getString(index_display_category));
    } else {
      model.setDisplay_category(null);
    }

    // This is the last of the 24 columns, and its name must match the one in getCreationQuery. A
    // column that is renamed in only one place is silently read as null, because the lookup
    // returns -1.
    int index_primary_language = cursor.getColumnIndex("primary_language");
    if(index_primary_language != -1 && !cursor.isNull(index_primary_language)) {
      model.setPrimary_language(cursor.getString(index_primary_language));
    } else {
      // After this method returns, every one of the 24 fields has been assigned, either from the
      // cursor or as null.
      model.setPrimary_language(null);
    }
  }

  /**
   * Checks whether a row with the primary key of the {@link Content} exists.
   *
   * @param model   The data model to look up.
   * @param wrapper The database to query.
   * @return Whether the entity exists.
   */
  @Override
  public final boolean exists(Content model, DatabaseWrapper wrapper) {
    // This runs SELECT COUNT(*) over content filtered by the primary clause, so the result is true
    // exactly when a row with the model's id is found. Because id is the primary key, the count
    // can only be 0 or 1.
    return new Select(Method.count())
    .from(Content.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * Retrieve the {@link ConditionGroup} that matches the primary key of this model.
   *
   * @param model The data model to build the clause from.
   * @return The condition clause for this model.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Content model) {
    // The clause is a fresh group with a single equality on id. Any change to the primary key must
    // change this method, and exists builds its WHERE from it.
    ConditionGroup clause = ConditionGroup.clause();
    // The id is taken from the model as it is at the moment of the call, so changing the id
    // afterwards makes the clause match a different row.
    clause.and(Content_Table.id.eq(model.getId()));
    return clause;
  }

  /**
   * Returns a new instance of the {@link Content}.
   *
   * @return A new instance of the data model.
   */
  @Override
  public final Content newInstance() {
    // The new instance starts with whatever defaults the Content constructor gives it.
    // loadFromCursor then assigns every mapped field, either from the cursor or as null.
    return new Content();
  }

  /**
   * @param fieldName The name of the column.
   * @return the property mapped to the <b>fieldName</b>.
   */
  @Override
  public final BaseProperty getProperty(String fieldName) {
    // Looking up a column by field name is delegated to Content_Table, so the names it accepts are
    // those defined there.
    return Content_Table.getProperty(fieldName);
  }
}
