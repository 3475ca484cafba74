// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Entry point of the query builder.
 */
public final class SQLite {

    private SQLite() {
    }

    /**
     * @param columns the columns to select; none selects every column.
     */
    public static Select select(IProperty... columns) {
        return new Select(columns);
    }
}
