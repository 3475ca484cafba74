/*
 * Describes the columns of the Content table as typed DBFlow Property constants, one per column,
 * each tied to the Content model class. Queries and adapters use these constants to build
 * conditions and projections. getAllColumnProperties hands out the full column set in declaration
 * order. getProperty and PROPERTY_CONVERTER turn a column name string back into its constant and
 * reject names that match no column.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Content_Table {

    /**
     * Each constant pairs the model class with the raw column name. The generic type, Integer or
     * String, is the value type that typed conditions such as eq accept for that column.
     */
    public static final Property<Integer> id = new Property<>(Content.class, "id");
    public static final Property<String> title = new Property<>(Content.class, "title");
    public static final Property<String> description = new Property<>(Content.class, "description");
    public static final Property<Integer> thumbnail_count = new Property<>(Content.class, "thumbnail_count");
    public static final Property<String> thumbnail_path = new Property<>(Content.class, "thumbnail_path");
    public static final Property<Integer> variant_count = new Property<>(Content.class, "variant_count");
    public static final Property<Integer> view_count = new Property<>(Content.class, "view_count");
    public static final Property<Integer> upvote_count = new Property<>(Content.class, "upvote_count");
    public static final Property<Integer> downvote_count = new Property<>(Content.class, "downvote_count");
    /**
     * The column name index is also an SQL keyword, so it only works inside the backtick quoting
     * that getProperty matches against and that the library applies when it writes statements.
     */
    public static final Property<String> index = new Property<>(Content.class, "index");
    public static final Property<Integer> sort_order = new Property<>(Content.class, "sort_order");
    /**
     * Holds the id of a related media group row. The doubled _id suffix is the stored column name,
     * so lookups by name must use media_group_id_id.
     */
    public static final Property<Integer> media_group_id_id = new Property<>(Content.class, "media_group_id_id");
    public static final Property<String> publisher = new Property<>(Content.class, "publisher");
    public static final Property<String> add_date = new Property<>(Content.class, "add_date");
    public static final Property<String> publish_date = new Property<>(Content.class, "publish_date");
    public static final Property<String> preferred_thumbnail = new Property<>(Content.class, "preferred_thumbnail");
    public static final Property<Integer> duration = new Property<>(Content.class, "duration");
    public static final Property<String> status = new Property<>(Content.class, "status");
    public static final Property<String> author = new Property<>(Content.class, "author");
    public static final Property<String> producer = new Property<>(Content.class, "producer");
    public static final Property<String> distributor = new Property<>(Content.class, "distributor");
    public static final Property<String> copyright_holder = new Property<>(Content.class, "copyright_holder");
    public static final Property<String> display_category = new Property<>(Content.class, "display_category");
    public static final Property<String> primary_language = new Property<>(Content.class, "primary_language");

    /**
     * Builds a new array on every call, so a caller that changes the array leaves the constants
     * untouched. The 24 entries follow the order in which the fields are declared.
     */
    public final static IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, title, description, thumbnail_count, thumbnail_path, variant_count, view_count, upvote_count, downvote_count, index, sort_order, media_group_id_id, publisher, add_date, publish_date, preferred_thumbnail, duration, status, author, producer, distributor, copyright_holder, display_category, primary_language};
    }

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted name alone, so
        // both title and `title` reach the same case. Matching is exact and case-sensitive, so
        // Title falls through to the exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`title`":
                return title;
            case "`description`":
                return description;
            case "`thumbnail_count`":
                return thumbnail_count;
            case "`thumbnail_path`":
                return thumbnail_path;
            case "`variant_count`":
                return variant_count;
            case "`view_count`":
                return view_count;
            case "`upvote_count`":
                return upvote_count;
            case "`downvote_count`":
                return downvote_count;
            case "`index`":
                return index;
            case "`sort_order`":
                return sort_order;
            case "`media_group_id_id`":
                return media_group_id_id;
            case "`publisher`":
                return publisher;
            case "`add_date`":
                return add_date;
            case "`publish_date`":
                return publish_date;
            case "`preferred_thumbnail`":
                return preferred_thumbnail;
            case "`duration`":
                return duration;
            case "`status`":
                return status;
            case "`author`":
                return author;
            case "`producer`":
                return producer;
            case "`distributor`":
                return distributor;
            case "`copyright_holder`":
                return copyright_holder;
            case "`display_category`":
                return display_category;
            case "`primary_language`":
                return primary_language;
            // Any name not listed here, such as a column of another table, ends in
            // IllegalArgumentException rather than a null return.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Lets BaseContentProvider resolve column names from incoming requests to these constants. It
     * inherits getProperty's exception for unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return getProperty(name);
        }
    };
}
