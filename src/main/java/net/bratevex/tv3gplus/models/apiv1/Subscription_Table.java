/*
 * Holds one typed column property per subscription column and resolves column names to those
 * properties. Subscription_Adapter uses them for ContentValues keys, its primary-key condition and
 * the full column list. getProperty, also reachable through PROPERTY_CONVERTER, turns a column
 * name into its property and rejects names that are not columns of this table.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Subscription_Table {
    /**
     * Lets a content provider map a column name to its property by delegating to getProperty, so
     * it throws for the same unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public final IProperty fromName(String orig) {
            return getProperty(orig);
        }
    };;

    public static final Property<Integer> id = new Property<Integer>(Subscription.class, "id");

    public static final Property<Integer> subscriber_id_id = new Property<Integer>(Subscription.class, "subscriber_id_id");

    public static final Property<String> subscription_date = new Property<String>(Subscription.class, "subscription_date");

    public static final Property<String> start_datetime = new Property<String>(Subscription.class, "start_datetime");

    public static final Property<Integer> duration = new Property<Integer>(Subscription.class, "duration");

    public static final Property<Integer> amount = new Property<Integer>(Subscription.class, "amount");

    public static final Property<String> payment_gateway = new Property<String>(Subscription.class, "payment_gateway");

    public static final Property<String> payment_reference = new Property<String>(Subscription.class, "payment_reference");

    public static final Property<String> payment_comments = new Property<String>(Subscription.class, "payment_comments");

    public static final IProperty[] getAllColumnProperties() {
        // A new array is built on each call, in the same order as the columns of the adapter's
        // insert query.
        return new IProperty[]{id,subscriber_id_id,subscription_date,start_datetime,duration,amount,payment_gateway,payment_reference,payment_comments};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets both amount and `amount` reach the same case, since every case label
        // is backtick-quoted.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":  {
                return id ;
            }
            case "`subscriber_id_id`":  {
                return subscriber_id_id ;
            }
            case "`subscription_date`":  {
                return subscription_date ;
            }
            case "`start_datetime`":  {
                return start_datetime ;
            }
            case "`duration`":  {
                return duration ;
            }
            case "`amount`":  {
                return amount ;
            }
            case "`payment_gateway`":  {
                return payment_gateway ;
            }
            case "`payment_reference`":  {
                return payment_reference ;
            }
            case "`payment_comments`":  {
                return payment_comments ;
            }
            // Any other name ends here. That includes subscriber_id, the model's field name,
            // because its column is named subscriber_id_id.
            default:  {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
