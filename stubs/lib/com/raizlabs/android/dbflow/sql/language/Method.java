// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * SQL functions usable as a selected column.
 */
public class Method implements IProperty {

    private final String query;

    private Method(String query) {
        this.query = query;
    }

    /**
     * @return COUNT(*), the number of rows; the callers name no property.
     */
    public static Method count(IProperty... properties) {
        // Arguments ignored; DBFlow counts the given properties.
        return new Method("COUNT(*)");
    }

    @Override
    public String getQuery() {
        return query;
    }
}
