// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A piece of a WHERE clause.
 */
public interface SQLCondition {

    /**
     * Appends this condition's SQL to sql, with a "?" for each value, and adds the values to args
     * in the same order.
     */
    void appendConditionTo(StringBuilder sql, List<Object> args);
}
