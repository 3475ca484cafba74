// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql;

/**
 * Helpers for writing names into SQL text.
 */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps a table or column name in backticks, unless it is already wrapped, so names that are
     * SQL keywords (such as "index") can be used.
     */
    public static String quoteIfNeeded(String name) {
        // A null name throws here; DBFlow returns null.
        if (name.length() >= 2 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
