/*
 * Declares typed column handles for the `tag` table and resolves column names to them. Tag_Adapter
 * uses these properties as ContentValues keys and to build its id condition. PROPERTY_CONVERTER
 * exposes the same name lookup to DBFlow's content provider.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Tag_Table {
  /**
   * Delegates to getProperty, so an unknown column name throws instead of returning null.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final Property<Integer> id = new Property<>(Tag.class, "id");

  public static final Property<String> name = new Property<>(Tag.class, "name");

  public static final Property<String> description = new Property<>(Tag.class, "description");

  public static final Property<Long> created_at = new Property<>(Tag.class, "created_at");

  public static final Property<Long> updated_at = new Property<>(Tag.class, "updated_at");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the same column order as the adapter's INSERT.
    return new IProperty[] {id,name,description,created_at,updated_at};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both id and `id` match the backticked case labels; any other name reaches
    // default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`name`":
        return name;
      case "`description`":
        return description;
      case "`created_at`":
        return created_at;
      case "`updated_at`":
        return updated_at;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
