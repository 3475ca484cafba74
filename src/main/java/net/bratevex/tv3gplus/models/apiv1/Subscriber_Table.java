/*
 * Holds one typed Property for each subscriber column and resolves column names back to those
 * properties. Subscriber_Adapter uses these constants for value keys, the column list and its id
 * condition.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Subscriber_Table {
  /**
   * Only id is an Integer property; the other five, create_date included, are String.
   */
  public static final Property<Integer> id = new Property<Integer>(Subscriber.class, "id");

  public static final Property<String> name = new Property<String>(Subscriber.class, "name");

  public static final Property<String> phone_number = new Property<String>(Subscriber.class, "phone_number");

  public static final Property<String> password = new Property<String>(Subscriber.class, "password");

  public static final Property<String> email = new Property<String>(Subscriber.class, "email");

  public static final Property<String> create_date = new Property<String>(Subscriber.class, "create_date");

  public static final IProperty[] getAllColumnProperties() {
    // A new array on each call, in the same order as the adapter's insert column list.
    return new IProperty[]{id,name,phone_number,password,email,create_date};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first makes "name" and "`name`" reach the same case label.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`phone_number`": {
        return phone_number;
      }
      case "`password`": {
        return password;
      }
      case "`email`": {
        return email;
      }
      case "`create_date`": {
        return create_date;
      }
      default: {
        // Any name outside the six columns ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling" +
            " the correct table's column");
      }
    }
  }

  /**
   * Wraps getProperty for BaseContentProvider so column names convert to properties, with the same
   * exception for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };
}
