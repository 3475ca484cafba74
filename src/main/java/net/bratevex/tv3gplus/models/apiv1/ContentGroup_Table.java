/*
 * Maps the six columns of the ContentGroup table to typed DBFlow properties for building queries,
 * and turns a column name back into its property so that callers and a content provider's
 * PROPERTY_CONVERTER can look up columns by string.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContentGroup_Table {
  /**
   * Converter given to a DBFlow content provider; it forwards to getProperty, so an unknown column
   * name throws the same IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final Property<Integer> id = new Property<Integer>(ContentGroup.class, "id");

  public static final Property<String> name = new Property<String>(ContentGroup.class, "name");

  public static final Property<String> category = new Property<String>(ContentGroup.class, "category");

  public static final Property<String> path = new Property<String>(ContentGroup.class, "path");

  public static final Property<String> description = new Property<String>(ContentGroup.class, "description");

  public static final Property<Integer> sort_order = new Property<Integer>(ContentGroup.class, "sort_order");

  public static final IProperty[] getAllColumnProperties() {
    // Callers receive columns in this order; a new array is built on each call, so changing it
    // affects only that caller.
    return new IProperty[]{id,name,category,path,description,sort_order};
  }

  public static BaseProperty getProperty(String columnName) {
    // Backticks are added when missing, so "name" and "`name`" both reach the "`name`" case; the
    // match is otherwise exact and case sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`category`": {
        return category;
      }
      case "`path`": {
        return path;
      }
      case "`description`": {
        return description;
      }
      case "`sort_order`": {
        return sort_order;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
