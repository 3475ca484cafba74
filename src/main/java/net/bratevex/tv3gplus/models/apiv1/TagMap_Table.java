/*
 * Declares one typed property per tag_map column and resolves column names to them, both for
 * TagMap_Adapter and for content-provider lookups through PROPERTY_CONVERTER. The timestamp
 * properties are typed Long and the id properties Integer, matching the values the adapter binds
 * and reads.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class TagMap_Table {
    /**
     * Delegates to getProperty, so an unknown name throws the same IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public final IProperty fromName(String orig) {
            return getProperty(orig);
        }
    };;

    public static final Property<Integer> id = new Property<Integer>(TagMap.class, "id");

    public static final Property<Integer> tag_id_id = new Property<Integer>(TagMap.class, "tag_id_id");

    public static final Property<Integer> content_id_id = new Property<Integer>(TagMap.class, "content_id_id");

    public static final Property<Long> created_at = new Property<Long>(TagMap.class, "created_at");

    public static final Property<Long> updated_at = new Property<Long>(TagMap.class, "updated_at");

    public static final IProperty[] getAllColumnProperties() {
        // A fresh array is built on each call, ordered like the columns of the insert query.
        return new IProperty[]{id,tag_id_id,content_id_id,created_at,updated_at};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first means created_at and `created_at` both return the created_at property,
        // because every case label is backtick-quoted.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":  {
                return id ;
            }
            case "`tag_id_id`":  {
                return tag_id_id ;
            }
            case "`content_id_id`":  {
                return content_id_id ;
            }
            case "`created_at`":  {
                return created_at ;
            }
            case "`updated_at`":  {
                return updated_at ;
            }
            // Names such as tag_id land here, because the model's field name differs from its
            // column name tag_id_id.
            default:  {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
