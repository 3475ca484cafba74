// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * The condition "column = value", built by Property.eq.
 */
public class Condition implements SQLCondition {

    private final String column;
    private final Object value;

    /**
     * @param column the column name as SQL text, already in backticks.
     */
    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionTo(StringBuilder sql, List<Object> args) {
        if (value == null) {
            // A comparison with NULL is never true, so eq(null) matches no row. (A null cannot be
            // bound to a query as a string argument.)
            sql.append(column).append(" = NULL");
        } else {
            // DBFlow writes the value into the SQL; this binds it.
            sql.append(column).append(" = ?");
            args.add(value);
        }
    }
}
