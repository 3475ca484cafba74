/*
 * Declares the thirteen columns of the event table as typed Property constants bound to Event.
 * Conditions such as the id match in Event_Adapter are built from these constants.
 * getAllColumnProperties lists them in the same order as the adapter's insert columns. getProperty
 * and PROPERTY_CONVERTER map a column name back to its constant.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Event_Table {

    /**
     * The Integer type of id is what Event_Adapter passes to eq when it builds the primary-key
     * condition from model.getId().
     */
    public static final Property<Integer> id = new Property<>(Event.class, "id");
    public static final Property<String> title = new Property<>(Event.class, "title");
    public static final Property<String> description = new Property<>(Event.class, "description");
    public static final Property<String> picture = new Property<>(Event.class, "picture");
    public static final Property<String> create_date = new Property<>(Event.class, "create_date");
    public static final Property<String> start_date = new Property<>(Event.class, "start_date");
    public static final Property<Integer> duration = new Property<>(Event.class, "duration");
    public static final Property<String> organizer_name = new Property<>(Event.class, "organizer_name");
    public static final Property<String> organizer_contact = new Property<>(Event.class, "organizer_contact");
    public static final Property<Integer> max_concurrent_casts = new Property<>(Event.class, "max_concurrent_casts");
    public static final Property<Integer> max_casts = new Property<>(Event.class, "max_casts");
    public static final Property<Integer> max_cast_duration = new Property<>(Event.class, "max_cast_duration");
    /**
     * This column name differs from the Event field media_group_id, so conditions on the foreign
     * key must use this constant.
     */
    public static final Property<Integer> media_group_id_id = new Property<>(Event.class, "media_group_id_id");

    /**
     * Returns a fresh 13-entry array on every call, ordered like the column list in
     * Event_Adapter's insert SQL.
     */
    public final static IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, title, description, picture, create_date, start_date, duration, organizer_name, organizer_contact, max_concurrent_casts, max_casts, max_cast_duration, media_group_id_id};
    }

    public static BaseProperty getProperty(String columnName) {
        // Names are put in backticks first when not already quoted, so id and `id` both match. The
        // comparison is exact and case-sensitive.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`title`":
                return title;
            case "`description`":
                return description;
            case "`picture`":
                return picture;
            case "`create_date`":
                return create_date;
            case "`start_date`":
                return start_date;
            case "`duration`":
                return duration;
            case "`organizer_name`":
                return organizer_name;
            case "`organizer_contact`":
                return organizer_contact;
            case "`max_concurrent_casts`":
                return max_concurrent_casts;
            case "`max_casts`":
                return max_casts;
            case "`max_cast_duration`":
                return max_cast_duration;
            case "`media_group_id_id`":
                return media_group_id_id;
            // A name from another table, such as Content's thumbnail_count, is not listed here and
            // raises IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Exposes getProperty to BaseContentProvider, so an unknown name raises the same exception.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return getProperty(name);
        }
    };

}
