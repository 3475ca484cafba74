/*
 * Declares one typed DBFlow Property for each play_tracking column and maps column names back to
 * those properties. PlayTracking_Adapter reads these constants for its ContentValues keys, its
 * column list and its id condition. getProperty and PROPERTY_CONVERTER resolve a column-name
 * string to its Property.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PlayTracking_Table {
  /**
   * The generic types follow the model: Integer for id and the two foreign-key columns, Long for
   * duration and the timestamps, and String for status.
   */
  public static final Property<Integer> id = new Property<Integer>(PlayTracking.class, "id");

  public static final Property<Integer> subscriber_id_id = new Property<Integer>(PlayTracking.class, "subscriber_id_id");

  public static final Property<Integer> media_id_id = new Property<Integer>(PlayTracking.class, "media_id_id");

  public static final Property<Long> playback_duration = new Property<Long>(PlayTracking.class, "playback_duration");

  public static final Property<String> status = new Property<String>(PlayTracking.class, "status");

  public static final Property<Long> created_at = new Property<Long>(PlayTracking.class, "created_at");

  public static final Property<Long> updated_at = new Property<Long>(PlayTracking.class, "updated_at");

  public static final Property<Long> started_at = new Property<Long>(PlayTracking.class, "started_at");

  public static final Property<Long> stopped_at = new Property<Long>(PlayTracking.class, "stopped_at");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, so a caller may change it freely; its order matches the
    // insert column list in PlayTracking_Adapter.
    return new IProperty[]{id,subscriber_id_id,media_id_id,playback_duration,status,created_at,updated_at,started_at,stopped_at};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" reach the same backtick-quoted case label.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`subscriber_id_id`": {
        return subscriber_id_id;
      }
      case "`media_id_id`": {
        return media_id_id;
      }
      case "`playback_duration`": {
        return playback_duration;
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
      case "`started_at`": {
        return started_at;
      }
      case "`stopped_at`": {
        return stopped_at;
      }
      default: {
        // Any name outside these nine columns ends here, including a column name that belongs to
        // another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling" +
            " the correct table's column");
      }
    }
  }

  /**
   * Adapts getProperty to BaseContentProvider's converter interface, so a content provider can
   * turn column names into properties; unknown names raise the same exception.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };
}
