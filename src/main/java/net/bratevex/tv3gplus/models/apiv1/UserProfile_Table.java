/*
 * Holds one typed Property for each `user_profile` column and turns column names into those
 * properties, for queries and for UserProfile_Adapter. The static fields are shared column
 * descriptors. getAllColumnProperties lists them in insert order, while getProperty and
 * PROPERTY_CONVERTER map a name string to one of them.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserProfile_Table {
  /**
   * Lets a content provider turn a column name into a property. It uses the same lookup as
   * getProperty, so it also throws for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

    @Override
    public IProperty fromName(String name) {
      return UserProfile_Table.getProperty(name);
    }

  };

  /**
   * Each property's type parameter matches the model field's type, such as Integer for `id` and
   * Long for the timestamps, so conditions like id.eq(...) take values of that type.
   */
  public static final Property<Integer> id = new Property<Integer>(UserProfile.class, "id");

  public static final Property<Integer> user_id_id = new Property<Integer>(UserProfile.class, "user_id_id");

  public static final Property<String> display_name = new Property<String>(UserProfile.class, "display_name");

  public static final Property<String> gender = new Property<String>(UserProfile.class, "gender");

  public static final Property<String> date_of_birth = new Property<String>(UserProfile.class, "date_of_birth");

  public static final Property<Integer> year_of_birth = new Property<Integer>(UserProfile.class, "year_of_birth");

  public static final Property<String> phone = new Property<String>(UserProfile.class, "phone");

  public static final Property<String> country = new Property<String>(UserProfile.class, "country");

  public static final Property<String> town = new Property<String>(UserProfile.class, "town");

  public static final Property<Double> geo_location = new Property<Double>(UserProfile.class, "geo_location");

  public static final Property<String> time_zone = new Property<String>(UserProfile.class, "time_zone");

  public static final Property<Long> created_at = new Property<Long>(UserProfile.class, "created_at");

  public static final Property<Long> updated_at = new Property<Long>(UserProfile.class, "updated_at");

  public static final Property<String> locale = new Property<String>(UserProfile.class, "locale");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, in the same order as the adapter's INSERT column list and
    // bind indices.
    return new IProperty[]{id,user_id_id,display_name,gender,date_of_birth,year_of_birth,phone,country,town,geo_location,time_zone,created_at,updated_at,locale};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first makes plain and backtick-quoted names equivalent, so "town" and "`town`" both
    // reach the `town` case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`user_id_id`": {
        return user_id_id;
      }
      case "`display_name`": {
        return display_name;
      }
      case "`gender`": {
        return gender;
      }
      case "`date_of_birth`": {
        return date_of_birth;
      }
      case "`year_of_birth`": {
        return year_of_birth;
      }
      case "`phone`": {
        return phone;
      }
      case "`country`": {
        return country;
      }
      case "`town`": {
        return town;
      }
      case "`geo_location`": {
        return geo_location;
      }
      case "`time_zone`": {
        return time_zone;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`locale`": {
        return locale;
      }
      default: {
        // Any name not in this table ends here, including a column of another table. Matching is
        // exact and case-sensitive because the switch compares whole strings.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
