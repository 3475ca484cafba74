/*
 * Maps Subscriber objects to and from the backtick-quoted subscriber table for DBFlow. Six
 * nullable fields move in a fixed order into ContentValues or positional statement bindings, and
 * come back from a cursor through the setters: id, name, phone_number, password, email and
 * create_date. Identity rests on id alone, which builds the WHERE clause for exists. Column
 * metadata and name lookup come from Subscriber_Table.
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

public final class Subscriber_Adapter extends ModelAdapter<Subscriber> {


  /**
   * Only the database definition is passed on to ModelAdapter; holder is not read.
   */
  public Subscriber_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Subscriber> getModelClass() {
    return Subscriber.class;
  }

  @Override
  public final String getTableName() {
    return "`subscriber`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Subscriber_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Subscriber model) {
        // Each null field becomes an explicit NULL entry instead of a missing key, so an update
        // built from these values clears that column.
        if (model.getId() != null) {
          values.put(Subscriber_Table.id.getCursorKey(), model.getId());
        } else {
          values.putNull(Subscriber_Table.id.getCursorKey());
        }
        if (model.getName() != null) {
          values.put(Subscriber_Table.name.getCursorKey(), model.getName());
        } else {
          values.putNull(Subscriber_Table.name.getCursorKey());
        }
        if (model.getPhone_number() != null) {
          values.put(Subscriber_Table.phone_number.getCursorKey(), model.getPhone_number());
        } else {
          values.putNull(Subscriber_Table.phone_number.getCursorKey());
        }
        if (model.getPassword() != null) {
          values.put(Subscriber_Table.password.getCursorKey(), model.getPassword());
        } else {
          values.putNull(Subscriber_Table.password.getCursorKey());
        }
        if (model.getEmail() != null) {
          values.put(Subscriber_Table.email.getCursorKey(), model.getEmail());
        } else {
          values.putNull(Subscriber_Table.email.getCursorKey());
        }
        if (model.getCreate_date() != null) {
          values.put(Subscriber_Table.create_date.getCursorKey(), model.getCreate_date());
        } else {
          values.putNull(Subscriber_Table.create_date.getCursorKey());
        }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Subscriber model) {
    // Update values are the same as insert values, id included.
    this.bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Subscriber model,
                                    int start) {
        // Indices are 1-based plus start: with start 0, id binds at 1 and create_date at 6,
        // following the order in getInsertStatementQuery. Only id uses bindLong; the other five
        // are bound as text.
        if (model.getId() != null) {
          statement.bindLong(1 + start, model.getId());
        } else {
          statement.bindNull(1 + start);
        }
        if (model.getName() != null) {
          statement.bindString(2 + start, model.getName());
        } else {
          statement.bindNull(2 + start);
        }
        if (model.getPhone_number() != null) {
          statement.bindString(3 + start, model.getPhone_number());
        } else {
          statement.bindNull(3 + start);
        }
        if (model.getPassword() != null) {
          statement.bindString(4 + start, model.getPassword());
        } else {
          statement.bindNull(4 + start);
        }
        if (model.getEmail() != null) {
          statement.bindString(5 + start, model.getEmail());
        } else {
          statement.bindNull(5 + start);
        }
        if (model.getCreate_date() != null) {
          statement.bindString(6 + start, model.getCreate_date());
        } else {
          statement.bindNull(6 + start);
        }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Subscriber model) {
    // A zero offset fills placeholders 1 through 6.
    this.bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
      // The six placeholders must stay in the order of bindToInsertStatement. Because id is part
      // of the insert, the caller's id, or NULL when it is unset, is written.
      return "INSERT INTO `subscriber`(`id`,`name`,`phone_number`,`password`,`email`,`create_date`) VALUES (?,?,?,?,?,?)";
    }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery, so both insert paths bind the same way.
    return "INSERT INTO `subscriber`(`id`,`name`,`phone_number`,`password`,`email`,`create_date`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table unchanged. create_date is stored as TEXT, not as
        // a number. This table declares no foreign keys; play_tracking's subscriber_id_id
        // references this table's id.
        return "CREATE TABLE IF NOT EXISTS `subscriber`(`id` INTEGER,`name` TEXT,`phone_number` TEXT,`password` TEXT,`email` TEXT,`create_date` TEXT, PRIMARY KEY(`id`));";
    }

  @Override
  public final void loadFromCursor(Cursor cursor, Subscriber model) {
        // A column missing from the cursor (index -1) or holding NULL sets the field to null, so
        // fields left out of a projection are cleared.
        int indexid = cursor.getColumnIndex("id");
        if (indexid != -1 && !cursor.isNull(indexid)) {
          model.setId(cursor.getInt(indexid));
        } else {
          model.setId(null);
        }

        int indexname = cursor.getColumnIndex("name");
        if (indexname != -1 && !cursor.isNull(indexname)) {
          // All columns after id are read with getString, matching their TEXT declarations.
          model.setName(cursor.getString(indexname));
        } else {
          model.setName(null);
        }

        int indexphone_number = cursor.getColumnIndex("phone_number");
        if (indexphone_number != -1 && !cursor.isNull(indexphone_number)) {
          model.setPhone_number(cursor.getString(indexphone_number));
        } else {
          model.setPhone_number(null);
        }

        int indexpassword = cursor.getColumnIndex("password");
        if (indexpassword != -1 && !cursor.isNull(indexpassword)) {
          model.setPassword(cursor.getString(indexpassword));
        } else {
          model.setPassword(null);
        }

        int indexemail = cursor.getColumnIndex("email");
        if (indexemail != -1 && !cursor.isNull(indexemail)) {
          model.setEmail(cursor.getString(indexemail));
        } else {
          model.setEmail(null);
        }

        int indexcreate_date = cursor.getColumnIndex("create_date");
        if (indexcreate_date != -1 && !cursor.isNull(indexcreate_date)) {
          model.setCreate_date(cursor.getString(indexcreate_date));
        } else {
          model.setCreate_date(null);
        }
  }

  @Override
  public final boolean exists(Subscriber model, DatabaseWrapper wrapper) {
    // Runs a COUNT over rows whose id equals the model's id; a model with id 3 exists when at
    // least one row has id = 3.
    return new Select(Method.count()).from(Subscriber.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Subscriber model) {
    ConditionGroup clause = ConditionGroup.clause();
        // The condition uses id only, so other field values play no part in matching a row.
        clause.and(Subscriber_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Subscriber newInstance() {
    // A blank Subscriber with all fields unset, which loadFromCursor can fill in place.
    return new Subscriber();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Subscriber_Table.getProperty throws IllegalArgumentException for names it does not know.
    return Subscriber_Table.getProperty(name);
  }



}
