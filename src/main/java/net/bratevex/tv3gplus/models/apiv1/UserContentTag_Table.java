/*
 * Declares one typed DBFlow Property per column of the user_content_tag table. It resolves column
 * names to those properties, both for the adapter and for content-provider lookups through
 * PROPERTY_CONVERTER.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserContentTag_Table {
  /**
   * Routes name lookups to getProperty, so it shares that method's quoting and its exception on
   * unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  /**
   * Id-style columns are Integer properties, while the four date columns below are Long
   * properties.
   */
  public static final Property<Integer> id = new Property<Integer>(UserContentTag.class, "id");

  public static final Property<Integer> user_id_id = new Property<Integer>(UserContentTag.class, "user_id_id");

  public static final Property<Integer> tag_id_id = new Property<Integer>(UserContentTag.class, "tag_id_id");

  public static final Property<Long> start_date = new Property<Long>(UserContentTag.class, "start_date");

  public static final Property<Long> end_date = new Property<Long>(UserContentTag.class, "end_date");

  public static final Property<Long> created_at = new Property<Long>(UserContentTag.class, "created_at");

  public static final Property<Long> updated_at = new Property<Long>(UserContentTag.class, "updated_at");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on every call, in the same column order the adapter binds.
    return new IProperty[]{id,user_id_id,tag_id_id,start_date,end_date,created_at,updated_at};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are wrapped in backticks when needed, so plain and quoted forms both match. For
    // example, "tag_id_id" becomes "`tag_id_id`" and returns tag_id_id.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`user_id_id`":{
        return user_id_id;
      }
      case "`tag_id_id`":{
        return tag_id_id;
      }
      case "`start_date`":{
        return start_date;
      }
      case "`end_date`":{
        return end_date;
      }
      case "`created_at`":{
        return created_at;
      }
      case "`updated_at`":{
        return updated_at;
      }
      default:
        // Any other name, including a column from a different table, fails here instead of
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
