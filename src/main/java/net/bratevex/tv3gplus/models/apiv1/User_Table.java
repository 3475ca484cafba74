/*
 * Maps each column of the User model to a typed DBFlow Property, so queries can refer to columns
 * through these fields, and turns a raw column name back into its Property. PROPERTY_CONVERTER
 * sends content-provider name lookups through getProperty, so both paths resolve names the same
 * way.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class User_Table {

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter(){

      @Override
      public IProperty fromName(String columnName) {
          return getProperty(columnName);
      }

  };

  public static final Property<Integer> id = new Property<>(User.class, "id");

  public static final Property<String> username = new Property<>(User.class, "username");

  public static final Property<String> email = new Property<>(User.class, "email");

  public static final Property<Integer> status = new Property<>(User.class, "status");

  public static final Property<Long> created_at = new Property<>(User.class, "created_at");

  public static final Property<Long> updated_at = new Property<>(User.class, "updated_at");

  public static final Property<String> password = new Property<>(User.class, "password");

  /**
   * Builds a new array on every call, holding the seven properties in the same order as the fields
   * above.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id, username, email, status, created_at, updated_at, password};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "status" and "`status`" become "`status`" and match the backticked
    // case labels. A name not listed here, such as "age", reaches the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
          return id;
        }
      case "`username`":{
          return username;
        }
      case "`email`":{
          return email;
        }
      case "`status`":{
          return status;
        }
      case "`created_at`":{
          return created_at;
        }
      case "`updated_at`":{
          return updated_at;
        }
      case "`password`":{
          return password;
        }
      default:{
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }
}
