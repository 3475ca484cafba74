/*
 * Holds the DBFlow column properties of the play_position table and resolves a column name, quoted
 * or not, to its property. PlayPosition_Adapter takes its cursor keys and its column list from
 * here. PROPERTY_CONVERTER exposes the same lookup for content-provider queries.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PlayPosition_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
        // Delegates to getProperty, so an unknown column name throws here as well.
        return getProperty(columnName);
    }
  };

  public static final Property<Integer> id = new Property<>(PlayPosition.class, "id");

  /**
   * The column name carries an extra _id suffix compared with the model field subscriber_id;
   * media_id_id follows the same pattern.
   */
  public static final Property<Integer> subscriber_id_id = new Property<>(PlayPosition.class, "subscriber_id_id");

  public static final Property<Integer> media_id_id = new Property<>(PlayPosition.class, "media_id_id");

  public static final Property<Long> track_length = new Property<>(PlayPosition.class, "track_length");

  public static final Property<Long> position = new Property<>(PlayPosition.class, "position");

  public static final Property<String> status = new Property<>(PlayPosition.class, "status");

  public static final Property<Long> created_at = new Property<>(PlayPosition.class, "created_at");

  public static final Property<Long> updated_at = new Property<>(PlayPosition.class, "updated_at");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on every call, in the same order as the adapter's insert column list.
    return new IProperty[]{id,subscriber_id_id,media_id_id,track_length,position,status,created_at,updated_at};
  }

  public static BaseProperty getProperty(String columnName) {
    // Adds backticks when they are missing, so both id and `id` reach the first case below.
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
      case "`track_length`": {
        return track_length;
      }
      case "`position`": {
        return position;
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
        // Any name outside these eight columns ends here, including column names from other
        // tables.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
