/*
 * Maps UserProfile objects to and from the `user_profile` SQLite table for DBFlow. There are two
 * write paths. bindToInsertValues fills ContentValues keyed by column, and bindToInsertStatement
 * binds the positional parameters of the fixed INSERT text. For reads, loadFromCursor copies each
 * column found in a row back onto the model. Column metadata and name lookup come from
 * UserProfile_Table, and the primary key `id` alone identifies a row. The table has a foreign key
 * from `user_id_id` to the User table.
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
 * Every field is nullable on the model side. A null field is written as SQL NULL, and a NULL or
 * absent column is read back as null, so no field keeps its old value after a load.
 */
public final class UserProfile_Adapter extends ModelAdapter<UserProfile> {
  public UserProfile_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserProfile> getModelClass() {
    return UserProfile.class;
  }

  @Override
  public final String getTableName() {
    // The name already carries backticks so it can go into SQL as is; the insert and creation
    // strings below use the same quoted name.
    return "`user_profile`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // The column order is id through locale, which is the same order the INSERT parameters and
    // bind indices use.
    return UserProfile_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      UserProfile model) {
    // All fourteen columns get an entry even when the field is null, through putNull. An update
    // built from these values therefore sets null fields to NULL instead of leaving those columns
    // alone.
    if (model.getId() != null) {
      values.put(UserProfile_Table.id.getCursorKey(),
          model.getId());
    } else {
      values.putNull(UserProfile_Table.id.getCursorKey());
    }
    if (model.getUser_id() != null) {
      values.put(UserProfile_Table.user_id_id.getCursorKey(),
          model.getUser_id());
    } else {
      values.putNull(UserProfile_Table.user_id_id.getCursorKey());
    }

    if (model.getDisplay_name() != null) {
      values.put(UserProfile_Table.display_name.getCursorKey(),
          model.getDisplay_name());
    } else {
      values.putNull(UserProfile_Table.display_name.getCursorKey());
    }
    if (model.getGender() != null) {
      values.put(UserProfile_Table.gender.getCursorKey(),
          model.getGender());
    } else {
      values.putNull(UserProfile_Table.gender.getCursorKey());
    }
    if (model.getDate_of_birth() != null) {
      values.put(UserProfile_Table.date_of_birth.getCursorKey(),
          model.getDate_of_birth());
    } else {
      values.putNull(UserProfile_Table.date_of_birth.getCursorKey());
    }
    if (model.getYear_of_birth() != null) {
      values.put(UserProfile_Table.year_of_birth.getCursorKey(),
          model.getYear_of_birth());
    } else {
      values.putNull(UserProfile_Table.year_of_birth.getCursorKey());
    }
    if (model.getPhone() != null) {
      values.put(UserProfile_Table.phone.getCursorKey(),
          model.getPhone());
    } else {
      values.putNull(UserProfile_Table.phone.getCursorKey());
    }
    if (model.getCountry() != null) {
      values.put(UserProfile_Table.country.getCursorKey(),
          model.getCountry());
    } else {
      values.putNull(UserProfile_Table.country.getCursorKey());
    }
    if (model.getTown() != null) {
      values.put(UserProfile_Table.town.getCursorKey(),
          model.getTown());
    } else {
      values.putNull(UserProfile_Table.town.getCursorKey());
    }
    if (model.getGeo_location() != null) {
      values.put(UserProfile_Table.geo_location.getCursorKey(),
          model.getGeo_location());
    } else {
      values.putNull(UserProfile_Table.geo_location.getCursorKey());
    }
    if (model.getTime_zone() != null) {
      values.put(UserProfile_Table.time_zone.getCursorKey(),
          model.getTime_zone());
    } else {
      values.putNull(UserProfile_Table.time_zone.getCursorKey());
    }
    if (model.getCreated_at() != null) {
      values.put(UserProfile_Table.created_at.getCursorKey(),
          model.getCreated_at());
    } else {
      values.putNull(UserProfile_Table.created_at.getCursorKey());
    }
    if (model.getUpdated_at() != null) {
      values.put(UserProfile_Table.updated_at.getCursorKey(),
          model.getUpdated_at());
    } else {
      values.putNull(UserProfile_Table.updated_at.getCursorKey());
    }
    if (model.getLocale() != null) {
      values.put(UserProfile_Table.locale.getCursorKey(),
          model.getLocale());
    } else {
      values.putNull(UserProfile_Table.locale.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      UserProfile model) {
    // Updates through ContentValues use the same fourteen entries as inserts, including `id`, so
    // an update also writes the primary key held by the model.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      UserProfile model, int start) {
    // Placeholders are 1-based and shifted by start. With start 0, `id` binds to parameter 1 and
    // `locale` to 14; with start 2 they move to 3 and 16. The order must match the column list in
    // getInsertStatementQuery.
    int startIndex = start;
    if (model.getId() != null) {
      // A null id binds NULL. Because `id` is the single INTEGER primary key, SQLite then assigns
      // the row id itself on insert.
      statement.bindLong(1 + startIndex, model.getId());
    } else {
      statement.bindNull(1 + startIndex);
    }
    if (model.getUser_id() != null) {
      statement.bindLong(2 + startIndex, model.getUser_id());
    } else {
      statement.bindNull(2 + startIndex);
    }
    if (model.getDisplay_name() != null) {
      statement.bindString(3 + startIndex, model.getDisplay_name());
    } else {
      statement.bindNull(3 + startIndex);
    }
    if (model.getGender() != null) {
      statement.bindString(4 + startIndex, model.getGender());
    } else {
      statement.bindNull(4 + startIndex);
    }
    if (model.getDate_of_birth() != null) {
      statement.bindString(5 + startIndex, model.getDate_of_birth());
    } else {
      statement.bindNull(5 + startIndex);
    }
    if (model.getYear_of_birth() != null) {
      statement.bindLong(6 + startIndex, model.getYear_of_birth());
    } else {
      statement.bindNull(6 + startIndex);
    }
    if (model.getPhone() != null) {
      statement.bindString(7 + startIndex, model.getPhone());
    } else {
      statement.bindNull(7 + startIndex);
    }
    if (model.getCountry() != null) {
      statement.bindString(8 + startIndex, model.getCountry());
    } else {
      statement.bindNull(8 + startIndex);
    }
    if (model.getTown() != null) {
      statement.bindString(9 + startIndex, model.getTown());
    } else {
      statement.bindNull(9 + startIndex);
    }
    if (model.getGeo_location() != null) {
      // geo_location is bound with bindDouble to match the REAL type declared for it in
      // getCreationQuery.
      statement.bindDouble(10 + startIndex, model.getGeo_location());
    } else {
      statement.bindNull(10 + startIndex);
    }
    if (model.getTime_zone() != null) {
      statement.bindString(11 + startIndex, model.getTime_zone());
    } else {
      statement.bindNull(11 + startIndex);
    }
    if (model.getCreated_at() != null) {
      // Timestamps are bound as longs into INTEGER columns with no unit conversion, so the stored
      // number is exactly the model value.
      statement.bindLong(12 + startIndex, model.getCreated_at());
    } else {
      statement.bindNull(12 + startIndex);
    }
    if (model.getUpdated_at() != null) {
      statement.bindLong(13 + startIndex, model.getUpdated_at());
    } else {
      statement.bindNull(13 + startIndex);
    }
    if (model.getLocale() != null) {
      statement.bindString(14 + startIndex, model.getLocale());
    } else {
      statement.bindNull(14 + startIndex);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      UserProfile model) {
    // Binding a whole statement uses offset 0, so parameter 1 is `id`.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The fourteen placeholders line up one-to-one with the indices in bindToInsertStatement.
    // Adding a column means changing this text, getCompiledStatementQuery, both bind methods and
    // loadFromCursor together.
    return "INSERT INTO `user_profile`(`id`,`user_id_id`,`display_name`,`gender`,`date_of_birth`,`year_of_birth`,`phone`,`country`,`town`,`geo_location`,`time_zone`,`created_at`,`updated_at`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is the same text as the insert query, so compiled and plain inserts bind identically.
    return "INSERT INTO `user_profile`(`id`,`user_id_id`,`display_name`,`gender`,`date_of_birth`,`year_of_birth`,`phone`,`country`,`town`,`geo_location`,`time_zone`,`created_at`,`updated_at`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Columns carry only SQLite type affinities, with no NOT NULL or defaults, so every field may
    // be NULL. The foreign key's target name is looked up through FlowManager when this string is
    // built, so User must be registered with the framework by then. NO ACTION means changes to a
    // user row are not cascaded to profiles.
    return "CREATE TABLE IF NOT EXISTS `user_profile`(`id` INTEGER,`user_id_id` INTEGER,`display_name` TEXT,`gender` TEXT,`date_of_birth` TEXT,`year_of_birth` INTEGER,`phone` TEXT,`country` TEXT,`town` TEXT,`geo_location` REAL,`time_zone` TEXT,`created_at` INTEGER,`updated_at` INTEGER,`locale` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id_id`) REFERENCES "
        + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UserProfile model) {
    // getColumnIndex gives -1 when the cursor lacks the column, for example a query that selected
    // only `id` and `display_name`. Such fields are set to null, the same as a stored NULL,
    // instead of being left unchanged.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      // getInt is used for the Integer fields (id, user_id, year_of_birth) and getLong for the two
      // timestamps, matching each setter's type.
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(null);
    }
    int index_user_id_id = cursor.getColumnIndex("user_id_id");
    if (index_user_id_id != -1 && !cursor.isNull(index_user_id_id)) {
      model.setUser_id(cursor.getInt(index_user_id_id));
    } else {
      model.setUser_id(null);
    }
    int index_display_name = cursor.getColumnIndex("display_name");
    if (index_display_name != -1 && !cursor.isNull(index_display_name)) {
      model.setDisplay_name(cursor.getString(index_display_name));
    } else {
      model.setDisplay_name(null);
    }
    int index_gender = cursor.getColumnIndex("gender");
    if (index_gender != -1 && !cursor.isNull(index_gender)) {
      model.setGender(cursor.getString(index_gender));
    } else {
      model.setGender(null);
    }
    int index_date_of_birth = cursor.getColumnIndex("date_of_birth");
    if (index_date_of_birth != -1 && !cursor.isNull(index_date_of_birth)) {
      model.setDate_of_birth(cursor.getString(index_date_of_birth));
    } else {
      model.setDate_of_birth(null);
    }
    int index_year_of_birth = cursor.getColumnIndex("year_of_birth");
    if (index_year_of_birth != -1 && !cursor.isNull(index_year_of_birth)) {
      model.setYear_of_birth(cursor.getInt(index_year_of_birth));
    } else {
      model.setYear_of_birth(null);
    }
    int index_phone = cursor.getColumnIndex("phone");
    if (index_phone != -1 && !cursor.isNull(index_phone)) {
      model.setPhone(cursor.getString(index_phone));
    } else {
      model.setPhone(null);
    }
    int index_country = cursor.getColumnIndex("country");
    if (index_country != -1 && !cursor.isNull(index_country)) {
      model.setCountry(cursor.getString(index_country));
    } else {
      model.setCountry(null);
    }
    int index_town = cursor.getColumnIndex("town");
    if (index_town != -1 && !cursor.isNull(index_town)) {
      model.setTown(cursor.getString(index_town));
    } else {
      model.setTown(null);
    }
    int index_geo_location = cursor.getColumnIndex("geo_location");
    if (index_geo_location != -1 && !cursor.isNull(index_geo_location)) {
      // The REAL column is read with getDouble and boxed into the model's Double.
      model.setGeo_location(cursor.getDouble(index_geo_location));
    } else {
      model.setGeo_location(null);
    }
    int index_time_zone = cursor.getColumnIndex("time_zone");
    if (index_time_zone != -1 && !cursor.isNull(index_time_zone)) {
      model.setTime_zone(cursor.getString(index_time_zone));
    } else {
      model.setTime_zone(null);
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
    int index_locale = cursor.getColumnIndex("locale");
    if (index_locale != -1 && !cursor.isNull(index_locale)) {
      model.setLocale(cursor.getString(index_locale));
    } else {
      model.setLocale(null);
    }
  }

  @Override
  public final boolean exists(UserProfile model, DatabaseWrapper wrapper) {
    // Counts rows whose `id` equals the model's id, and any count above zero means the row exists.
    // The result depends only on the primary key, not on the other fields.
    return new Select(Method.count()).from(UserProfile.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UserProfile model) {
    // The clause holds one condition on `id`, which is the whole primary key, so it locates at
    // most one row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UserProfile_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final UserProfile newInstance() {
    // Supplies the empty model that loadFromCursor fills when rows are turned into objects.
    return new UserProfile();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Lookup is delegated, so an unknown column name throws IllegalArgumentException from
    // UserProfile_Table.
    return UserProfile_Table.getProperty(columnName);
  }
}
