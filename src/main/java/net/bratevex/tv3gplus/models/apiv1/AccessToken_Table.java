/*
 * Column constants for the access_token table, typed to match what AccessToken_Adapter binds and
 * reads. The adapter uses getAllColumnProperties for the full column list and getProperty to
 * resolve a name to its Property; the content-provider converter goes through the same lookup. The
 * list order matches the adapter's insert order.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AccessToken_Table {

    /**
     * Lets DBFlow's content-provider support turn a column name into its property through
     * getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return AccessToken_Table.getProperty(columnName);
        }
    };

    /**
     * Integer for the id columns and Long for the timestamps, the same types the adapter reads
     * with getInt and getLong.
     */
    public static final Property<Integer> id = new Property<Integer>(AccessToken.class, "id");
    public static final Property<Integer> user_id_id = new Property<Integer>(AccessToken.class, "user_id_id");
    public static final Property<String> token = new Property<String>(AccessToken.class, "token");
    public static final Property<String> type = new Property<String>(AccessToken.class, "type");
    public static final Property<Long> created_at = new Property<Long>(AccessToken.class, "created_at");
    public static final Property<Long> updated_at = new Property<Long>(AccessToken.class, "updated_at");

    public static final IProperty[] getAllColumnProperties() {
        // A new array on each call, in the same order as the adapter's bindings and insert query.
        return new IProperty[]{id, user_id_id, token, type, created_at, updated_at};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets both "id" and "`id`" reach the backtick-quoted case labels.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`user_id_id`": {
                return user_id_id;
            }
            case "`token`": {
                return token;
            }
            case "`type`": {
                return type;
            }
            case "`created_at`": {
                return created_at;
            }
            case "`updated_at`": {
                return updated_at;
            }
            default: {
                // Any name outside the six columns ends here, including names from another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
