/*
 * Holds the column descriptors of the cast table and maps a column name back to its descriptor.
 * Each column is a typed Property bound to Cast. getAllColumnProperties returns them in table
 * order. getProperty resolves a name through one switch, and PROPERTY_CONVERTER also uses that
 * switch, so both lookups agree and both throw on any name outside the nine columns.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Cast_Table {

  /**
   * Lets a content provider turn a column name it receives into this table's property. The lookup
   * is getProperty, so an unknown name throws IllegalArgumentException here too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String quoted){
      return Cast_Table.getProperty(quoted);
    }
  };

  /**
   * Returns all of the column properties of this table.
   */
  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, in the same column order as the insert and create
    // queries, from id to create_date.
    return new IProperty[] { id, title, description, caster_name, status, event_id_id, media_id_id, record_enabled, create_date };
  }

  // region Columns
  public static final Property<Integer> id = new Property<>(Cast.class, "id");

  public static final Property<String> title = new Property<>(Cast.class, "title");

  public static final Property<String> description = new Property<>(Cast.class, "description");

  public static final Property<String> caster_name = new Property<>(Cast.class, "caster_name");

  public static final Property<String> status = new Property<>(Cast.class, "status");

  public static final Property<Integer> event_id_id = new Property<>(Cast.class, "event_id_id");

  public static final Property<Integer> media_id_id = new Property<>(Cast.class, "media_id_id");

  public static final Property<Integer> record_enabled = new Property<>(Cast.class, "record_enabled");

  public static final Property<String> create_date = new Property<>(Cast.class, "create_date");

  // endregion Columns

  // region Getters By ColumnName

  /**
   * Gets the corresponding {@link BaseProperty} based on the columnName.
   */
  public static BaseProperty getProperty(String columnName) {
    // The case labels hold backtick-quoted names, so quoting first lets a plain "title" and an
    // already quoted "`title`" reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`description`": {
        return description;
      }
      case "`caster_name`": {
        return caster_name;
      }
      case "`status`": {
        return status;
      }
      case "`event_id_id`": {
        return event_id_id;
      }
      case "`media_id_id`": {
        return media_id_id;
      }
      case "`record_enabled`": {
        return record_enabled;
      }
      case "`create_date`": {
        return create_date;
      }
      default: {
        // Matching is exact and case sensitive after quoting, so "Title", or a column of another
        // table, ends up here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
  // endregion
}
