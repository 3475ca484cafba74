/*
 * Declares typed DBFlow properties for the seven columns of content_request and turns a column
 * name into its property. ContentRequest_Adapter uses them for cursor keys, its column list and
 * its id condition. The subscriber's column is named subscriber_id_id.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContentRequest_Table {
  /**
   * Lets a DBFlow content provider turn a column name into a property; unknown names throw through
   * getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final Property<Integer> id = new Property<Integer>(ContentRequest.class, "id");

  /**
   * Column that holds ContentRequest.subscriber_id. Lookups must use this name, since
   * "subscriber_id" falls to the default case and throws.
   */
  public static final Property<Integer> subscriber_id_id = new Property<Integer>(ContentRequest.class, "subscriber_id_id");

  public static final Property<String> request = new Property<String>(ContentRequest.class, "request");

  public static final Property<Integer> be_notified = new Property<Integer>(ContentRequest.class, "be_notified");

  public static final Property<String> status = new Property<String>(ContentRequest.class, "status");

  public static final Property<Long> created_at = new Property<Long>(ContentRequest.class, "created_at");

  public static final Property<Long> updated_at = new Property<Long>(ContentRequest.class, "updated_at");

  public static final IProperty[] getAllColumnProperties() {
    // This order matches the column order of the adapter's INSERT and CREATE statements and its
    // bind positions 1 through 7.
    return new IProperty[]{id,subscriber_id_id,request,be_notified,status,created_at,updated_at};
  }

  public static BaseProperty getProperty(String columnName) {
    // Unquoted names get backticks added, so "status" matches the "`status`" case; names are
    // otherwise compared exactly.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`subscriber_id_id`": {
        return subscriber_id_id;
      }
      case "`request`": {
        return request;
      }
      case "`be_notified`": {
        return be_notified;
      }
      case "`status`": {
        return status;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
