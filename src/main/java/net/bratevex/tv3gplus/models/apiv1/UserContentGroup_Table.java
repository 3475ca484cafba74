/*
 * Declares typed column handles for the `user_content_group` table and resolves column names to
 * them. UserContentGroup_Adapter uses these handles as ContentValues keys and to build its id
 * condition. PROPERTY_CONVERTER exposes the same lookup to DBFlow's content provider.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserContentGroup_Table {
  /**
   * Delegates to getProperty, so an unknown column name throws instead of returning null.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final Property<Integer> id = new Property<>(UserContentGroup.class, "id");

  /**
   * The adapter fills this column from the model's user_id field and reads it back under this same
   * name.
   */
  public static final Property<Integer> user_id_id = new Property<>(UserContentGroup.class, "user_id_id");

  public static final Property<Integer> content_group_id_id = new Property<>(UserContentGroup.class, "content_group_id_id");

  public static final Property<Long> start_date = new Property<>(UserContentGroup.class, "start_date");

  public static final Property<Long> end_date = new Property<>(UserContentGroup.class, "end_date");

  public static final Property<Long> created_at = new Property<>(UserContentGroup.class, "created_at");

  public static final Property<Long> updated_at = new Property<>(UserContentGroup.class, "updated_at");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, ordered like the adapter's INSERT columns and bind
    // positions.
    return new IProperty[] {id,user_id_id,content_group_id_id,start_date,end_date,created_at,updated_at};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both user_id_id and `user_id_id` match the backticked labels. A name such
    // as user_id matches no label, reaches default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`user_id_id`":
        return user_id_id;
      case "`content_group_id_id`":
        return content_group_id_id;
      case "`start_date`":
        return start_date;
      case "`end_date`":
        return end_date;
      case "`created_at`":
        return created_at;
      case "`updated_at`":
        return updated_at;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
